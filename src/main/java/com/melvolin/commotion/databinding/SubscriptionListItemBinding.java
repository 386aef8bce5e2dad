/*
 * Declares what one subscription list row exposes: its four views as final fields, three bindable
 * variables (handler, station and subscription) with getters, and static factories that either
 * inflate subscription_list_item or bind a view that already exists. The setters are abstract, so
 * the concrete subclass decides how a new value marks bindings dirty and triggers a rebind. The
 * getters only return the last values stored by those setters.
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
import com.melvolin.commotion.model.Station;
import com.melvolin.commotion.model.Subscription;
import com.melvolin.commotion.ui.subscription.SubscriptionActivity;
import com.google.android.material.card.MaterialCardView;

public abstract class SubscriptionListItemBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final MaterialCardView subscriptionCard;

  @NonNull
  public final TextView titleTextView;

  /**
   * These fields hold whatever the subclass setters last stored; a getter returns the stored
   * reference and starts no binding pass.
   */
  @Bindable
  protected SubscriptionActivity.Handler mHandler;

  @Bindable
  protected Station mStation;

  @Bindable
  protected Subscription mSubscription;

  /**
   * The view arguments arrive already resolved from the mapped bindings array, and
   * _localFieldCount tells the base class how many observable fields to track.
   */
  protected SubscriptionListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkBox, TextView descriptionTextView, MaterialCardView subscriptionCard,
      TextView titleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.descriptionTextView = descriptionTextView;
    this.subscriptionCard = subscriptionCard;
    this.titleTextView = titleTextView;
  }

  public abstract void setHandler(@Nullable SubscriptionActivity.Handler handler);

  @Nullable
  public SubscriptionActivity.Handler getHandler() {
    return mHandler;
  }

  public abstract void setStation(@Nullable Station station);

  @Nullable
  public Station getStation() {
    return mStation;
  }

  public abstract void setSubscription(@Nullable Subscription subscription);

  @Nullable
  public Subscription getSubscription() {
    return mSubscription;
  }

  @NonNull
  public static SubscriptionListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Each non-deprecated overload only adds DataBindingUtil.getDefaultComponent() and delegates
    // to its deprecated twin with the same parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SubscriptionListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root is only used to resolve layout params, and the caller must
    // add the row view itself; a RecyclerView adapter normally does this.
    return ViewDataBinding.inflateInternal(inflater, R.layout.subscription_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static SubscriptionListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SubscriptionListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, no parent layout params are applied to the inflated row.
    return ViewDataBinding.<SubscriptionListItemBinding>inflateInternal(inflater, R.layout.subscription_list_item, null, false, component);
  }

  @NonNull
  public static SubscriptionListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SubscriptionListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding class to build for the view; the cast relies on the view
    // having been inflated from subscription_list_item.
    return (SubscriptionListItemBinding)bind(component, view, R.layout.subscription_list_item);
  }
}
