/*
 * Declares the binding for config_activity_layout: its views and three included section bindings
 * are public final fields, and the view model plus three handlers are bindable variables. The
 * variables have plain getters here and abstract setters that a subclass implements to mark
 * changes and schedule rebinding. The static inflate and bind methods pass the default binding
 * component on to ViewDataBinding, which creates the subclass instance for this layout id. Callers
 * should set the variables after inflating; a getter returns null until its setter has run.
 */
package com.melvolin.commotion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melvolin.commotion.R;
import com.melvolin.commotion.ui.config.AboutUsHandler;
import com.melvolin.commotion.ui.config.ConfigActivity;
import com.melvolin.commotion.ui.config.ConfigPrefsHandler;
import com.melvolin.commotion.ui.config.ConfigViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public abstract class ConfigActivityLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  /**
   * Nested binding for the alarm section; the activity binding forwards invalidation, lifecycle
   * owner and pending-binding checks to it, and also to the other two included bindings.
   */
  @NonNull
  public final ConfigAlarmLayoutBinding configAlarmLayout;

  @NonNull
  public final ConfigPreferencesLayoutBinding configPreferencesLayout;

  @NonNull
  public final ConfigStationContactLayoutBinding configStationContactLayout;

  @NonNull
  public final TextView stationWebsite;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Bindable variables are written by the subclass setters and read back by the getters below;
   * nothing here copies or validates them.
   */
  @Bindable
  protected ConfigViewModel mViewModel;

  @Bindable
  protected ConfigActivity.Handler mHandler;

  @Bindable
  protected AboutUsHandler mAboutUsHandler;

  @Bindable
  protected ConfigPrefsHandler mConfigPrefsHandler;

  /**
   * _localFieldCount is the number of observable slots the base class reserves, and the subclass
   * passes 5. The views arrive already located, so the constructor only stores them.
   */
  protected ConfigActivityLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, CollapsingToolbarLayout collapsingToolbar,
      ConfigAlarmLayoutBinding configAlarmLayout,
      ConfigPreferencesLayoutBinding configPreferencesLayout,
      ConfigStationContactLayoutBinding configStationContactLayout, TextView stationWebsite,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.collapsingToolbar = collapsingToolbar;
    this.configAlarmLayout = configAlarmLayout;
    this.configPreferencesLayout = configPreferencesLayout;
    this.configStationContactLayout = configStationContactLayout;
    this.stationWebsite = stationWebsite;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable ConfigViewModel viewModel);

  @Nullable
  public ConfigViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setHandler(@Nullable ConfigActivity.Handler handler);

  @Nullable
  public ConfigActivity.Handler getHandler() {
    return mHandler;
  }

  public abstract void setAboutUsHandler(@Nullable AboutUsHandler aboutUsHandler);

  @Nullable
  public AboutUsHandler getAboutUsHandler() {
    return mAboutUsHandler;
  }

  public abstract void setConfigPrefsHandler(@Nullable ConfigPrefsHandler configPrefsHandler);

  @Nullable
  public ConfigPrefsHandler getConfigPrefsHandler() {
    return mConfigPrefsHandler;
  }

  /**
   * Inflates config_activity_layout with the default component; with attachToRoot false, root only
   * supplies layout parameters and the new view is not added to it.
   */
  @NonNull
  public static ConfigActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ConfigActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ConfigActivityLayoutBinding>inflateInternal(inflater, R.layout.config_activity_layout, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no container layout parameters until it is
   * added somewhere.
   */
  @NonNull
  public static ConfigActivityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ConfigActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ConfigActivityLayoutBinding>inflateInternal(inflater, R.layout.config_activity_layout, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from config_activity_layout; the cast relies on that
   * layout id mapping to this binding type.
   */
  public static ConfigActivityLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ConfigActivityLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ConfigActivityLayoutBinding)bind(component, view, R.layout.config_activity_layout);
  }
}
