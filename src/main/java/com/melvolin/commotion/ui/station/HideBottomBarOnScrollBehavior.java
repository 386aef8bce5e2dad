package com.melvolin.commotion.ui.station;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.google.android.material.behavior.HideBottomViewOnScrollBehavior;

/**
 * Slides the bottom navigation out of view while the content scrolls down and back in when it
 * scrolls up; StationActivity can bring it back with {@link #manualSlideUp}.
 */
public class HideBottomBarOnScrollBehavior<V extends View> extends HideBottomViewOnScrollBehavior<V> {

    public HideBottomBarOnScrollBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void manualSlideUp(V child) {
        slideUp(child);
    }
}
