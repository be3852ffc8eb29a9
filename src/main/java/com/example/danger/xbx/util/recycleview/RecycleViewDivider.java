/*
 * Item decoration that reserves a strip of mDividerHeight pixels after every child, below it in
 * HORIZONTAL mode and to its right otherwise, then paints that strip in one colour. getItemOffsets
 * makes the room and onDraw fills it, so both must use the same orientation test; the last item
 * gets a strip too.
 */
package com.example.danger.xbx.util.recycleview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Divider lines between the rows of a RecyclerView. HORIZONTAL draws a horizontal line under
 * each row (for a vertical list), VERTICAL a vertical line right of each item.
 */
public class RecycleViewDivider extends RecyclerView.ItemDecoration {

    private final int mOrientation;
    /**
     * Thickness in pixels in both modes: the strip's height for HORIZONTAL, its width otherwise.
     */
    private final int mDividerHeight;
    /**
     * Inset of the line from the list's padded start edge; mMarginEnd does the same from the end
     * edge.
     */
    private final int mMarginStart;
    private final int mMarginEnd;
    private final Paint mPaint;

    public RecycleViewDivider(Context context, int orientation, int dividerHeight, int marginStart, int marginEnd, int dividerColor) {
        mOrientation = orientation;
        mDividerHeight = dividerHeight;
        mMarginStart = marginStart;
        mMarginEnd = marginEnd;
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setColor(dividerColor);
        mPaint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (mOrientation == LinearLayoutManager.HORIZONTAL) {
            outRect.set(0, 0, 0, mDividerHeight);
        } else {
            outRect.set(0, 0, mDividerHeight, 0);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int count = parent.getChildCount();
        for (int i = 0; i < count; i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
            if (mOrientation == LinearLayoutManager.HORIZONTAL) {
                // Example: width 1080, no padding and margins of 30 and 30 give a line from x 30
                // to x 1050.
                int left = parent.getPaddingLeft() + mMarginStart;
                int right = parent.getWidth() - parent.getPaddingRight() - mMarginEnd;
                // Starts just past the child's bottom margin, in the room that getItemOffsets
                // added under it.
                int top = child.getBottom() + lp.bottomMargin;
                c.drawRect(left, top, right, top + mDividerHeight, mPaint);
            } else {
                int top = parent.getPaddingTop() + mMarginStart;
                int bottom = parent.getHeight() - parent.getPaddingBottom() - mMarginEnd;
                int left = child.getRight() + lp.rightMargin;
                c.drawRect(left, top, left + mDividerHeight, bottom, mPaint);
            }
        }
    }
}
