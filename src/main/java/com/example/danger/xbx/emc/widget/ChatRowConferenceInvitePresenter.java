/*
 * Builds conference-invite chat rows. When a row's bubble is tapped, it reads the conference id,
 * password and extension from the message's attributes and passes all three to the helper's
 * goConference.
 */
package com.example.danger.xbx.emc.widget;

import android.content.Context;
import android.widget.BaseAdapter;

import com.example.danger.xbx.emc.DemoHelper;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.widget.chatrow.EaseChatRow;
import com.hyphenate.easeui.widget.presenter.EaseChatRowPresenter;

public class ChatRowConferenceInvitePresenter extends EaseChatRowPresenter {

    @Override
    protected EaseChatRow onCreateChatRow(Context cxt, EMMessage message, int position,
                                          BaseAdapter adapter) {
        return new ChatRowConferenceInvite(cxt, message, position, adapter);
    }

    @Override
    public void onBubbleClick(EMMessage message){
        super.onBubbleClick(message);
        // Each attribute falls back to an empty string when absent, so goConference receives empty
        // strings rather than null for missing keys.
        String confId = message.getStringAttribute("conferenceId", "");
        String password = message.getStringAttribute("password", "");
        String extension = message.getStringAttribute("msg_extension", "");
        DemoHelper.getInstance().goConference(confId, password, extension);
    }

}
