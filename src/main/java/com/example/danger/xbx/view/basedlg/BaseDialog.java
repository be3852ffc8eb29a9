package com.example.danger.xbx.view.basedlg;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import butterknife.ButterKnife;

import com.example.danger.xbx.R;

/**
 * Base of the app's dialogs: inflates the subclass's layout, binds its views with ButterKnife,
 * then runs initWindow, initView and initData, all from the constructor. Clicks registered with
 * setOnClickListener(int) go to onViewClick.
 */
public abstract class BaseDialog extends Dialog {

    private View view;

    public BaseDialog(Context context) {
        super(context, R.style.ActionSheetDialogStyle);
        // The subclass hooks run from this constructor, before the subclass's field initialisers
        // and constructor body. Fields the hooks set can be overwritten after they return.
        view = LayoutInflater.from(context).inflate(initLayoutId(), null);
        setContentView(view);
        // Binding comes after setContentView so the bound fields are set before initView runs.
        ButterKnife.bind(this, view);
        initWindow();
        initView();
        initData();
    }

    protected abstract void initWindow();

    protected abstract void initView();

    protected abstract void initData();

    protected abstract int initLayoutId();

    protected abstract void onViewClick(View v);

    /**
     * Sizes and places the window. A size between 0 and 1 is that fraction of the screen;
     * otherwise it is used as is (-1 MATCH_PARENT, -2 WRAP_CONTENT, or pixels).
     */
    public void windowDeploy(float width, float height, int gravity) {
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = size(width, getContext().getResources().getDisplayMetrics().widthPixels);
        lp.height = size(height, getContext().getResources().getDisplayMetrics().heightPixels);
        lp.gravity = gravity;
        window.setAttributes(lp);
    }

    private int size(float value, int screen) {
        // For example, 0.8 on a 1080 px screen gives 864. A size of exactly 1 means the whole
        // screen, so 1 px cannot be asked for, and 0 gives 0.
        return value > 0 && value <= 1 ? (int) (screen * value) : (int) value;
    }

    /** Routes clicks on the view to onViewClick; a tap within 500 ms of the last one is dropped. */
    public void setOnClickListener(int viewId) {
        // An id that is not in the dialog's layout throws NullPointerException here.
        view.findViewById(viewId).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!MyUtil.isFastClick()) {
                    onViewClick(v);
                }
            }
        });
    }
}
