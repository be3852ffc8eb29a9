/*
 * A screen with the toolbar hidden and two buttons, both routed to onClick; the home button opens
 * MainActivity and closes this screen.
 */
package com.example.danger.xbx.ui.activite.home;

import android.view.View;
import android.widget.Button;

import butterknife.Bind;

import com.example.danger.xbx.MainActivity;
import com.example.danger.xbx.R;
import com.example.danger.xbx.base.BaseActivity;

public class SuccessDesignAct extends BaseActivity implements View.OnClickListener {
    @Bind(R.id.bt_share)
    Button btShare;
    @Bind(R.id.bt_home)
    Button btHome;

    @Override
    protected int getLayoutId() {
        return R.layout.act_design_success;
    }

    @Override
    protected void init() {
        setToolBarVisible(false);
        btHome.setOnClickListener(this);
        btShare.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_home:
                // finish() after starting MainActivity takes this screen off the back stack, so
                // Back from the main screen does not come here again.
                goToActivity(MainActivity.class);
                finish();
                break;
        }
    }
}
