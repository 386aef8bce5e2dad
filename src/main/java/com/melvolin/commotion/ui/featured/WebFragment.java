/*
 * Shows one page in a WebView, built from the arguments that create stores: the height goes into
 * the view's layout params, the title into its content description, and the URL is loaded after
 * both clients are installed. A WebViewClient resets and shows the progress bar when a page starts
 * and hides it when the page finishes, while a CommotionChromeClient subclass moves the bar as the
 * page loads. The WebView is resumed, paused and destroyed along with the fragment.
 */
package com.melvolin.commotion.ui.featured;

import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.melvolin.commotion.databinding.WebLayoutBinding;
import com.melvolin.commotion.model.Station;
import com.melvolin.commotion.ui.shared.CommotionChromeClient;
import com.melvolin.commotion.util.Utils;

/**
 * One web or video page in a WebView of the given height, with a progress bar in the station's tint.
 */
public class WebFragment extends Fragment {

    private static final String ARG_TITLE = "title";
    private static final String ARG_URL = "url";
    private static final String ARG_HEIGHT = "height";

    private WebLayoutBinding mBinding;
    private Station mStation;

    /**
     * heightLayoutParam is a layout-params height: a size in pixels or a constant such as
     * MATCH_PARENT (-1) or WRAP_CONTENT (-2). Values go in the arguments Bundle so a fragment
     * recreated by the fragment manager gets them back.
     */
    public static WebFragment create(String title, String url, int heightLayoutParam) {
        Bundle args = new Bundle();
        args.putString(ARG_TITLE, title);
        args.putString(ARG_URL, url);
        args.putInt(ARG_HEIGHT, heightLayoutParam);
        WebFragment fragment = new WebFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Must run before onCreateView for the tint to apply, and it is not stored in the arguments,
     * so a recreated fragment keeps the default tint.
     */
    public void setStation(Station station) {
        mStation = station;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = WebLayoutBinding.inflate(inflater, container, false);
        Bundle args = requireArguments();
        WebView webView = mBinding.webView;
        // Changed in place before the view is attached, so the first layout uses this height.
        webView.getLayoutParams().height = args.getInt(ARG_HEIGHT);
        webView.setContentDescription(args.getString(ARG_TITLE));
        Utils.configureWebSettings(requireContext(), webView.getSettings());
        // Without a station the bar keeps the layout's own tint.
        if (mStation != null) {
            mBinding.progressBar.setProgressTintList(ColorStateList.valueOf(mStation.getTintColor()));
        }
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // Reset to 0 first so a new page does not start from the last page's progress.
                mBinding.progressBar.setProgress(0);
                mBinding.progressBar.show();
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                mBinding.progressBar.hide();
            }
        });
        webView.setWebChromeClient(new CommotionChromeClient(requireActivity()) {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // newProgress runs from 0 to 100, the range the bar is assumed to use.
                mBinding.progressBar.setProgress(newProgress);
            }
        });
        // Loaded last so both clients are in place for the first page's callbacks.
        webView.loadUrl(args.getString(ARG_URL));
        return mBinding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Passes the fragment's resume on to the WebView so content paused in onPause can go on.
        mBinding.webView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pauses the WebView's processing while the fragment is not in front.
        mBinding.webView.onPause();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // destroy frees the WebView, and the binding is nulled so no reference to the torn-down
        // views is kept until onCreateView runs again.
        mBinding.webView.destroy();
        mBinding = null;
    }
}
