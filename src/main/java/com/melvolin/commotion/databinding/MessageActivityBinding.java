/*
 * Gives typed access to a hierarchy inflated from message_activity. It exposes a fragment
 * container, a toolbar and its app bar, a RecyclerView, a NestedScrollView, a TextView, and a
 * nested ShoutItemLayoutBinding. Two variables go with it: an ItemHandler and a MessageViewModel.
 * Every inflate and bind overload hands R.layout.message_activity to ViewDataBinding. Callers set
 * the handler and view model through the abstract setters, and the getters return the fields the
 * subclass stores.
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
 * Base binding of message_activity: its views with ids and its variables; the Impl subclass binds them.
 */
public abstract class MessageActivityBinding extends ViewDataBinding {
    @NonNull
    public final androidx.fragment.app.FragmentContainerView chatBarFragment;
    @NonNull
    public final androidx.appcompat.widget.Toolbar messageActivityToolbar;
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout messageActivityToolbarLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView messageHistory;
    @NonNull
    public final androidx.core.widget.NestedScrollView messageScrollView;
    /**
     * originalMessage is a binding object, not a View. The shout item's own views and variables
     * are reached through this ShoutItemLayoutBinding rather than through fields of this class.
     */
    @NonNull
    public final com.melvolin.commotion.databinding.ShoutItemLayoutBinding originalMessage;
    @NonNull
    public final android.widget.TextView responsesTextView;
    /**
     * Neither variable field is written here. getHandler and getViewModel return the subclass's
     * stored values, or null until set.
     */
    @Bindable
    protected com.melvolin.commotion.ui.shared.ItemHandler mHandler;
    @Bindable
    protected com.melvolin.commotion.ui.message.MessageViewModel mViewModel;

    /**
     * _localFieldCount is forwarded unchanged to ViewDataBinding. The seven view arguments,
     * including the nested binding, must match the field order exactly, since the assignments are
     * positional.
     */
    protected MessageActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.fragment.app.FragmentContainerView chatBarFragment
        , androidx.appcompat.widget.Toolbar messageActivityToolbar
        , com.google.android.material.appbar.AppBarLayout messageActivityToolbarLayout
        , androidx.recyclerview.widget.RecyclerView messageHistory
        , androidx.core.widget.NestedScrollView messageScrollView
        , com.melvolin.commotion.databinding.ShoutItemLayoutBinding originalMessage
        , android.widget.TextView responsesTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chatBarFragment = chatBarFragment;
        this.messageActivityToolbar = messageActivityToolbar;
        this.messageActivityToolbarLayout = messageActivityToolbarLayout;
        this.messageHistory = messageHistory;
        this.messageScrollView = messageScrollView;
        this.originalMessage = originalMessage;
        this.responsesTextView = responsesTextView;
    }

    public abstract void setHandler(@Nullable com.melvolin.commotion.ui.shared.ItemHandler Handler);

    @Nullable
    public com.melvolin.commotion.ui.shared.ItemHandler getHandler() {
        return mHandler;
    }

    public abstract void setViewModel(@Nullable com.melvolin.commotion.ui.message.MessageViewModel ViewModel);

    @Nullable
    public com.melvolin.commotion.ui.message.MessageViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static MessageActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MessageActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated view is added to root. Otherwise root, when given,
        // only supplies layout parameters.
        return ViewDataBinding.<MessageActivityBinding>inflateInternal(inflater, R.layout.message_activity, root, attachToRoot, component);
    }

    @NonNull
    public static MessageActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MessageActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Null root and false: the hierarchy has no parent until the caller attaches it.
        return ViewDataBinding.<MessageActivityBinding>inflateInternal(inflater, R.layout.message_activity, null, false, component);
    }

    public static MessageActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MessageActivityBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a message_activity hierarchy. The cast narrows
        // ViewDataBinding's result to this type.
        return (MessageActivityBinding) bind(component, view, R.layout.message_activity);
    }
}
