/*
 * Binds MsgTypeAct's two message-entry rows from its layout and clears them again. bind finds each
 * required view by id and casts it to the field type; unbind nulls both fields.
 */
package com.example.danger.xbx.ui.activite;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.example.danger.xbx.R;

public class MsgTypeAct$$ViewBinder<T extends MsgTypeAct> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.ll_msg_ruzhu, "field 'llMsgRuzhu'");
        target.llMsgRuzhu = finder.castView(view, R.id.ll_msg_ruzhu, "field 'llMsgRuzhu'");
        view = finder.findRequiredView(source, R.id.ll_msg_system, "field 'llMsgSystem'");
        target.llMsgSystem = finder.castView(view, R.id.ll_msg_system, "field 'llMsgSystem'");
    }

    /**
     * Nulls the two rows set by bind, so the activity stops referencing its views.
     */
    @Override
    public void unbind(T target) {
        target.llMsgRuzhu = null;
        target.llMsgSystem = null;
    }
}
