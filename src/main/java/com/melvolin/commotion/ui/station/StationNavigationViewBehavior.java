/*
 * Lays out a ViewGroup inside a CoordinatorLayout between the app bar and the bottom navigation. A
 * change in the app bar, the audio controls or the bottom navigation triggers recalc, which stores
 * the app bar's bottom edge and a bottom reserve in two fields. Measuring subtracts both from the
 * available height, and layout places the child at the stored offset. recalc also runs at the
 * start of each measure, so layout uses the values computed in the preceding measure.
 */
package com.melvolin.commotion.ui.station;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.melvolin.commotion.R;

public class StationNavigationViewBehavior<V extends ViewGroup> extends CoordinatorLayout.Behavior<V> {

    private int mAppBarOffset = 0;
    private int mBottomReserve = 0;

    public StationNavigationViewBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, V child, View dependency) {
        int dependencyId = dependency.getId();

        // Views are matched by id, so any view in the parent with one of these ids counts,
        // whatever its type.
        return dependencyId == R.id.app_bar_layout
                || dependencyId == R.id.audio_controls
                || dependencyId == R.id.bottom_navigation_view;
    }

    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, V child, View dependency) {
        recalc(parent);

        // Returning true tells the coordinator the child changed, and requestLayout makes the new
        // offsets reach measure and layout.
        child.requestLayout();

        return true;
    }

    @Override
    public boolean onMeasureChild(CoordinatorLayout parent, V child, int parentWidthMeasureSpec, int widthUsed, int parentHeightMeasureSpec, int heightUsed) {
        recalc(parent);
        // The incoming used sizes are dropped: width uses 0 and height uses the app bar offset and
        // the reserve, so the child placed below the app bar ends mBottomReserve above the bottom.
        parent.onMeasureChild(child, parentWidthMeasureSpec, 0, parentHeightMeasureSpec, mAppBarOffset + mBottomReserve);
        return true;
    }

    @Override
    public boolean onLayoutChild(CoordinatorLayout parent, V child, int layoutDirection) {
        int width = child.getMeasuredWidth();
        int height = child.getMeasuredHeight();
        // The left edge is 0 regardless of padding or layout direction; the top is the app bar's
        // bottom edge.
        child.layout(0, mAppBarOffset, width, height + mAppBarOffset);
        return true;
    }

    private void recalc(CoordinatorLayout parent) {
        View appBar = parent.findViewById(R.id.app_bar_layout);

        if (appBar != null) {
            // getY includes translation, so a scrolled or collapsing app bar moves the offset; an
            // app bar at y 0 with height 168 gives an offset of 168.
            mAppBarOffset = (int) (appBar.getY() + appBar.getHeight());
        } else {
            mAppBarOffset = 0;
        }

        int bottomReserve = 0;
        View bottomNavigation = parent.findViewById(R.id.bottom_navigation_view);
        View audioControls = parent.findViewById(R.id.audio_controls);

        if (bottomNavigation != null && bottomNavigation.getVisibility() == View.VISIBLE) {
            // This is the space from the bottom navigation's top to the parent's bottom; a view
            // pushed below the parent gives a negative value, which is clamped to 0 next.
            bottomReserve = (int) (parent.getHeight() - bottomNavigation.getY());
        }

        if (bottomReserve < 0) {
            bottomReserve = 0;
        }

        if (audioControls != null && audioControls.getVisibility() == View.VISIBLE) {
            // Visible audio controls shrink the reserve: a reserve of 140 with controls 120 tall
            // becomes 20, and controls taller than the reserve end at 0 through the clamp below.
            bottomReserve -= audioControls.getHeight();
        }

        mBottomReserve = Math.max(bottomReserve, 0);
    }

}
