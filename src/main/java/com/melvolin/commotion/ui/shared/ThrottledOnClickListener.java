package com.melvolin.commotion.ui.shared;

import android.os.SystemClock;
import android.view.View;

/**
 * Click listener that passes on a click only if the previous one was at least half a second earlier.
 */
public class ThrottledOnClickListener implements View.OnClickListener {
    private static final long MIN_INTERVAL_MS = 500;

    private final View.OnClickListener mDelegate;
    private long mLastClick = -MIN_INTERVAL_MS;

    public ThrottledOnClickListener(View.OnClickListener delegate) {
        mDelegate = delegate;
    }

    @Override
    public void onClick(View view) {
        long now = SystemClock.elapsedRealtime();
        if (mDelegate != null && now - mLastClick >= MIN_INTERVAL_MS) {
            mLastClick = now;
            mDelegate.onClick(view);
        }
    }
}
