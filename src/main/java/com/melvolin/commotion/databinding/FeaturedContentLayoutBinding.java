/*
 * Gives typed access to a hierarchy inflated from featured_content_layout: a Guideline, a
 * LinearLayout, a TabLayout, a ViewPager2 and one view model variable. The static inflate and bind
 * methods pass R.layout.featured_content_layout to ViewDataBinding and return this type. Code that
 * uses it inflates or binds first, then supplies a FeaturedContentViewModel through the abstract
 * setter the subclass implements. getViewModel reads that value back.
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
 * Base binding of featured_content_layout: its views with ids and its variables; the Impl subclass binds them.
 */
public abstract class FeaturedContentLayoutBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guideline2;
    @NonNull
    public final android.widget.LinearLayout noFeaturedItemsView;
    @NonNull
    public final com.google.android.material.tabs.TabLayout tabLayout;
    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 viewPager;
    /**
     * This class leaves mViewModel unassigned. getViewModel returns the subclass's stored value,
     * or null if none has been set.
     */
    @Bindable
    protected com.melvolin.commotion.ui.featured.FeaturedContentViewModel mViewModel;

    /**
     * _localFieldCount is passed unchanged to ViewDataBinding, which uses it to size its table of
     * observed values. The four views must come in the declared field order.
     */
    protected FeaturedContentLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.Guideline guideline2
        , android.widget.LinearLayout noFeaturedItemsView
        , com.google.android.material.tabs.TabLayout tabLayout
        , androidx.viewpager2.widget.ViewPager2 viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.guideline2 = guideline2;
        this.noFeaturedItemsView = noFeaturedItemsView;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    public abstract void setViewModel(@Nullable com.melvolin.commotion.ui.featured.FeaturedContentViewModel ViewModel);

    @Nullable
    public com.melvolin.commotion.ui.featured.FeaturedContentViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FeaturedContentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument overload with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FeaturedContentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates against root. With attachToRoot false, root lends only its layout parameters
        // and the returned root is left unattached.
        return ViewDataBinding.<FeaturedContentLayoutBinding>inflateInternal(inflater, R.layout.featured_content_layout, root, attachToRoot, component);
    }

    @NonNull
    public static FeaturedContentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FeaturedContentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null root and false, the view is built detached. The caller is responsible for
        // adding it to a parent.
        return ViewDataBinding.<FeaturedContentLayoutBinding>inflateInternal(inflater, R.layout.featured_content_layout, null, false, component);
    }

    public static FeaturedContentLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FeaturedContentLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // Only a view that is the root of a featured_content_layout hierarchy fits here. The
        // returned binding is cast to this type.
        return (FeaturedContentLayoutBinding) bind(component, view, R.layout.featured_content_layout);
    }
}
