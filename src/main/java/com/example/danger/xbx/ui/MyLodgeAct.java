/*
 * Shows a dialog at the bottom of the screen and reports taps to its caller through the OnClick
 * callback. bt_submint, img1 and img2 call onItem with 1, 2 and 3. bt_exit only dismisses, and the
 * item taps leave the dialog open.
 */
package com.example.danger.xbx.ui;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import com.example.danger.xbx.R;
import com.example.danger.xbx.view.basedlg.BaseDialogCenter;

public class MyLodgeAct extends BaseDialogCenter {
    OnClick onClick;
    public MyLodgeAct(Context context,OnClick onClick) {
        super(context);
        this.onClick=onClick;

    }

    @Override
    protected void initWindow() {
        // Gravity.BOTTOM places the window at the bottom of the screen.
        windowDeploy(-1, -2, Gravity.BOTTOM);
    }

    @Override
    protected void initView() {
        setOnClickListener(R.id.bt_exit);
        setOnClickListener(R.id.bt_submint);
        setOnClickListener(R.id.img1);
        setOnClickListener(R.id.img2);

    }

    @Override
    protected void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.bt_exit:
               dismiss();
                break;
            case R.id.bt_submint:
              // onClick is the listener passed to the constructor; it must be non-null, or these
              // taps throw.
              onClick.onItem(1);
                break;
            case R.id.img1:
                onClick.onItem(2);
                break;

            case R.id.img2:
                System.out.println("img2img2");
                onClick.onItem(3);
                break;

        }
    }

    @Override
    protected void initData() {


    }

    @Override
    protected int initLayoutId() {
        return R.layout.activit_lodge_my;
    }
public interface OnClick{
    public void onItem(int i);
}
}
