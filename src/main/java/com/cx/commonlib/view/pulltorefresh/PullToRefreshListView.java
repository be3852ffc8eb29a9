package com.cx.commonlib.view.pulltorefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ListAdapter;
import android.widget.ListView;

/**
 * Pull-to-refresh around a ListView. Like the pull header of the usual library, the list holds one
 * header row of its own, so item positions given to click listeners start at 1.
 */
public class PullToRefreshListView extends PullToRefreshBase<ListView> {

    private int mScrollState = AbsListView.OnScrollListener.SCROLL_STATE_IDLE;

    public PullToRefreshListView(Context context) {
        super(context);
    }

    public PullToRefreshListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected ListView createRefreshableView(Context context, AttributeSet attrs) {
        ListView listView = new ListView(context);
        // Empty header that cannot be selected; it must stay ahead of any setAdapter call, since
        // older platform versions reject headers added after the adapter.
        listView.addHeaderView(new FrameLayout(context), null, false);
        // ListView keeps a single scroll listener, so one set later on getListview replaces this
        // one and stops pulls from scrolling.
        listView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // Kept so onScroll can tell a user scroll from a layout pass.
                mScrollState = scrollState;
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // Only a scroll by the user (not a layout pass) that reaches the end pulls.
                if (mScrollState != SCROLL_STATE_IDLE && isReadyForPullEnd()) {
                    pullFromEnd();
                }
            }
        });
        return listView;
    }

    public ListView getListview() {
        return getRefreshableView();
    }

    public void setAdapter(ListAdapter adapter) {
        getRefreshableView().setAdapter(adapter);
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
        getRefreshableView().setOnItemClickListener(listener);
    }
}
