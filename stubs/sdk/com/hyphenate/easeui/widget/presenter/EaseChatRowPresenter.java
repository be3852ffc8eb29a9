// Stand-in for EaseUI's EaseChatRowPresenter (com.hyphenate.easeui.widget.presenter): makes the row
// of a message type and handles a tap on its bubble.
package com.hyphenate.easeui.widget.presenter;

import android.content.Context;
import android.widget.BaseAdapter;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.widget.chatrow.EaseChatRow;

public abstract class EaseChatRowPresenter {

    /** Makes the row for the message and sets it up, with its bubble click routed here. */
    public EaseChatRow createChatRow(Context cxt, EMMessage message, int position, BaseAdapter adapter) {
        EaseChatRow chatRow = onCreateChatRow(cxt, message, position, adapter);
        chatRow.setUpView(this);
        return chatRow;
    }

    protected abstract EaseChatRow onCreateChatRow(Context cxt, EMMessage message, int position,
                                                   BaseAdapter adapter);

    /** A plain message has nothing to open on a tap; subclasses add what their type needs. */
    public void onBubbleClick(EMMessage message) {
    }
}
