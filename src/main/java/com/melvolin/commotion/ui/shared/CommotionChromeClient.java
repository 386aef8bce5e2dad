/*
 * WebChromeClient that shows a page's full-screen custom view by adding it on top of the
 * activity's decor view at full size, and removes it when the page hides it. It holds one custom
 * view and its callback at a time.
 */
package com.melvolin.commotion.ui.shared;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.widget.FrameLayout;

/**
 * Chrome client that shows a web page's full-screen view (e.g. video) over the activity.
 */
public class CommotionChromeClient extends WebChromeClient {
    private final Activity mActivity;
    /**
     * Non-null exactly while a custom view is shown; this is what both methods check.
     */
    private View mCustomView;
    private CustomViewCallback mCustomViewCallback;

    public CommotionChromeClient(Activity activity) {
        mActivity = activity;
    }

    @Override
    public void onShowCustomView(View view, CustomViewCallback callback) {
        // A second show while one is already up is refused by telling the page at once that its
        // new view is hidden.
        if (mCustomView != null) {
            callback.onCustomViewHidden();
            return;
        }
        mCustomView = view;
        mCustomViewCallback = callback;
        ((ViewGroup) mActivity.getWindow().getDecorView()).addView(view,
                new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    @Override
    public void onHideCustomView() {
        // Nothing to do when no custom view is shown, so repeated hide calls are harmless.
        if (mCustomView == null) {
            return;
        }
        ((ViewGroup) mActivity.getWindow().getDecorView()).removeView(mCustomView);
        mCustomView = null;
        // The view is removed before the page is notified, and the callback is cleared afterwards,
        // so the next show starts fresh.
        mCustomViewCallback.onCustomViewHidden();
        mCustomViewCallback = null;
    }
}
