/*
 * Shows the active station's promoted web page in a WebView, with a progress bar tinted in the
 * station's colour. onCreateView takes the WebView and progress bar from the binding, installs the
 * page and progress clients and applies the shared web settings. onStart observes the view model's
 * station and promoted-module LiveData, and onStop removes those observers. The WebView callbacks
 * and the observers share mPageLoaded and mPageLoadingProgress. Once a page finishes, later
 * emissions are ignored until another page starts loading. onResume and onPause are forwarded to
 * the WebView, and onDestroy blanks and destroys it.
 */
package com.melvolin.commotion.ui.promoted;

import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.core.widget.ContentLoadingProgressBar;

import com.melvolin.commotion.R;
import com.melvolin.commotion.databinding.WebLayoutBinding;
import com.melvolin.commotion.model.Module;
import com.melvolin.commotion.model.config.WebModule;
import com.melvolin.commotion.ui.shared.CommotionChromeClient;
import com.melvolin.commotion.util.Utils;

public class PromotedFragment extends Hilt_PromotedFragment<PromotedViewModel, WebLayoutBinding> {

    private static final String TAG = "PromotedFragment";

    /**
     * Latest load percentage, 0 to 100. It is set either from WebView.getProgress when a station
     * arrives or from onProgressChanged.
     */
    private int mPageLoadingProgress;
    /**
     * Set true in onPageFinished and false in onPageStarted and onCreateView. While it is true,
     * both observers return early, so a station re-emission after load neither resets the bar nor
     * reloads the page.
     */
    private boolean mPageLoaded;

    private WebView mWebView;
    private ContentLoadingProgressBar mContentLoadingProgressBar;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View v = super.onCreateView(inflater, container, savedInstanceState);

        mContentLoadingProgressBar = mBinding.progressBar;
        mPageLoaded = false;

        mWebView = mBinding.webView;

        mWebView.setWebChromeClient(getWebChromeClient());
        mWebView.setWebViewClient(getWebViewClient());

        Utils.configureWebSettings(requireContext(), mWebView.getSettings());
        return v;
    }

    @Override
    protected Class<PromotedViewModel> getViewModelClass() {
        return PromotedViewModel.class;
    }

    @Override
    public void onStart() {
        super.onStart();

        // Copies the WebView's current progress into the bar, because the page may already be
        // partly loaded when the station arrives.
        mViewModel.station.observe(this, station -> {
            if (mPageLoaded) return;

            mPageLoadingProgress = mWebView.getProgress();

            mBinding.progressBar.setEnabled(true);
            mBinding.progressBar.setProgress(mPageLoadingProgress);
            // A ColorStateList with one empty state set matches every view state, so the station
            // tint applies whatever state the bar is in.
            mBinding.progressBar.setProgressTintList(
                    new ColorStateList(
                            new int[][]{new int[]{}},
                            new int[]{station.getTintColor()}
                    )
            );
        });

        mViewModel.promotedModule.observe(this, module -> {
            if (mPageLoaded) return;
            // The module is null when the station has no STATION-type module, and then nothing is
            // loaded. Only a WebModule config carries a URL to load.
            if (module == null) return;

            if (module.config instanceof WebModule) {
                final WebModule config = (WebModule) module.config;
                mBinding.webView.loadUrl(config.url);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        mWebView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        mWebView.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Each onStart registers new observers, so they are removed here; otherwise a stop and
        // restart would leave duplicate observers running.
        mViewModel.station.removeObservers(this);
        mViewModel.promotedModule.removeObservers(this);
    }

    @Override
    public void onDestroy() {
        // The field is null if the view was never created or the WebView has already been
        // destroyed, so cleanup runs at most once.
        if (mWebView != null) {
            mWebView.clearHistory();
            mWebView.clearCache(false);
            // Loads a blank page so the old page stops running, then frees the view before the
            // reference is dropped.
            mWebView.loadUrl("about:blank");
            mWebView.destroy();
            mWebView = null;
        }

        super.onDestroy();
    }

    /**
     * Runs a javascript: URL in the current page that removes the autoplay attribute from the
     * first video element. It is only called from onPageFinished, for VIDEO_PLAYER modules.
     */
    private void disableAutoplay() {
        mWebView.loadUrl("javascript:(function() { " +
                "var element = document.getElementsByTagName('video')[0];" +
                "element.removeAttribute('autoplay');" +
                "})()");
    }

    private WebViewClient getWebViewClient() {
        return new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                mPageLoaded = false;

                // Each new page, including redirects, restarts the bar from zero and makes it
                // visible.
                mContentLoadingProgressBar.setProgress(0);
                mContentLoadingProgressBar.show();
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                mPageLoaded = true;

                mContentLoadingProgressBar.animate();
                // Forces the bar to full before hiding it, in case the last progress callback
                // reported less than 100.
                mContentLoadingProgressBar.setProgress(100);
                mContentLoadingProgressBar.hide();

                final Module<?> promoted = mViewModel.promotedModule.getValue();
                if (promoted != null && promoted.type == Module.Type.VIDEO_PLAYER) {
                    disableAutoplay();
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // Returning false lets the WebView load every navigation itself, instead of
                // passing it to another app.
                return false;
            }
        };
    }

    private WebChromeClient getWebChromeClient() {
        // Extends the shared chrome client and, on top of its behaviour, mirrors each progress
        // update into the field and the bar.
        return new CommotionChromeClient(requireActivity()) {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                mPageLoadingProgress = newProgress;
                mContentLoadingProgressBar.setProgress(mPageLoadingProgress);
            }
        };
    }

    @Override
    protected int getLayoutId() {
        return R.layout.web_layout;
    }

}
