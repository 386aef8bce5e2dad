/*
 * Declares the chat bar's view handles and its two bindable inputs, a ChatBarViewModel and a
 * ChatBarHandler, for a subclass to drive. The constructor stores views the subclass has already
 * located, and the getters return fields that only the subclass setters assign. Each static
 * factory ends in ViewDataBinding's inflateInternal or bind with R.layout.chat_bar_layout,
 * supplying the default component when the caller gives none.
 */
package com.melvolin.commotion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melvolin.commotion.R;
import com.melvolin.commotion.ui.chat.ChatBarHandler;
import com.melvolin.commotion.ui.chat.ChatBarViewModel;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class ChatBarLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView addAttachmentButton;

  @NonNull
  public final ImageView button;

  @NonNull
  public final ConstraintLayout chatInputContainer;

  @NonNull
  public final ConstraintLayout chatbarAttachmentLayout;

  @NonNull
  public final ImageView imageButton2;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final TextInputEditText textInputEdit;

  @NonNull
  public final TextInputLayout textInputLayout;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final View view;

  @NonNull
  public final View view4;

  /**
   * Assigned only by the subclass setViewModel, so getViewModel returns null until that has been
   * called.
   */
  @Bindable
  protected ChatBarViewModel mViewModel;

  /**
   * Assigned only by the subclass setHandler; null until then.
   */
  @Bindable
  protected ChatBarHandler mHandler;

  protected ChatBarLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView addAttachmentButton, ImageView button, ConstraintLayout chatInputContainer,
      ConstraintLayout chatbarAttachmentLayout, ImageView imageButton2, ImageView imageView3,
      TextInputEditText textInputEdit, TextInputLayout textInputLayout, TextView textView8,
      View view, View view4) {
    // _localFieldCount tells the base class how many observable fields the subclass will register.
    super(_bindingComponent, _root, _localFieldCount);
    this.addAttachmentButton = addAttachmentButton;
    this.button = button;
    this.chatInputContainer = chatInputContainer;
    this.chatbarAttachmentLayout = chatbarAttachmentLayout;
    this.imageButton2 = imageButton2;
    this.imageView3 = imageView3;
    this.textInputEdit = textInputEdit;
    this.textInputLayout = textInputLayout;
    this.textView8 = textView8;
    this.view = view;
    this.view4 = view4;
  }

  public abstract void setViewModel(@Nullable ChatBarViewModel viewModel);

  @Nullable
  public ChatBarViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setHandler(@Nullable ChatBarHandler handler);

  @Nullable
  public ChatBarHandler getHandler() {
    return mHandler;
  }

  @NonNull
  public static ChatBarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; with it false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatBarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChatBarLayoutBinding>inflateInternal(inflater, R.layout.chat_bar_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ChatBarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view takes no layout parameters from a container until
    // it is added to one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatBarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ChatBarLayoutBinding>inflateInternal(inflater, R.layout.chat_bar_layout, null, false, component);
  }

  @NonNull
  public static ChatBarLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatBarLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base bind which binding to build; view is expected to be the root of
    // a chat_bar_layout inflation, or the cast has no matching binding to hold.
    return (ChatBarLayoutBinding)bind(component, view, R.layout.chat_bar_layout);
  }
}
