// Stand-in for the Easemob chat SDK's EMChatManager (com.hyphenate.chat): there are no stored
// conversations here, so there is nothing to load.
package com.hyphenate.chat;

public class EMChatManager {
    public void loadAllConversations() {
    }
}
