/*
 * Shows a screen with two message categories, each opening its own list screen. The rows come from
 * @Bind, and init attaches this activity as their click listener. onClick then maps each row id to
 * a target activity.
 */
package com.example.danger.xbx.ui.activite;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Bind;

import com.example.danger.xbx.R;
import com.example.danger.xbx.base.BaseActivity;
import com.example.danger.xbx.ui.activite.min.NewsRuzhuAct;
import com.example.danger.xbx.ui.activite.min.NewsSystemAct;

public class MsgTypeAct extends BaseActivity implements View.OnClickListener{
    @Bind(R.id.ll_msg_ruzhu)
    LinearLayout llMsgRuzhu;
    @Bind(R.id.ll_msg_system)
    LinearLayout llMsgSystem;
    /**
     * Relies on both rows being bound before it runs; it only registers the click listener.
     */
    @Override
    protected void init() {
        llMsgRuzhu.setOnClickListener(this);
        llMsgSystem.setOnClickListener(this);
    }

    /**
     * Each row id opens one activity; ids that are not listed do nothing.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_msg_ruzhu:
                goToActivity(NewsRuzhuAct.class);
                break;
            case R.id.ll_msg_system:
                goToActivity(NewsSystemAct.class);
                break;

        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_type_msg;
    }
}
