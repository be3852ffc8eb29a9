/*
 * Shows a full-screen translucent comment box at the bottom of the screen, then scrolls a list so
 * the tapped comment button sits just above the input area. show builds the dialog from getView,
 * which inflates the layout and stores the root view and edit box in fields. The delayed scroll
 * and the click handlers read those fields later. Releasing hides the keyboard, dismisses the
 * dialog and passes the text to the listener; tapping the outer layout only hides the keyboard and
 * dismisses.
 */
package com.example.danger.xbx.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.example.danger.xbx.R;

public class CommentDialog {
    private Dialog mdialog;
    private Context context;
    private View mRootView;
    private OnReleaseCommentClickListener onCommentClickListener;
    private EditText contentEdit;
    private InputMethodManager inputManager;

    public CommentDialog(Context context, OnReleaseCommentClickListener onCommentClickListener) {
        this.context = context;
        this.onCommentClickListener = onCommentClickListener;
    }

    /**
     * Must be called on a thread with a Looper, because new Handler() binds to the calling thread.
     * Each call builds a new Dialog and replaces mdialog and mRootView.
     */
    public void show(final ListView listView, final View btnComment) {
        mdialog = new Dialog(context, android.R.style.Theme_Translucent_NoTitleBar);
        mdialog.setContentView(getView());
        Window window = mdialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);
        mdialog.setCancelable(true);
        mdialog.show();
        // The 300 ms delay takes the measurements after show has put the dialog on screen, when
        // the input layout has a screen location to read.
        new Handler().postDelayed(new Runnable() {

            @Override
            public void run() {

                // 获取评论按钮的位置坐标
                int[] position = new int[2];
                btnComment.getLocationOnScreen(position);
                int y = position[1];

                // 获取输入框的位置坐标
                int[] position2 = new int[2];
                mRootView.findViewById(R.id.community_input_layout)
                        .getLocationOnScreen(position2);
                int y2 = position2[1];
                // 滚动列表，使按钮底部与输入框顶部对齐
                listView.smoothScrollBy(y + btnComment.getHeight() - y2, 1000);

            }
        }, 300);
    }

    private View getView() {
        mRootView = LayoutInflater.from(context).inflate(R.layout.layout_comment, null);
        TextView mRelease = (TextView) mRootView.findViewById(R.id.community_release_tv);
        LinearLayout mClickLayout = (LinearLayout) mRootView.findViewById(R.id.community_rootview_layout);
        contentEdit = (EditText) mRootView.findViewById(R.id.community_content_edit);
        contentEdit.requestFocus();
        inputManager = (InputMethodManager) context
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        mRelease.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (contentEdit != null) {
                    inputManager.hideSoftInputFromWindow(
                            contentEdit.getWindowToken(), 0);
                }
                mdialog.dismiss();
                // Text of one character or none is dropped: the dialog still closes but no
                // callback fires.
                if (onCommentClickListener != null && contentEdit.getText().length() > 1) {
                    onCommentClickListener.onReleaseComment(contentEdit.getText().toString());
                }
            }
        });
        // Tapping the outer layout closes without calling the listener, so typed text is
        // discarded.
        mClickLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (contentEdit != null) {
                    inputManager.hideSoftInputFromWindow(
                            contentEdit.getWindowToken(), 0);
                }
                mdialog.dismiss();
            }
        });
        return mRootView;
    }

    public interface OnReleaseCommentClickListener {
        void onReleaseComment(String content);
    }
}
