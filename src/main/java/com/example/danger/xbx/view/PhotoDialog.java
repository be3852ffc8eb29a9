/*
 * A bottom sheet with two choices reported through OnCallBack, onAlbum and onPhoto, plus cancel
 * and close views that only close it. show inflates the layout through getView and sizes the
 * window to full width and content height at the bottom. Touches outside the sheet do not close
 * it.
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

import com.example.danger.xbx.R;

public class PhotoDialog {
    TextView textCancle;
    private Dialog mdialog;
    private Context context;
    private OnCallBack onCallBack;

    public PhotoDialog(Context context, OnCallBack onCallBack) {
        this.onCallBack = onCallBack;
        this.context = context;
    }

    /**
     * Each call builds a new Dialog and replaces mdialog, which the click handlers of the newest
     * view cancel.
     */
    public void show() {
        mdialog = new Dialog(context, R.style.ActionSheetDialogStyle);
        mdialog.setContentView(getView());
        Window window = mdialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        mdialog.setCanceledOnTouchOutside(false);
        mdialog.show();
    }

    private View getView() {
        View rootView = LayoutInflater.from(context).inflate(R.layout.bottm_dialog, null);
        TextView album = (TextView) rootView.findViewById(R.id.text_album);
        TextView photo = (TextView) rootView.findViewById(R.id.text_photo);
        TextView cancle = (TextView) rootView.findViewById(R.id.text_cancle);
        View close = rootView.findViewById(R.id.photodialog_close);
        album.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancelling comes first, so the dialog is already closing when onAlbum runs. With
                // a null onCallBack the tap only closes the sheet.
                mdialog.cancel();
                if (onCallBack != null) {
                    onCallBack.onAlbum();
                }
            }
        });
        photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same order as the album choice: cancel, then onPhoto if a callback was given.
                mdialog.cancel();
                if (onCallBack != null) {
                    onCallBack.onPhoto();
                }
            }
        });
        cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mdialog.cancel();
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

    public interface OnCallBack {
        void onAlbum();

        void onPhoto();
    }
}
