/*
 * Draws five star paths in equal cells across the padded width, with the first mStarMark stars in
 * one colour and the rest in a second colour. onMeasure asks for 20 dp per star plus 4 dp gaps,
 * and onDraw builds each star through buildStar. onTouchEvent maps the touch x to a mark from 1 to
 * 5 and redraws.
 */
package com.cx.commonlib.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A row of 5 stars showing a mark; tapping or dragging along it sets the mark in whole stars
 * unless setNotChanged(true) made it read-only.
 */
public class StarBar extends View {

    private static final int STAR_COUNT = 5;

    /**
     * Stars with an index below this value are drawn in the first colour, so 5 colours all of
     * them.
     */
    private int mStarMark = STAR_COUNT;
    private boolean mNotChanged;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mStarPath = new Path();

    public StarBar(Context context) {
        super(context);
    }

    public StarBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StarBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * true makes the bar read-only.
     */
    public void setNotChanged(boolean notChanged) {
        mNotChanged = notChanged;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        int starSize = (int) (20 * density);
        int spacing = (int) (4 * density);
        // At density 2, each star is 40 px and each gap 8 px: 5×40 + 4×8 = 232 px, plus padding.
        int width = STAR_COUNT * starSize + (STAR_COUNT - 1) * spacing + getPaddingLeft() + getPaddingRight();
        int height = starSize + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float height = getHeight() - getPaddingTop() - getPaddingBottom();
        float cell = width / STAR_COUNT;
        // The radius fits the smaller of cell width and height and is shrunk by 10%, so
        // neighbouring stars keep a margin between them.
        float radius = Math.min(cell, height) / 2f * 0.9f;
        for (int i = 0; i < STAR_COUNT; i++) {
            float cx = getPaddingLeft() + cell * i + cell / 2f;
            float cy = getPaddingTop() + height / 2f;
            mPaint.setColor(i < mStarMark ? Color.parseColor("#FFB400") : Color.parseColor("#DDDDDD"));
            buildStar(cx, cy, radius);
            canvas.drawPath(mStarPath, mPaint);
        }
    }

    private void buildStar(float cx, float cy, float radius) {
        mStarPath.reset();
        float inner = radius * 0.4f;
        // Ten vertices alternate between the outer and inner radius every 36°, starting at -90° so
        // that the first point faces straight up.
        for (int k = 0; k < 10; k++) {
            float r = k % 2 == 0 ? radius : inner;
            double angle = Math.PI / 5 * k - Math.PI / 2;
            float x = cx + (float) (r * Math.cos(angle));
            float y = cy + (float) (r * Math.sin(angle));
            if (k == 0) {
                mStarPath.moveTo(x, y);
            } else {
                mStarPath.lineTo(x, y);
            }
        }
        mStarPath.close();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // When the bar is read-only or disabled, the event goes to View's default handling and the
        // mark stays unchanged.
        if (mNotChanged || !isEnabled()) {
            return super.onTouchEvent(event);
        }
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE) {
            float width = getWidth() - getPaddingLeft() - getPaddingRight();
            float x = event.getX() - getPaddingLeft();
            // Rounds up to the cell under the touch; for example, with a 200 px inner width each
            // cell is 40 px, so x = 90 gives ceil(2.25) = 3 stars.
            int mark = (int) Math.ceil(x / (width / STAR_COUNT));
            // Clamping holds drags past either edge at 1 or 5; x at 0 or to its left would
            // otherwise give 0 or less.
            mStarMark = Math.max(1, Math.min(STAR_COUNT, mark));
            invalidate();
        }
        // Returning true for every action keeps move events coming after the first down.
        return true;
    }
}
