/*
 * Gives typed access to the profile_activity layout: a final field for each bound view and three
 * bindable variables (a station, a click handler and a user identifier). Each getter reads a
 * protected field, while the matching setters are left abstract for a subclass. Every inflate and
 * bind overload ends in ViewDataBinding's inflateInternal or bind with R.layout.profile_activity
 * and casts the result to this type. The overloads that take no component fill in
 * DataBindingUtil's default component.
 */
package com.melvolin.commotion.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.melvolin.commotion.model.Station;

public abstract class ProfileActivityBinding extends ViewDataBinding {
    /**
     * Each view field is assigned once in the constructor and marked non-null, so code holding a
     * binding can use these views without lookups or null checks.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView accountRecyclerView;
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appBarLayout;
    @NonNull
    public final android.widget.TextView blockedUserEntry;
    @NonNull
    public final com.google.android.material.appbar.CollapsingToolbarLayout collapsingToolbar;
    @NonNull
    public final com.google.android.material.card.MaterialCardView infoCard;
    @NonNull
    public final android.widget.TextView profileAccountsHeader;
    @NonNull
    public final android.widget.LinearLayout profileAccountsHeaderRow;
    @NonNull
    public final com.google.android.material.card.MaterialCardView profileAccountsView;
    @NonNull
    public final android.widget.TextView profileDetailsHeader;
    @NonNull
    public final android.widget.TextView stationInfoSetting;
    @NonNull
    public final android.widget.TextView textView12;
    @NonNull
    public final android.widget.TextView textView13;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    @Bindable
    protected Station mStation;
    @Bindable
    protected com.melvolin.commotion.ui.profile.ProfileActivity.Handler mHandler;
    @Bindable
    protected String mUserIdentifier;

    protected ProfileActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView accountRecyclerView
        , com.google.android.material.appbar.AppBarLayout appBarLayout
        , android.widget.TextView blockedUserEntry
        , com.google.android.material.appbar.CollapsingToolbarLayout collapsingToolbar
        , com.google.android.material.card.MaterialCardView infoCard
        , android.widget.TextView profileAccountsHeader
        , android.widget.LinearLayout profileAccountsHeaderRow
        , com.google.android.material.card.MaterialCardView profileAccountsView
        , android.widget.TextView profileDetailsHeader
        , android.widget.TextView stationInfoSetting
        , android.widget.TextView textView12
        , android.widget.TextView textView13
        , androidx.appcompat.widget.Toolbar toolbar
    ) {
        // _localFieldCount tells the base class how many observable fields the subclass will
        // register. The views arrive already resolved and cast.
        super(_bindingComponent, _root, _localFieldCount);
        this.accountRecyclerView = accountRecyclerView;
        this.appBarLayout = appBarLayout;
        this.blockedUserEntry = blockedUserEntry;
        this.collapsingToolbar = collapsingToolbar;
        this.infoCard = infoCard;
        this.profileAccountsHeader = profileAccountsHeader;
        this.profileAccountsHeaderRow = profileAccountsHeaderRow;
        this.profileAccountsView = profileAccountsView;
        this.profileDetailsHeader = profileDetailsHeader;
        this.stationInfoSetting = stationInfoSetting;
        this.textView12 = textView12;
        this.textView13 = textView13;
        this.toolbar = toolbar;
    }
    /**
     * Abstract because storing the value must also mark the binding dirty and request a rebind,
     * which the concrete class does.
     */
    public abstract void setStation(@Nullable Station station);
    @Nullable
    public Station getStation() {
        // Returns the last value set, or null before any setter runs; reading it never triggers a
        // rebind.
        return mStation;
    }
    public abstract void setHandler(@Nullable com.melvolin.commotion.ui.profile.ProfileActivity.Handler handler);
    @Nullable
    public com.melvolin.commotion.ui.profile.ProfileActivity.Handler getHandler() {
        return mHandler;
    }
    public abstract void setUserIdentifier(@Nullable String userIdentifier);
    @Nullable
    public String getUserIdentifier() {
        return mUserIdentifier;
    }
    @NonNull
    public static ProfileActivityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Passes root and attachToRoot through unchanged; with attachToRoot true, the inflated
        // views are added to root.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ProfileActivityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ProfileActivityBinding) ViewDataBinding.inflateInternal(inflater, com.melvolin.commotion.R.layout.profile_activity, root, attachToRoot, component);
    }
    @NonNull
    public static ProfileActivityBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ProfileActivityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so there is no parent to take layout
        // params from.
        return (ProfileActivityBinding) ViewDataBinding.inflateInternal(inflater, com.melvolin.commotion.R.layout.profile_activity, null, false, component);
    }
    public static ProfileActivityBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ProfileActivityBinding bind(@NonNull View view, @Nullable Object component) {
        // The view is expected to be the root of a profile_activity layout; the result is cast to
        // this abstract type.
        return (ProfileActivityBinding)bind(component, view, com.melvolin.commotion.R.layout.profile_activity);
    }

  }
