/*
 * A ViewFlipper that cycles through a supplied list of views, flipping every 4000 ms with in and
 * out animations loaded from the action sheet anim resources.
 */
package com.example.danger.xbx.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ViewFlipper;

import com.example.danger.xbx.R;

import java.util.List;

public class UpView extends ViewFlipper {

  private Context mContext;
  private boolean isSetAnimDuration = false;
  private int interval = 4000;
  private int animDuration = 500;

  public UpView(Context context, AttributeSet attrs) {
    super(context, attrs);
    init(context, attrs, 0);
  }

  private void init(Context context, AttributeSet attrs, int defStyle) {
    mContext = context;
    setFlipInterval(interval);
    Animation animIn = AnimationUtils.loadAnimation(mContext, R.anim.actionsheet_dialog_in);
    if (isSetAnimDuration) animIn.setDuration(animDuration);
    setInAnimation(animIn);
    Animation animOut = AnimationUtils.loadAnimation(mContext, R.anim.actionsheet_dialog_out);
    if (isSetAnimDuration) animOut.setDuration(animDuration);
    setOutAnimation(animOut);
  }

  /**
   * Null or empty input returns early and keeps the current children. Otherwise all children are
   * replaced in list order and flipping starts. A view that already has a parent makes addView
   * throw IllegalStateException.
   */
  public void setViews(List<View> views) {
    if (views == null || views.size() == 0) return;
        removeAllViews();
        for (int i = 0; i < views.size(); i++) {
            addView(views.get(i));
        }
        startFlipping();
    }

}
