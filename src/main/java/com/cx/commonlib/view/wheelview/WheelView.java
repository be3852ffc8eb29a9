/*
 * Draws a vertical picker by laying out adapter item views in an off-screen LinearLayout and
 * painting it shifted by the current item and a pixel offset. Touch moves feed pixel deltas to
 * doScroll, which turns each half row passed into a change of currentItem through setCurrentItem;
 * that call rebuilds the rows and notifies the changing listeners. On release, a fast gesture
 * hands off to a Scroller whose positions are replayed frame by frame through the same doScroll,
 * and a slow one settles at once through finishScrolling, which clears the offset and tells the
 * scrolling listeners. Row views are pooled and reused across rebuilds, with empty rows kept apart
 * from real ones.
 */
package com.cx.commonlib.view.wheelview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;
import android.widget.Scroller;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * Vertical wheel: shows visibleItems rows of the adapter's items with the current item in the
 * middle between two lines. Dragging or flinging scrolls it; each item that passes the middle
 * becomes the current item and is reported to the changing listeners.
 */
public class WheelView extends View {

    /**
     * Fallback row height, used until a real item has been measured (so also while every row is
     * empty), converted with the screen density, e.g. 40 × 2.0 = 80 px.
     */
    private static final int DEFAULT_ITEM_HEIGHT_DP = 40;

    private WheelViewAdapter viewAdapter;
    private int currentItem;
    /**
     * Number of rows the view is tall; itemsLayout holds more rows than this, see rebuildItems.
     */
    private int visibleItems = 5;
    /**
     * Stays 0 until layoutItems measures the first real item; after that the value is kept for all
     * later rows and adapters.
     */
    private int itemHeight;
    /** How far the items are drawn below their resting place, in px (-itemHeight/2..itemHeight/2). */
    private int scrollingOffset;

    /** Holds the item views of the shown rows; it is drawn, not attached. */
    private final LinearLayout itemsLayout;
    /**
     * Adapter index of the top row in itemsLayout; it can be negative, with empty rows standing in
     * for indexes outside the adapter.
     */
    private int firstItem;
    /**
     * Views removed by recycleItems, with real items and empty rows kept apart so each goes back
     * to the matching adapter call.
     */
    private final LinkedList<View> recycledItems = new LinkedList<>();
    private final LinkedList<View> recycledEmptyItems = new LinkedList<>();

    private final List<OnWheelChangedListener> changingListeners = new ArrayList<>();
    private final List<OnWheelScrollListener> scrollingListeners = new ArrayList<>();

    private final Scroller scroller;
    /**
     * Obtained on the first touch event of a gesture and recycled on up or cancel, so it is null
     * between gestures.
     */
    private VelocityTracker velocityTracker;
    private final int touchSlop;
    private final int minFlingVelocity;
    /**
     * lastTouchY follows the finger for the per-move deltas; downY stays at the press point and is
     * used only for the touch slop test.
     */
    private float lastTouchY;
    private float downY;
    /**
     * Last Scroller y already applied; the fling starts at 0 and only the change since the
     * previous frame is passed to doScroll.
     */
    private int lastScrollerY;
    /**
     * True from the first move past the slop until finishScrolling; a tap that never passes the
     * slop never sets it.
     */
    private boolean isScrollingPerformed;
    private final Paint linePaint = new Paint();

    /**
     * Runs once per animation frame during a fling, replaying the Scroller's movement through
     * doScroll.
     */
    private final Runnable flingRunnable = new Runnable() {
        @Override
        public void run() {
            if (scroller.computeScrollOffset()) {
                int y = scroller.getCurrY();
                int delta = y - lastScrollerY;
                lastScrollerY = y;
                // A false result means the wheel is held at the first or last item, so the fling
                // is cut short there instead of pushing on against the clamped offset.
                if (delta != 0 && !doScroll(delta)) {
                    scroller.forceFinished(true);
                }
                // Reposts itself until the Scroller finishes; only then does the wheel settle.
                if (!scroller.isFinished()) {
                    postOnAnimation(this);
                    return;
                }
            }
            finishScrolling();
        }
    };

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WheelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        itemsLayout = new LinearLayout(context);
        itemsLayout.setOrientation(LinearLayout.VERTICAL);
        scroller = new Scroller(context);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        touchSlop = configuration.getScaledTouchSlop();
        minFlingVelocity = configuration.getScaledMinimumFlingVelocity();
        linePaint.setColor(Color.parseColor("#DDDDDD"));
        // Strokes one dp wide for the two lines around the middle row.
        linePaint.setStrokeWidth(context.getResources().getDisplayMetrics().density);
    }

    public void setViewAdapter(WheelViewAdapter viewAdapter) {
        if (viewAdapter != this.viewAdapter) {
            // Item views of another adapter are not reused.
            itemsLayout.removeAllViews();
            recycledItems.clear();
            recycledEmptyItems.clear();
        }
        this.viewAdapter = viewAdapter;
        // The offset belongs to the old rows; currentItem is left as it is.
        scrollingOffset = 0;
        rebuildItems();
    }

    public void setVisibleItems(int count) {
        visibleItems = count;
        rebuildItems();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setCurrentItem(int index) {
        // Without items there is no valid index, so the call is ignored.
        if (viewAdapter == null || viewAdapter.getItemsCount() == 0) {
            return;
        }
        // Clamps into range, e.g. with 10 items 15 becomes 9 and -2 becomes 0; no listener is
        // called when the clamped index equals the current one.
        index = Math.max(0, Math.min(index, viewAdapter.getItemsCount() - 1));
        if (index != currentItem) {
            int old = currentItem;
            currentItem = index;
            rebuildItems();
            for (OnWheelChangedListener listener : changingListeners) {
                listener.onChanged(this, old, currentItem);
            }
        }
    }

    public void addChangingListener(OnWheelChangedListener listener) {
        changingListeners.add(listener);
    }

    public void addScrollingListener(OnWheelScrollListener listener) {
        scrollingListeners.add(listener);
    }

    private int getItemsCount() {
        return viewAdapter == null ? 0 : viewAdapter.getItemsCount();
    }

    /**
     * Fills itemsLayout with the rows around the current item, one more on each side for the rows
     * that come into view while scrolling.
     */
    private void rebuildItems() {
        recycleItems();
        if (viewAdapter != null) {
            // With visibleItems 5 and currentItem 0, half is 3, so rows -3 to 3 are built, seven
            // in all, and the first three are empty.
            int half = visibleItems / 2 + 1;
            firstItem = currentItem - half;
            for (int i = firstItem; i <= currentItem + half; i++) {
                View view = null;
                if (i >= 0 && i < getItemsCount()) {
                    // Reuses a pooled real view when there is one; poll gives null on an empty
                    // pool, and AbstractWheelTextAdapter then inflates a new one.
                    view = viewAdapter.getItem(i, recycledItems.poll(), itemsLayout);
                }
                // Indexes outside the adapter, or an adapter that returns null, get an empty row
                // so every row keeps its place.
                if (view == null) {
                    view = viewAdapter.getEmptyItem(recycledEmptyItems.poll(), itemsLayout);
                    // The tag marks empty rows so recycleItems can file each view back into the
                    // matching pool.
                    view.setTag(Boolean.TRUE);
                } else {
                    view.setTag(null);
                }
                itemsLayout.addView(view);
            }
        }
        requestLayout();
        invalidate();
    }

    private void recycleItems() {
        for (int i = 0; i < itemsLayout.getChildCount(); i++) {
            View view = itemsLayout.getChildAt(i);
            if (view.getTag() == Boolean.TRUE) {
                recycledEmptyItems.add(view);
            } else {
                recycledItems.add(view);
            }
        }
        // Removing after the loop keeps the child indexes steady while they are walked.
        itemsLayout.removeAllViews();
    }

    /**
     * Gives every row the same height (that of the first real item measured) and lays the rows
     * out.
     */
    private void layoutItems(int width) {
        int widthSpec = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
        if (itemHeight == 0) {
            // Stops at the first real child; empty rows are skipped because they give no item
            // height.
            for (int i = 0; i < itemsLayout.getChildCount() && itemHeight == 0; i++) {
                View child = itemsLayout.getChildAt(i);
                if (child.getTag() != Boolean.TRUE) {
                    child.setLayoutParams(new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                    child.measure(widthSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
                    itemHeight = child.getMeasuredHeight();
                }
            }
        }
        for (int i = 0; i < itemsLayout.getChildCount(); i++) {
            // Every row, empty ones too, is forced to the same height, so a row's index times
            // rowHeight gives its position in onDraw.
            itemsLayout.getChildAt(i).setLayoutParams(
                    new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, getItemHeight()));
        }
        // The layout is never attached, so it is measured and laid out by hand before it is drawn.
        itemsLayout.measure(widthSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        itemsLayout.layout(0, 0, width, itemsLayout.getMeasuredHeight());
    }

    private int getItemHeight() {
        if (itemHeight != 0) {
            return itemHeight;
        }
        return (int) (DEFAULT_ITEM_HEIGHT_DP * getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED) {
            // Falls back to a width of 120 dp when the parent sets no width.
            width = (int) (120 * getResources().getDisplayMetrics().density);
        }
        layoutItems(width);
        // E.g. 5 rows of 40 px with no padding give 200 px, before the parent's spec is applied.
        int height = getItemHeight() * visibleItems + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (viewAdapter == null) {
            return;
        }
        // Laid out again on every draw so rows replaced by rebuildItems since the last measure are
        // in place before drawing.
        layoutItems(getWidth());
        int rowHeight = getItemHeight();
        float center = getHeight() / 2f;
        canvas.save();
        // The current item's row is centred, moved by the scrolling offset.
        float top = center - (currentItem - firstItem) * rowHeight - rowHeight / 2f + scrollingOffset;
        // E.g. height 200, row 40, currentItem - firstItem 3 and no offset: top is 100 - 120 - 20
        // = -40, so the current row spans 80 to 120, centred on 100.
        canvas.translate(0, top);
        itemsLayout.draw(canvas);
        canvas.restore();
        // The two lines stay at a fixed place around the middle row; they do not move with the
        // offset.
        canvas.drawLine(0, center - rowHeight / 2f, getWidth(), center - rowHeight / 2f, linePaint);
        canvas.drawLine(0, center + rowHeight / 2f, getWidth(), center + rowHeight / 2f, linePaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false leaves the gesture to other views when the wheel is disabled or empty.
        if (!isEnabled() || getItemsCount() == 0) {
            return false;
        }
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // A press stops a running fling where it is; the offset is kept, so a new drag
                // carries on from there.
                scroller.forceFinished(true);
                removeCallbacks(flingRunnable);
                downY = event.getY();
                lastTouchY = downY;
                if (getParent() != null) {
                    // Keeps scrolling parents from taking over the vertical drag.
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (!isScrollingPerformed && Math.abs(event.getY() - downY) > touchSlop) {
                    startScrolling();
                }
                if (isScrollingPerformed) {
                    // Moving the finger down gives a positive delta, which draws the items lower.
                    doScroll((int) (event.getY() - lastTouchY));
                    lastTouchY = event.getY();
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Pixels per second, positive when moving down, the same direction as doScroll's
                // delta.
                velocityTracker.computeCurrentVelocity(1000);
                int velocity = (int) velocityTracker.getYVelocity();
                velocityTracker.recycle();
                velocityTracker = null;
                if (isScrollingPerformed && Math.abs(velocity) > minFlingVelocity) {
                    lastScrollerY = 0;
                    // The fling starts at 0 with wide bounds, since only the deltas are used and
                    // doScroll applies the limits.
                    scroller.fling(0, 0, 0, velocity, 0, 0, -Integer.MAX_VALUE / 2, Integer.MAX_VALUE / 2);
                    postOnAnimation(flingRunnable);
                } else if (isScrollingPerformed) {
                    finishScrolling();
                }
                break;
        }
        // Consumes every event so the rest of the gesture comes to this view.
        return true;
    }

    private void startScrolling() {
        isScrollingPerformed = true;
        for (OnWheelScrollListener listener : scrollingListeners) {
            listener.onScrollingStarted(this);
        }
    }

    /**
     * Moves the items by delta px (down when positive); each half row passed makes the next or
     * previous item the current one. Returns false when the wheel is stopped at either end.
     */
    private boolean doScroll(int delta) {
        int offset = scrollingOffset + delta;
        int count = getItemsCount();
        int rowHeight = getItemHeight();
        int half = rowHeight / 2;
        boolean moved = true;
        int target = currentItem;
        // E.g. rowHeight 40 (half 20), offset 0, delta 30: the offset becomes 30, which is over
        // 20, so the previous item becomes current and the offset becomes -10.
        while (offset > half && target > 0) {
            offset -= rowHeight;
            target--;
        }
        // Scrolling up works the same way: with rowHeight 40, an offset of -25 becomes 15 and the
        // next item becomes current.
        while (offset < -half && target < count - 1) {
            offset += rowHeight;
            target++;
        }
        // At the first or last item the wheel goes no further than half a row.
        if (offset > half || offset < -half) {
            // E.g. at item 0 with offset 0, a delta of 30 leaves an offset of 30, which is cut to
            // 20, and false is returned.
            offset = Math.max(-half, Math.min(half, offset));
            moved = false;
        }
        scrollingOffset = offset;
        // setCurrentItem rebuilds the rows and notifies the changing listeners only when the item
        // has changed.
        setCurrentItem(target);
        invalidate();
        return moved;
    }

    /**
     * Settles the current item in the middle and reports the end of the scrolling.
     */
    private void finishScrolling() {
        // Drops the offset without animation, so the current item jumps to the middle.
        scrollingOffset = 0;
        invalidate();
        // Listeners hear of the end only if they heard of a start.
        if (isScrollingPerformed) {
            isScrollingPerformed = false;
            for (OnWheelScrollListener listener : scrollingListeners) {
                listener.onScrollingFinished(this);
            }
        }
    }
}
