/*
 * RelativeLayout whose constructors delegate unchanged and whose measuring hands the width spec to
 * the base class for both dimensions.
 */
package com.example.danger.xbx.emc.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class SquareRelativeLayout extends RelativeLayout {
    public SquareRelativeLayout(Context context) {
        super(context);
    }

    public SquareRelativeLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public SquareRelativeLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    // Height follows the width to keep the layout square
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // A parent offering exactly 300px wide and 500px tall gives a 300 by 300 measure, and
        // children are laid out against the same 300px height limit.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}
