// Stand-in for the Easemob chat SDK's EMMessage (com.hyphenate.chat): a chat message with a body and
// string attributes; only what the app's chat rows and presenters use.
package com.hyphenate.chat;

import java.util.HashMap;
import java.util.Map;

public class EMMessage {
    private final EMMessageBody body;
    private final Map<String, String> attributes = new HashMap<>();

    private EMMessage(EMMessageBody body) {
        this.body = body;
    }

    /** username is the receiver; nothing is sent here, so it is not kept. */
    public static EMMessage createTxtSendMessage(String content, String username) {
        return new EMMessage(new EMTextMessageBody(content));
    }

    public EMMessageBody getBody() {
        return body;
    }

    public void setAttribute(String key, String value) {
        attributes.put(key, value);
    }

    public String getStringAttribute(String key, String defaultValue) {
        String value = attributes.get(key);
        return value != null ? value : defaultValue;
    }
}
