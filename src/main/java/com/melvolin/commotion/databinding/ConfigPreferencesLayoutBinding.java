/*
 * Declares the typed view fields and the two bindable variables, handler and view model, for the
 * preferences card layout. It also provides static factories that inflate
 * R.layout.config_preferences_layout or attach to an existing view. Subclasses supply the setters,
 * and the getters return the protected fields those setters write. Each factory without a
 * component argument forwards to its deprecated twin, passing DataBindingUtil's default component.
 */
package com.melvolin.commotion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melvolin.commotion.R;
import com.melvolin.commotion.ui.config.ConfigPrefsHandler;
import com.melvolin.commotion.ui.config.ConfigViewModel;
import com.google.android.material.card.MaterialCardView;

public abstract class ConfigPreferencesLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox autoplayAudioSetting;

  @NonNull
  public final TextView notificationsSetting;

  @NonNull
  public final TextView preferencesSettingTitle;

  @NonNull
  public final MaterialCardView preferencesSettingsView;

  /**
   * Written by the subclass's setHandler and returned by getHandler; the subclass reads it when
   * views are bound and when events fire.
   */
  @Bindable
  protected ConfigPrefsHandler mHandler;

  /**
   * Written by setViewModel; the subclass reads its LiveData fields during binding.
   */
  @Bindable
  protected ConfigViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks. The view arguments
   * come from the slots the subclass has already mapped.
   */
  protected ConfigPreferencesLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox autoplayAudioSetting, TextView notificationsSetting, TextView preferencesSettingTitle,
      MaterialCardView preferencesSettingsView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.autoplayAudioSetting = autoplayAudioSetting;
    this.notificationsSetting = notificationsSetting;
    this.preferencesSettingTitle = preferencesSettingTitle;
    this.preferencesSettingsView = preferencesSettingsView;
  }

  public abstract void setHandler(@Nullable ConfigPrefsHandler handler);

  @Nullable
  public ConfigPrefsHandler getHandler() {
    return mHandler;
  }

  public abstract void setViewModel(@Nullable ConfigViewModel viewModel);

  @Nullable
  public ConfigViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ConfigPreferencesLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot work as they do in LayoutInflater.inflate: root supplies the layout
    // parameters, and attachToRoot decides whether the new view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConfigPreferencesLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the preferences layout by its resource id and returns it typed as this binding.
    return ViewDataBinding.<ConfigPreferencesLayoutBinding>inflateInternal(inflater, R.layout.config_preferences_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ConfigPreferencesLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConfigPreferencesLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view to a
    // hierarchy.
    return ViewDataBinding.<ConfigPreferencesLayoutBinding>inflateInternal(inflater, R.layout.config_preferences_layout, null, false, component);
  }

  @NonNull
  public static ConfigPreferencesLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConfigPreferencesLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view under this layout id; the cast assumes the view came from
    // config_preferences_layout.
    return (ConfigPreferencesLayoutBinding)bind(component, view, R.layout.config_preferences_layout);
  }
}
