/*
 * CoordinatorLayout behavior that moves its child through translationY. During a vertical nested
 * scroll, a positive consumed distance slides the child up by its own height, a negative one
 * slides it back to zero, and each slide takes 175 ms. slideTo starts nothing when the child is
 * already at the target, and it cancels any running animation first, so a quick change of
 * direction reverses the slide from wherever it is.
 */
package com.melvolin.commotion.ui.station;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

/**
 * Slides the app bar up out of view while the content scrolls down and back in when it scrolls
 * up; StationActivity can bring it back with {@link #manualSlideDown}.
 */
public class HideTopBarOnScrollBehavior<V extends View> extends CoordinatorLayout.Behavior<V> {

    private static final long ANIMATION_DURATION = 175L;

    public HideTopBarOnScrollBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onStartNestedScroll(@NonNull CoordinatorLayout parent, @NonNull V child, @NonNull View directTargetChild,
                                       @NonNull View target, int axes, int type) {
        // Follows only nested scrolls whose axes are exactly vertical; for any other axes it
        // returns false and then receives no onNestedScroll for that scroll.
        return axes == ViewCompat.SCROLL_AXIS_VERTICAL;
    }

    @Override
    public void onNestedScroll(@NonNull CoordinatorLayout parent, @NonNull V child, @NonNull View target, int dxConsumed,
                               int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type, @NonNull int[] consumed) {
        // A dyConsumed of zero, for example when the list can scroll no further, leaves the bar
        // where it is.
        if (dyConsumed > 0) {
            slideTo(child, -child.getHeight());
        } else if (dyConsumed < 0) {
            manualSlideDown(child);
        }
    }

    public void manualSlideDown(V child) {
        slideTo(child, 0);
    }

    private void slideTo(V child, float translationY) {
        // Exact comparison: a child already at -120 with a target of -120 starts no animation.
        if (child.getTranslationY() != translationY) {
            child.animate().cancel();
            child.animate().translationY(translationY).setDuration(ANIMATION_DURATION);
        }
    }
}
