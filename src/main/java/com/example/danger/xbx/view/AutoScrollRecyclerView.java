package com.example.danger.xbx.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

/**
 * A RecyclerView that, once started, keeps scrolling slowly by itself (a news ticker).
 */
public class AutoScrollRecyclerView extends RecyclerView {

    private static final long DELAY = 30;// ms between steps
    private static final int STEP = 2;// px per step

    private boolean running;
    private final Runnable scrollTask = new Runnable() {
        @Override
        public void run() {
            // The flag is checked on every step, so clearing it ends the chain at the next tick.
            if (running) {
                // The layout manager moves only along its own axis.
                scrollBy(STEP, STEP);
                // The task reschedules itself: 2 px every 30 ms, about 66 px a second.
                postDelayed(this, DELAY);
            }
        }
    };

    public AutoScrollRecyclerView(Context context) {
        super(context);
    }

    public AutoScrollRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public AutoScrollRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /** Starts scrolling; calling it again does not speed it up. */
    public void start() {
        running = true;
        // Any pending step is dropped first so two chains never run at once.
        removeCallbacks(scrollTask);
        postDelayed(scrollTask, DELAY);
    }

    @Override
    protected void onDetachedFromWindow() {
        // The chain stops on detach, and start must be called again after the view is reattached.
        running = false;
        removeCallbacks(scrollTask);
        super.onDetachedFromWindow();
    }
}
