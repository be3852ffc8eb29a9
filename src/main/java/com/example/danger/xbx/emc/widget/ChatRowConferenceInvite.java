package com.example.danger.xbx.emc.widget;

import android.content.Context;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.example.danger.xbx.R;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.easeui.widget.chatrow.EaseChatRow;

/**
 * Chat row of a conference invite, showing the invite text in a bubble; tapping the bubble goes to
 * the presenter, which joins the conference.
 */
public class ChatRowConferenceInvite extends EaseChatRow {
    private TextView contentView;

    public ChatRowConferenceInvite(Context context, EMMessage message, int position, BaseAdapter adapter) {
        super(context, message, position, adapter);
    }

    @Override
    protected void onInflateView() {
        // The layout is inflated into this row itself, which serves as its root.
        inflater.inflate(R.layout.row_conference_invite, this);
    }

    @Override
    protected void onFindViewById() {
        // The base row's bubbleLayout is set here, so the bubble is the view the tap handling in
        // the class comment works through.
        bubbleLayout = findViewById(R.id.chat_row_bubble);
        contentView = (TextView) findViewById(R.id.chat_row_content);
    }

    @Override
    protected void onSetUpView() {
        // This assumes the invite arrives as a text message. Any other body type throws
        // ClassCastException.
        EMTextMessageBody txtBody = (EMTextMessageBody) message.getBody();
        contentView.setText(txtBody.getMessage());
    }
}
