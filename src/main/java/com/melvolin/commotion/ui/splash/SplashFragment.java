/*
 * Shows a splash screen and tells an optional listener when its display time has run out. When the
 * view model first publishes a splash screen (or null), the fragment stamps the display start,
 * which makes the view model schedule the display end. Once displayComplete turns true, the
 * listener is called. The binding gets this fragment as lifecycle owner so layout expressions
 * follow the view model's LiveData.
 */
package com.melvolin.commotion.ui.splash;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.melvolin.commotion.R;
import com.melvolin.commotion.databinding.SplashActivityBinding;

import java.util.Date;

public class SplashFragment extends Hilt_SplashFragment<SplashViewModel, SplashActivityBinding> {

    /**
     * Set from outside; stays null unless setOnCompleteListener is called.
     */
    OnCompleteListener mOnCompleteListener;

    public void setOnCompleteListener(OnCompleteListener onCompleteListener) {
        mOnCompleteListener = onCompleteListener;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The view model keeps only the first start time, so later emissions here schedule nothing
        // new.
        mViewModel.splashScreen.observe(this, splashScreen -> mViewModel.setDisplayStart(new Date()));
        mViewModel.displayComplete.observe(this, displayComplete -> {
            // If no listener is set when completion arrives, the event is not kept for later.
            if(displayComplete && mOnCompleteListener != null) {
                mOnCompleteListener.onComplete();
            }
        });
    }

    @Override
    protected Class<SplashViewModel> getViewModelClass() {
        return SplashViewModel.class;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.splash_activity;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mBinding.setLifecycleOwner(this);
        mBinding.setViewModel(mViewModel);
    }

    public interface OnCompleteListener {
        public void onComplete();
    }
}
