/*
 * Chat row for a voice call message: it inflates row_voice_call and fills its content view with
 * the message's text.
 */
package com.example.danger.xbx.emc.widget;

import android.content.Context;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.example.danger.xbx.R;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.easeui.widget.chatrow.EaseChatRow;

/**
 * Chat row of a voice call message, showing a voice call label and the call's text.
 */
public class ChatRowVoiceCall extends EaseChatRow {
    private TextView contentView;

    public ChatRowVoiceCall(Context context, EMMessage message, int position, BaseAdapter adapter) {
        super(context, message, position, adapter);
    }

    @Override
    protected void onInflateView() {
        inflater.inflate(R.layout.row_voice_call, this);
    }

    @Override
    protected void onFindViewById() {
        // Must run before onSetUpView, which writes to this view.
        contentView = (TextView) findViewById(R.id.chat_row_content);
    }

    @Override
    protected void onSetUpView() {
        // The cast requires a text body; any other body type throws ClassCastException.
        EMTextMessageBody txtBody = (EMTextMessageBody) message.getBody();
        contentView.setText(txtBody.getMessage());
    }
}
