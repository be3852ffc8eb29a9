/*
 * A bottom sheet with a single wheel over a list of beans; confirming reports the bean under the
 * wheel. getView sets up the wheel and registers this object as both its change listener and its
 * scroll listener. onChanged keeps selectionEntity in step with the current item, and both
 * callbacks call setTextviewSize to enlarge the selected text. isScrolling, set by the scroll
 * callbacks, stops a confirm made while the wheel is still moving from being reported.
 */
package com.example.danger.xbx.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.cx.commonlib.network.bean.SingleRowWheelViewBean;
import com.cx.commonlib.view.wheelview.OnWheelChangedListener;
import com.cx.commonlib.view.wheelview.OnWheelScrollListener;
import com.cx.commonlib.view.wheelview.WheelView;
import com.example.danger.xbx.R;

import java.util.ArrayList;
import java.util.List;

public class SingleRowWheelViewDialog implements OnWheelChangedListener,
        OnWheelScrollListener {
    private Context context;
    private OnCallBack onCallBack;
    private Dialog mdialog;
    private WheelView wheelView;
    private boolean isScrolling;
    private SingleRowWheelViewAdapter mAdapter;
    private SingleRowWheelViewBean selectionEntity;
    private List<SingleRowWheelViewBean> mData;

    public SingleRowWheelViewDialog(Context context, List<SingleRowWheelViewBean> data, OnCallBack onCallBack) {
        this.onCallBack = onCallBack;
        this.context = context;
        this.mData = data;
    }

    public void show() {
        mdialog = new Dialog(context, R.style.ActionSheetDialogStyle);

        mdialog.setContentView(getView());
        Window window = mdialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);
        mdialog.setCanceledOnTouchOutside(false);
        mdialog.show();
    }

    private View getView() {
        View rootView = LayoutInflater.from(context).inflate(R.layout.wheelview_singleline,null);
        TextView confim = (TextView) rootView.findViewById(R.id.wheelview_singleline_confirm_tv);
        View close = rootView.findViewById(R.id.wheelview_singleline_close);
        wheelView = (WheelView) rootView.findViewById(R.id.wheelview_singleline_wheelview);
        // Starts at item 0, with 16 and 12 passed as the adapter's maxsize and minsize; five items
        // are visible at once.
        mAdapter = new SingleRowWheelViewAdapter(context, mData, 0, 16, 12);
        wheelView.setVisibleItems(5);
        wheelView.setViewAdapter(mAdapter);
        wheelView.setCurrentItem(0);
        wheelView.addChangingListener(this);
        wheelView.addScrollingListener(this);
        // Defaults the selection to the first bean, so confirming without moving the wheel reports
        // it. An empty list throws IndexOutOfBoundsException here, so show needs at least one
        // item.
        selectionEntity = mData.get(0);
        confim.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog closes on every confirm tap, even during a scroll; in that case no
                // callback follows and the choice is dropped.
                mdialog.cancel();
                if (isScrolling) {
                    return;
                }
                if (onCallBack != null) {
                    onCallBack.onConfirm(selectionEntity);
                }
            }
        });
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mdialog.cancel();
            }
        });
        return rootView;
    }


    /**
     * Compares each view's text with the current title: matching views get size 20 and the rest
     * get 14. If several rows share a title, all of them grow. The views come from
     * adapter.getTestViews() and must be TextViews, or the cast throws.
     */
    public void setTextviewSize(String currentItemText, SingleRowWheelViewAdapter adapter) {
        ArrayList<View> arrayList = adapter.getTestViews();
        int size = arrayList.size();
        String textvCur;
        for (int i = 0; i < size; i++) {
            TextView textvalue = (TextView) arrayList.get(i);
            textvCur = textvalue.getText().toString();
            if (currentItemText.equals(textvCur)) {
                textvalue.setTextSize(20);
            } else {
                textvalue.setTextSize(14);
            }
        }
    }

    @Override
    public void onChanged(WheelView wheel, int oldValue, int newValue) {
        // A change moves the selection to the wheel's current item.
        setTextviewSize((String) mAdapter.getItemText(wheelView.getCurrentItem()), mAdapter);
        selectionEntity = mData.get(wheelView.getCurrentItem());
    }

    @Override
    public void onScrollingStarted(WheelView wheel) {
        isScrolling = true;
    }

    @Override
    public void onScrollingFinished(WheelView wheel) {
        // Re-applies the text sizes once the wheel settles, as well as on each change.
        isScrolling = false;
        setTextviewSize((String) mAdapter.getItemText(wheelView.getCurrentItem()), mAdapter);
    }

    public interface OnCallBack {
        void onConfirm(SingleRowWheelViewBean entity);
    }
}
