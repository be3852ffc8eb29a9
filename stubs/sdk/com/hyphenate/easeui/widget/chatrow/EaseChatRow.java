// Stand-in for EaseUI's EaseChatRow (com.hyphenate.easeui.widget.chatrow): the view of one chat
// message. A subclass inflates its own row into this layout and may name a bubble view, whose click
// goes to the presenter's onBubbleClick.
package com.hyphenate.easeui.widget.chatrow;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.widget.presenter.EaseChatRowPresenter;

public abstract class EaseChatRow extends LinearLayout {
    protected Context context;
    protected LayoutInflater inflater;
    protected EMMessage message;
    protected int position;
    protected BaseAdapter adapter;
    /** Set by a subclass in onFindViewById when its row has a bubble to tap. */
    protected View bubbleLayout;

    public EaseChatRow(Context context, EMMessage message, int position, BaseAdapter adapter) {
        super(context);
        this.context = context;
        this.message = message;
        this.position = position;
        this.adapter = adapter;
        inflater = LayoutInflater.from(context);
        onInflateView();
        onFindViewById();
    }

    /** Shows the message and routes a bubble click to the presenter. */
    public void setUpView(final EaseChatRowPresenter presenter) {
        onSetUpView();
        if (bubbleLayout != null) {
            bubbleLayout.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    presenter.onBubbleClick(message);
                }
            });
        }
    }

    /** Inflates the row's layout into this view. */
    protected abstract void onInflateView();

    /** Looks up the row's views. */
    protected abstract void onFindViewById();

    /** Fills the row's views from the message. */
    protected abstract void onSetUpView();
}
