package com.melvolin.commotion.ui.shared;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;

/**
 * Animations that slide one view in while another slides out.
 */
public final class AnimatorHelpers {

    private AnimatorHelpers() {
    }

    /**
     * viewIn enters from the right while viewOut leaves to the left.
     */
    public static AnimatorSet getSlideLeftAnimator(View viewIn, View viewOut, float translation, long durationMs,
                                                   Animator.AnimatorListener listener) {
        return slide(viewIn, viewOut, translation, durationMs, listener);
    }

    /**
     * viewIn enters from the left while viewOut leaves to the right.
     */
    public static AnimatorSet getSlideRightAnimator(View viewIn, View viewOut, float translation, long durationMs,
                                                    Animator.AnimatorListener listener) {
        return slide(viewIn, viewOut, -translation, durationMs, listener);
    }

    private static AnimatorSet slide(View viewIn, View viewOut, float from, long durationMs,
                                     Animator.AnimatorListener listener) {
        AnimatorSet set = new AnimatorSet();
        set.playTogether(ObjectAnimator.ofFloat(viewIn, View.TRANSLATION_X, from, 0f),
                ObjectAnimator.ofFloat(viewOut, View.TRANSLATION_X, 0f, -from));
        set.setDuration(durationMs);
        set.addListener(listener);
        return set;
    }
}
