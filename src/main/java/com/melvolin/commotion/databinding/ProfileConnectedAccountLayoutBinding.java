/*
 * Gives typed access to the profile_connected_account_layout: five views as non-null public fields
 * and three bindable variables (an Account, a ProfileIdentityAdapter.ConnectedProfileHandler and a
 * Station). Each getter reads a protected field, while the matching setters are left abstract for
 * a subclass to implement. The inflate and bind helpers route to ViewDataBinding.inflateInternal
 * or bind with that layout id and cast the result. When no component is given, they fill in
 * DataBindingUtil's default component.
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

import com.melvolin.commotion.R;
import com.melvolin.commotion.model.Station;
import com.melvolin.commotion.model.user.Account;
import com.melvolin.commotion.ui.profile.ProfileIdentityAdapter;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public abstract class ProfileConnectedAccountLayoutBinding extends ViewDataBinding {
  /**
   * The views are resolved elsewhere and handed to the constructor, so these fields are set once
   * and never change for the life of the binding.
   */
  @NonNull
  public final ImageView connectAccountIcon;
  @NonNull
  public final MaterialCardView connectedAccountCard;
  @NonNull
  public final MaterialButton imageButton;
  @NonNull
  public final TextView profileConnectedAccountName;
  @NonNull
  public final TextView textView7;
  /**
   * These fields start null, and each getter returns null until the matching setter has run.
   */
  @Bindable
  protected Account mAccount;
  @Bindable
  protected ProfileIdentityAdapter.ConnectedProfileHandler mHandler;
  @Bindable
  protected Station mStation;

  protected ProfileConnectedAccountLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView connectAccountIcon, MaterialCardView connectedAccountCard,
      MaterialButton imageButton, TextView profileConnectedAccountName, TextView textView7) {
    // _localFieldCount goes straight to ViewDataBinding and sets how many observable fields a
    // subclass may register.
    super(_bindingComponent, _root, _localFieldCount);
    this.connectAccountIcon = connectAccountIcon;
    this.connectedAccountCard = connectedAccountCard;
    this.imageButton = imageButton;
    this.profileConnectedAccountName = profileConnectedAccountName;
    this.textView7 = textView7;
  }

  public abstract void setAccount(@Nullable Account account);

  @Nullable
  public Account getAccount() {
    return mAccount;
  }

  public abstract void setHandler(@Nullable ProfileIdentityAdapter.ConnectedProfileHandler handler);

  @Nullable
  public ProfileIdentityAdapter.ConnectedProfileHandler getHandler() {
    return mHandler;
  }

  public abstract void setStation(@Nullable Station station);

  @Nullable
  public Station getStation() {
    return mStation;
  }

  @NonNull
  public static ProfileConnectedAccountLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload so parented inflation has a single path to
    // inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileConnectedAccountLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ProfileConnectedAccountLayoutBinding) ViewDataBinding.<ProfileConnectedAccountLayoutBinding>inflateInternal(inflater, R.layout.profile_connected_account_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ProfileConnectedAccountLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileConnectedAccountLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and never attaches, as the one-argument inflate does.
    return (ProfileConnectedAccountLayoutBinding) ViewDataBinding.<ProfileConnectedAccountLayoutBinding>inflateInternal(inflater, R.layout.profile_connected_account_layout, null, false, component);
  }

  public static ProfileConnectedAccountLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProfileConnectedAccountLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view is expected to be the root of this layout; the result is cast to this abstract
    // type.
    return (ProfileConnectedAccountLayoutBinding)bind(component, view, R.layout.profile_connected_account_layout);
  }
}
