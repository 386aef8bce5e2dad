/*
 * Attaches a SplashViewModel to the splash_activity layout, which exposes no views with ids. The
 * constructor therefore takes only the component, the root and the field count. Static inflate or
 * bind methods create the instance. The view model is then set through an abstract setter that a
 * subclass implements, and read back by getViewModel.
 */
package com.melvolin.commotion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melvolin.commotion.R;

/**
 * Base binding of splash_activity: its views with ids and its variables; the Impl subclass binds them.
 */
public abstract class SplashActivityBinding extends ViewDataBinding {
    @Bindable
    protected com.melvolin.commotion.ui.splash.SplashViewModel mViewModel;

    /**
     * No view fields are passed on, because the layout has none with an id to expose.
     */
    protected SplashActivityBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable com.melvolin.commotion.ui.splash.SplashViewModel ViewModel);

    @Nullable
    public com.melvolin.commotion.ui.splash.SplashViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static SplashActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SplashActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates splash_activity under the given root and honours attachToRoot.
        return ViewDataBinding.<SplashActivityBinding>inflateInternal(inflater, R.layout.splash_activity, root, attachToRoot, component);
    }

    @NonNull
    public static SplashActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SplashActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Uses a null parent and false, so the view comes back detached with no inherited layout
        // parameters.
        return ViewDataBinding.<SplashActivityBinding>inflateInternal(inflater, R.layout.splash_activity, null, false, component);
    }

    public static SplashActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SplashActivityBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a splash_activity view that already exists. The cast expects the view to belong to
        // that layout.
        return (SplashActivityBinding) bind(component, view, R.layout.splash_activity);
    }
}
