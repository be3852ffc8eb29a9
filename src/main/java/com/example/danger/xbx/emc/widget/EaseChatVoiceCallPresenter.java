/*
 * Supplies voice-call chat rows to the chat list: its only override creates a ChatRowVoiceCall
 * from the context, message, position and adapter it receives.
 */
package com.example.danger.xbx.emc.widget;

import android.content.Context;
import android.widget.BaseAdapter;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.widget.chatrow.EaseChatRow;
import com.hyphenate.easeui.widget.presenter.EaseChatRowPresenter;

public class EaseChatVoiceCallPresenter extends EaseChatRowPresenter {
    @Override
    protected EaseChatRow onCreateChatRow(Context context, EMMessage message, int i, BaseAdapter adapter) {
        return new ChatRowVoiceCall(context, message, i, adapter);
    }
}
