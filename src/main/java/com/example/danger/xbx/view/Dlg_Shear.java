/*
 * A bottom-aligned share sheet built on BaseDialog: it binds three click targets from dlg_share
 * and turns taps into numeric item codes for the caller's OnClick.
 */
package com.example.danger.xbx.view;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import com.example.danger.xbx.R;
import com.example.danger.xbx.view.basedlg.BaseDialog;

public class Dlg_Shear extends BaseDialog {
    OnClick onClick;

    public Dlg_Shear(Context context, OnClick onClick) {
        super(context);
        this.onClick = onClick;
    }

    @Override
    protected void initWindow() {
        // The size values and bottom gravity are handed to BaseDialog.windowDeploy, which applies
        // them.
        windowDeploy(-1.0f, -2f, Gravity.BOTTOM);
    }

    @Override
    protected void initView() {
        setOnClickListener(R.id.shear_weixinhaoyou);
        setOnClickListener(R.id.shear_weixinpengyou);
        setOnClickListener(R.id.share_cancel);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected int initLayoutId() {
        return R.layout.dlg_share;
    }

    @Override
    protected void onViewClick(View v) {
        // Item taps report 1 or 2 and do not call dismiss; only share_cancel closes the dialog.
        // onClick must be non-null for the item taps.
        switch (v.getId()) {
            case R.id.share_cancel:
                dismiss();
                break;
            case R.id.shear_weixinpengyou:
                onClick.onItem(2);
                break;
            case R.id.shear_weixinhaoyou:
                onClick.onItem(1);
                break;
        }
    }


    public interface OnClick {
        public void onItem(int item);
    }
}
