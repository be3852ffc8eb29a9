package com.example.danger.xbx.view.community;

import android.support.v7.widget.RecyclerView;

/**
 * Makes a horizontally paged RecyclerView (HorizontalPageLayoutManager) move a whole page at a
 * time: a fling goes to the next or previous page, a drag settles on the nearest page. The
 * listener hears the zero-based page each time the list comes to rest on a new page.
 */
public class PagingScrollHelper {

    private RecyclerView mRecyclerView;
    private onPageChangeListener mOnPageChangeListener;
    private int startPage;
    private int lastPage;

    public void setUpRecycleView(RecyclerView recyclerView) {
        mRecyclerView = recyclerView;
        // This replaces any fling listener already set on the list.
        recyclerView.setOnFlingListener(new RecyclerView.OnFlingListener() {
            @Override
            public boolean onFling(int velocityX, int velocityY) {
                int pageWidth = getPageWidth();
                if (pageWidth <= 0) {
                    return false;
                }
                // The scroll range is rounded up to whole pages, which matches
                // HorizontalPageLayoutManager's page count.
                int pages = (mRecyclerView.computeHorizontalScrollRange() + pageWidth - 1) / pageWidth;
                // Only the direction counts: any fling moves one page from where the drag began,
                // and a zero velocityX counts as backward.
                int target = startPage + (velocityX > 0 ? 1 : -1);
                target = Math.max(0, Math.min(target, pages - 1));
                // For example, target 2 with a page width of 400 and an offset of 730 gives a dx
                // of 70.
                int dx = target * pageWidth - mRecyclerView.computeHorizontalScrollOffset();
                if (dx == 0) {
                    // Nothing to move: let the list come to rest on its own.
                    return false;
                }
                mRecyclerView.smoothScrollBy(dx, 0);
                return true;
            }
        });
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                int pageWidth = getPageWidth();
                if (pageWidth <= 0) {
                    return;
                }
                int offset = recyclerView.computeHorizontalScrollOffset();
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    // The page the drag starts on is the base the fling counts from.
                    startPage = Math.round((float) offset / pageWidth);
                } else if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    int page = Math.round((float) offset / pageWidth);
                    // When the settle scroll ends exactly on an edge, the list goes idle again and
                    // the report branch runs.
                    if (offset != page * pageWidth) {
                        // Not on a page edge yet: settle on the nearest page.
                        recyclerView.smoothScrollBy(page * pageWidth - offset, 0);
                    } else if (page != lastPage) {
                        // lastPage starts at 0, so first coming to rest on page 0 is not reported.
                        lastPage = page;
                        if (mOnPageChangeListener != null) {
                            mOnPageChangeListener.onPageChange(page);
                        }
                    }
                }
            }
        });
    }

    public void setOnPageChangeListener(onPageChangeListener listener) {
        mOnPageChangeListener = listener;
    }

    /**
     * This must match the layout manager's page width, or the page numbers drift from the real
     * pages.
     */
    private int getPageWidth() {
        return mRecyclerView.getWidth() - mRecyclerView.getPaddingLeft() - mRecyclerView.getPaddingRight();
    }

    public interface onPageChangeListener {
        void onPageChange(int index);
    }
}
