/*
 * Layout manager that pages items horizontally in grids of rows by columns. Its one scroll state
 * is offsetX, in pixels from page 0; layout and scrolling both clamp it, scrap every attached view
 * and call fill, which places only the items overlapping the visible page. The compute methods
 * report that offset, one page as extent and all pages as range, which is what PagingScrollHelper
 * reads to snap by page.
 */
package com.example.danger.xbx.view.community;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Lays items out in pages of rows x columns, filled row by row, with the pages side by side
 * horizontally. Each page is as wide as the RecyclerView; with a height that is not fixed, a row
 * is as high as the first item measured at the column width.
 */
public class HorizontalPageLayoutManager extends RecyclerView.LayoutManager {

    private final int rows;
    private final int columns;
    private int offsetX;
    private int itemWidth;
    private int itemHeight;

    /**
     * rows and columns must be positive, as both divide in measuring and layout.
     */
    public HorizontalPageLayoutManager(int rows, int columns) {
        this.rows = rows;
        this.columns = columns;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onMeasure(RecyclerView.Recycler recycler, RecyclerView.State state, int widthSpec, int heightSpec) {
        int width = View.MeasureSpec.getSize(widthSpec);
        int height = View.MeasureSpec.getSize(heightSpec);
        // Only a height left open is computed: the first item, measured at column width, sets the
        // row height; with no items it is 0 and only the padding remains.
        if (View.MeasureSpec.getMode(heightSpec) != View.MeasureSpec.EXACTLY) {
            int rowHeight = 0;
            if (state.getItemCount() > 0) {
                View child = recycler.getViewForPosition(0);
                child.measure(View.MeasureSpec.makeMeasureSpec((width - getPaddingLeft() - getPaddingRight()) / columns, View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
                rowHeight = child.getMeasuredHeight();
                recycler.recycleView(child);
            }
            int wanted = rows * rowHeight + getPaddingTop() + getPaddingBottom();
            // AT_MOST caps the wanted height at the given size; UNSPECIFIED takes it as is.
            height = View.MeasureSpec.getMode(heightSpec) == View.MeasureSpec.AT_MOST ? Math.min(wanted, height) : wanted;
        }
        setMeasuredDimension(width, height);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        if (getItemCount() == 0) {
            removeAndRecycleAllViews(recycler);
            offsetX = 0;
            return;
        }
        // No predictive pre-layout pass: the real pass below does all the placing.
        if (state.isPreLayout()) {
            return;
        }
        itemWidth = getPageWidth() / columns;
        // Integer division: any pixels left over below the last row stay empty.
        itemHeight = (getHeight() - getPaddingTop() - getPaddingBottom()) / rows;
        // Clamped again because removed items or a narrower view can shrink the maximum offset.
        offsetX = Math.max(0, Math.min(offsetX, getMaxOffset()));
        detachAndScrapAttachedViews(recycler);
        fill(recycler);
    }

    @Override
    public boolean canScrollHorizontally() {
        return true;
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Example: 10 items at 2 x 4 per page and a page width of 400 give 2 pages and a max
        // offset of 400; at offsetX 300 a dx of 200 moves only 100, and returning 100 tells
        // RecyclerView the edge was hit.
        int newOffset = Math.max(0, Math.min(offsetX + dx, getMaxOffset()));
        int scrolled = newOffset - offsetX;
        offsetX = newOffset;
        detachAndScrapAttachedViews(recycler);
        fill(recycler);
        // Views that went out of sight are still scrapped: give them back to the pool.
        List<RecyclerView.ViewHolder> scrap = new ArrayList<>(recycler.getScrapList());
        for (RecyclerView.ViewHolder holder : scrap) {
            recycler.recycleView(holder.itemView);
        }
        return scrolled;
    }

    @Override
    public int computeHorizontalScrollOffset(RecyclerView.State state) {
        return offsetX;
    }

    @Override
    public int computeHorizontalScrollExtent(RecyclerView.State state) {
        return getPageWidth();
    }

    @Override
    public int computeHorizontalScrollRange(RecyclerView.State state) {
        return getPageCount() * getPageWidth();
    }

    /** Adds and places the items that show between offsetX and offsetX + page width. */
    private void fill(RecyclerView.Recycler recycler) {
        int pageWidth = getPageWidth();
        int perPage = rows * columns;
        for (int i = 0; i < getItemCount(); i++) {
            // Example with 2 x 4, page width 400 and item width 100: item 10 is on page 1 in slot
            // 2, so row 0, column 2, at left 400 + 200 - offsetX.
            int page = i / perPage;
            int indexInPage = i % perPage;
            int left = getPaddingLeft() + page * pageWidth + (indexInPage % columns) * itemWidth - offsetX;
            int top = getPaddingTop() + (indexInPage / columns) * itemHeight;
            // Skips items wholly outside the padded page window; items partly visible during a
            // scroll are laid out.
            if (left + itemWidth <= getPaddingLeft() || left >= getPaddingLeft() + pageWidth) {
                continue;
            }
            View child = recycler.getViewForPosition(i);
            addView(child);
            child.measure(View.MeasureSpec.makeMeasureSpec(itemWidth, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(itemHeight, View.MeasureSpec.EXACTLY));
            layoutDecorated(child, left, top, left + itemWidth, top + itemHeight);
        }
    }

    private int getPageWidth() {
        return getWidth() - getPaddingLeft() - getPaddingRight();
    }

    private int getPageCount() {
        int perPage = rows * columns;
        return (getItemCount() + perPage - 1) / perPage;
    }

    private int getMaxOffset() {
        return Math.max(0, (getPageCount() - 1) * getPageWidth());
    }
}
