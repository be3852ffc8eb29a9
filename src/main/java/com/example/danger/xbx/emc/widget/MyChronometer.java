/*
 * Chronometer whose three constructors delegate unchanged to the framework. Its one override
 * replaces whatever visibility the window reports with View.VISIBLE before handing it to the base
 * class.
 */
package com.example.danger.xbx.emc.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Chronometer;

public class MyChronometer extends Chronometer {
    public MyChronometer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public MyChronometer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyChronometer(Context context) {
        super(context);

    }

    // Always report the window as visible so the timer keeps ticking
    @Override
    protected void onWindowVisibilityChanged(int visibility) {
        // The incoming visibility argument is ignored entirely, so the base class never sees GONE
        // or INVISIBLE here.
        super.onWindowVisibilityChanged(View.VISIBLE);

    }
}
