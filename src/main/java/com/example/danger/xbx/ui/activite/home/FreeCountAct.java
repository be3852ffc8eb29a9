/*
 * Shows a screen with the shared toolbar hidden. Its own back icon closes the activity, and the
 * apply button opens SuccessCountAct, with no input or network call in between.
 */
package com.example.danger.xbx.ui.activite.home;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.Bind;

import com.example.danger.xbx.R;
import com.example.danger.xbx.base.BaseActivity;

public class FreeCountAct extends BaseActivity implements View.OnClickListener {

    @Bind(R.id.iv_back_f)
    ImageView ivBack;
    @Bind(R.id.bt_apply)
    Button btApply;

    @Override
    protected void init() {
        // With the toolbar hidden, iv_back_f is the screen's only back control.
        setToolBarVisible(false);
        ivBack.setOnClickListener(this);
        btApply.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back_f:
                finish();
                break;
            case R.id.bt_apply:
                goToActivity(SuccessCountAct.class);
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_count_free;
    }

}
