/*
 * Declares an activity on BaseActivity that reports layout id 0 and does nothing in init.
 */
package com.example.danger.xbx.ui.activite.min;

import com.example.danger.xbx.base.BaseActivity;

public class LogisticsInfoActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return 0;
    }

    @Override
    protected void init() {

    }
}
