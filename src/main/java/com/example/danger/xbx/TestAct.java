/*
 * Activity that only names its layout resource and runs no setup in init.
 */
package com.example.danger.xbx;

import com.example.danger.xbx.base.BaseActivity;

public class TestAct extends BaseActivity {
    @Override
    protected int getLayoutId() {
        return R.layout.activit_lodge_my;
    }

    @Override
    protected void init() {

    }
}
