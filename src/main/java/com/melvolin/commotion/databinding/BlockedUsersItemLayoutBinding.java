/*
 * Holds the views of blocked_users_item_layout: two TextViews and an ImageButton. It also holds
 * two bindable variables, a BlockedUsersActivity.BlockedUsersItemHandler and a BlockedUser.
 * Instances come from inflate, which builds R.layout.blocked_users_item_layout, or from bind on an
 * existing root. The three views are fixed in the constructor, and the handler and user are null
 * until the abstract setters store them.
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
 * Base binding of blocked_users_item_layout: its views with ids and its variables; the Impl subclass binds them.
 */
public abstract class BlockedUsersItemLayoutBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView blockedUserName;
    @NonNull
    public final android.widget.TextView blockedUserTimestamp;
    @NonNull
    public final android.widget.ImageButton unblockUserButton;
    /**
     * Null until setHandler runs; reading it through getHandler before then returns null.
     */
    @Bindable
    protected com.melvolin.commotion.ui.blockedusers.BlockedUsersActivity.BlockedUsersItemHandler mHandler;
    @Bindable
    protected com.melvolin.commotion.model.BlockedUser mBlockedUser;

    /**
     * The two TextViews are assigned by position, so blockedUserName must come before
     * blockedUserTimestamp.
     */
    protected BlockedUsersItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView blockedUserName
        , android.widget.TextView blockedUserTimestamp
        , android.widget.ImageButton unblockUserButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.blockedUserName = blockedUserName;
        this.blockedUserTimestamp = blockedUserTimestamp;
        this.unblockUserButton = unblockUserButton;
    }

    public abstract void setHandler(@Nullable com.melvolin.commotion.ui.blockedusers.BlockedUsersActivity.BlockedUsersItemHandler Handler);

    @Nullable
    public com.melvolin.commotion.ui.blockedusers.BlockedUsersActivity.BlockedUsersItemHandler getHandler() {
        return mHandler;
    }

    public abstract void setBlockedUser(@Nullable com.melvolin.commotion.model.BlockedUser BlockedUser);

    @Nullable
    public com.melvolin.commotion.model.BlockedUser getBlockedUser() {
        return mBlockedUser;
    }

    @NonNull
    public static BlockedUsersItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil.getDefaultComponent(); the layout id is fixed in the
        // four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BlockedUsersItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<BlockedUsersItemLayoutBinding>inflateInternal(inflater, R.layout.blocked_users_item_layout, root, attachToRoot, component);
    }

    @NonNull
    public static BlockedUsersItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BlockedUsersItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attachment, so the new root is returned detached.
        return ViewDataBinding.<BlockedUsersItemLayoutBinding>inflateInternal(inflater, R.layout.blocked_users_item_layout, null, false, component);
    }

    public static BlockedUsersItemLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BlockedUsersItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the binding resolved for view under R.layout.blocked_users_item_layout; view is
        // expected to be that layout's root.
        return (BlockedUsersItemLayoutBinding) bind(component, view, R.layout.blocked_users_item_layout);
    }
}
