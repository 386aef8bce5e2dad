/*
 * Declares the binding for config_alarm_layout: an add icon, a title and the alarm list are public
 * final fields, and hasAlarms, station and handler are bindable variables. Each variable has a
 * getter here and an abstract setter that a subclass implements. The static inflate and bind
 * methods pass the default binding component on to ViewDataBinding for this layout id. The
 * activity binding holds an instance of this class as its included alarm section.
 */
package com.melvolin.commotion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melvolin.commotion.R;
import com.melvolin.commotion.model.Station;
import com.melvolin.commotion.ui.config.ConfigActivity;

public abstract class ConfigAlarmLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView addAlarmIcon;

  @NonNull
  public final TextView alarmsSettingTitle;

  @NonNull
  public final RecyclerView profileAlarmRecyclerView;

  /**
   * Nullable Boolean, so an unset value can be told apart from false; the getter returns null
   * until setHasAlarms runs.
   */
  @Bindable
  protected Boolean mHasAlarms;

  @Bindable
  protected Station mStation;

  @Bindable
  protected ConfigActivity.Handler mHandler;

  /**
   * Stores the three views located by the subclass; _localFieldCount sizes the base class's
   * observer slots.
   */
  protected ConfigAlarmLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView addAlarmIcon, TextView alarmsSettingTitle, RecyclerView profileAlarmRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addAlarmIcon = addAlarmIcon;
    this.alarmsSettingTitle = alarmsSettingTitle;
    this.profileAlarmRecyclerView = profileAlarmRecyclerView;
  }

  public abstract void setHasAlarms(@Nullable Boolean hasAlarms);

  @Nullable
  public Boolean getHasAlarms() {
    return mHasAlarms;
  }

  public abstract void setStation(@Nullable Station station);

  @Nullable
  public Station getStation() {
    return mStation;
  }

  public abstract void setHandler(@Nullable ConfigActivity.Handler handler);

  @Nullable
  public ConfigActivity.Handler getHandler() {
    return mHandler;
  }

  /**
   * Inflates config_alarm_layout with the default component; with attachToRoot false, root only
   * supplies layout parameters.
   */
  @NonNull
  public static ConfigAlarmLayoutBinding inflate(@NonNull LayoutInflater inflater,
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
  public static ConfigAlarmLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ConfigAlarmLayoutBinding>inflateInternal(inflater, R.layout.config_alarm_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ConfigAlarmLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ConfigAlarmLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ConfigAlarmLayoutBinding>inflateInternal(inflater, R.layout.config_alarm_layout, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from config_alarm_layout; the cast relies on that
   * layout id mapping to this binding type.
   */
  public static ConfigAlarmLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ConfigAlarmLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ConfigAlarmLayoutBinding)bind(component, view, R.layout.config_alarm_layout);
  }
}
