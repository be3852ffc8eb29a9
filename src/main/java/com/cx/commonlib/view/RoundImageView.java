/*
 * Clips an ImageView's drawing to a rounded rectangle the size of the view. onDraw rebuilds the
 * path on every draw from the current size and radius, so a change to either takes effect on the
 * next draw.
 */
package com.cx.commonlib.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * ImageView with rounded corners (radius mBorderRadius, in dp; 10 by default).
 */
public class RoundImageView extends ImageView {

    private int mBorderRadius = 10;
    private final Path mClipPath = new Path();
    private final RectF mRect = new RectF();

    public RoundImageView(Context context) {
        super(context);
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RoundImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Sets the corner radius in dp.
     */
    public void setmBorderRadius(int borderRadius) {
        mBorderRadius = borderRadius;
        // invalidate() makes the new radius show without waiting for some other redraw.
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float radius = mBorderRadius * getResources().getDisplayMetrics().density;
        mRect.set(0, 0, getWidth(), getHeight());
        mClipPath.reset();
        mClipPath.addRoundRect(mRect, radius, radius, Path.Direction.CW);
        // save and restore limit the clip to this draw, so it doesn't carry over to anything drawn
        // on the same canvas afterwards.
        canvas.save();
        canvas.clipPath(mClipPath);
        super.onDraw(canvas);
        canvas.restore();
    }
}
