/*
 * Shows the act_conut_success layout with the toolbar hidden and does no other setup.
 */
package com.example.danger.xbx.ui.activite.home;

import com.example.danger.xbx.R;
import com.example.danger.xbx.base.BaseActivity;

public class SuccessCountAct extends BaseActivity {
    @Override
    protected int getLayoutId() {
        return R.layout.act_conut_success;
    }

    @Override
    protected void init() {
        setToolBarVisible(false);
    }
}
