package com.cx.commonlib.view.pulltorefresh;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Pull-to-refresh container: a vertical layout holding the refreshable view and, below it, a
 * "loading" footer. Pulling the refreshable view from its end (scrolling down to the end, or
 * dragging upwards once at the end) calls the listener once, until onRefreshComplete.
 * Children declared in XML go into the refreshable view.
 */
public abstract class PullToRefreshBase<T extends View> extends LinearLayout {

    public enum Mode {
        /** Refreshing is off. */
        DISABLED,
        /** The view refreshes when pulled from its end (load more). */
        PULL_FROM_END
    }

    /**
     * Pull listener with separate pull-down and pull-up calls; a pull from the end calls
     * onPullUpToRefresh.
     */
    public interface OnRefreshListener {
        void onPullDownToRefresh(PullToRefreshBase refreshView);

        void onPullUpToRefresh(PullToRefreshBase refreshView);
    }

    /**
     * Pull listener with a single call for any pull.
     */
    public interface OnRefreshListener2 {
        void onRefresh(PullToRefreshBase refreshView);
    }

    private final T mRefreshableView;
    private final TextView mFooterView;
    private final int mTouchSlop;
    private Mode mMode = Mode.PULL_FROM_END;
    private boolean mRefreshing;
    private float mDownY;
    private OnRefreshListener mOnRefreshListener;
    private OnRefreshListener2 mOnRefreshListener2;

    public PullToRefreshBase(Context context) {
        this(context, null);
    }

    public PullToRefreshBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // Drags shorter than the touch slop are not pulls, so a tap or a small jitter at the end
        // does not refresh.
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();

        // Runs inside this constructor, before the subclass's own field initialisers, so an
        // implementation must not read or set subclass fields that have initialisers.
        mRefreshableView = createRefreshableView(context, attrs);
        // Height 0 with weight 1 gives the refreshable view all the height the footer leaves.
        addView(mRefreshableView, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));

        mFooterView = new TextView(context);
        mFooterView.setText("加载中…");
        mFooterView.setTextColor(Color.GRAY);
        mFooterView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        mFooterView.setGravity(Gravity.CENTER);
        int pad = (int) (10 * context.getResources().getDisplayMetrics().density);
        mFooterView.setPadding(0, pad, 0, pad);
        mFooterView.setVisibility(GONE);
        addView(mFooterView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /**
     * Creates the view that scrolls and is refreshed.
     */
    protected abstract T createRefreshableView(Context context, AttributeSet attrs);

    /**
     * Whether the refreshable view has reached its end, so that a further pull refreshes.
     */
    protected boolean isReadyForPullEnd() {
        return !mRefreshableView.canScrollVertically(1);
    }

    public T getRefreshableView() {
        return mRefreshableView;
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        // Views added before the refreshable view exists, and the two own views, go into this
        // layout itself.
        if (child == mRefreshableView || child == mFooterView || mRefreshableView == null) {
            super.addView(child, index, params);
        } else if (mRefreshableView instanceof ViewGroup) {
            // Content declared inside this view in XML belongs to the refreshable view.
            ((ViewGroup) mRefreshableView).addView(child, index, params);
        } else {
            throw new UnsupportedOperationException("Refreshable View is not a ViewGroup");
        }
    }

    public void setMode(Mode mode) {
        mMode = mode;
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        mOnRefreshListener = listener;
    }

    public void setOnRefreshListener(OnRefreshListener2 listener) {
        mOnRefreshListener2 = listener;
    }

    /**
     * Ends the refresh started by a pull, so the next pull from the end refreshes again.
     */
    public void onRefreshComplete(boolean complete) {
        mRefreshing = false;
        mFooterView.setVisibility(GONE);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                // A drag upwards while the view is already at its end is a pull from the end.
                if (mDownY - ev.getY() > mTouchSlop && isReadyForPullEnd()) {
                    // Moving the start point means the next pull needs another slop of upward drag
                    // from here.
                    mDownY = ev.getY();
                    pullFromEnd();
                }
                break;
        }
        // Events still reach the children, so the list keeps scrolling; this method only watches
        // the gesture.
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Called by subclasses when their view is scrolled to its end, and on a drag at the end.
     */
    protected void pullFromEnd() {
        // Only one call per refresh until onRefreshComplete; with no listener set, the footer is
        // not shown either.
        if (mMode != Mode.PULL_FROM_END || mRefreshing
                || (mOnRefreshListener == null && mOnRefreshListener2 == null)) {
            return;
        }
        // Flag and footer are set before the listeners run, so a listener that calls
        // onRefreshComplete at once leaves them cleared, and a pull it causes is ignored.
        mRefreshing = true;
        mFooterView.setVisibility(VISIBLE);
        // Both listeners may be set; both are called, the two-method one first.
        if (mOnRefreshListener != null) {
            mOnRefreshListener.onPullUpToRefresh(this);
        }
        if (mOnRefreshListener2 != null) {
            mOnRefreshListener2.onRefresh(this);
        }
    }
}
