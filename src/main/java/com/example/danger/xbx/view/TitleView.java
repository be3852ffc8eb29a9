/*
 * A title bar inflated from title_name, with a back image that finishes the hosting activity and
 * two title texts, only one of which is shown at a time. hideShow(1) switches from the main title
 * to the second one; no method here switches back.
 */
package com.example.danger.xbx.view;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.danger.xbx.R;

public class TitleView extends FrameLayout {
    private ImageView titleBack;
    private TextView titleContent;
    private TextView titleContent1;
    private String title;

    public TitleView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.title_name, this);
        titleBack = findViewById(R.id.iv_back);
        titleContent = findViewById(R.id.tv_title_name);
        titleContent1 = findViewById(R.id.tv_title_name1);
        titleContent1.setVisibility(INVISIBLE);
        titleBack.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The view's context must be an Activity; any other context makes this cast throw
                // ClassCastException.
                Activity activity = (Activity) getContext();
                activity.finish();
            }
        });
    }

    public void setTitle(String title) {
        titleContent.setText(title);
    }

    /**
     * Sets the second title, which stays invisible until hideShow(1) is called.
     */
    public void setTitleR(String title) {
        titleContent1.setText(title);
    }

    /**
     * Only type 1 has an effect; any other value leaves visibility unchanged.
     */
    public void hideShow(int type) {
        if (type == 1) {
            titleContent1.setVisibility(VISIBLE);
            titleContent.setVisibility(INVISIBLE);
        }
    }

    public void setTitlePic(int id) {
        titleBack.setImageResource(id);
    }
}
