/*
 * Keeps one blocked-user row in step with two inputs, a handler and a BlockedUser, by recording
 * each change as a bit in mDirtyFlags. setHandler and setBlockedUser store their value, set their
 * bit and ask for a rebind. executeBindings later takes the bits under the lock and updates only
 * the views those bits reach. The unblock button gets one click callback, installed on a full
 * rebind, which reads the current handler and user at click time, so later setter calls need no
 * new listener.
 */
package com.melvolin.commotion.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melvolin.commotion.R;

public class BlockedUsersItemLayoutBindingImpl extends BlockedUsersItemLayoutBinding implements com.melvolin.commotion.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the timestamp view is located by its id, which puts it at index 3 of the bindings
        // array, the slot passed below as the second TextView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.blocked_user_timestamp, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.view.View.OnClickListener mCallback1;

    // dirty flag
    private long mDirtyFlags = -1L;

    public BlockedUsersItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots are mapped: 0 the root ConstraintLayout, 1 the name TextView, 2 the unblock
        // ImageButton, 3 the timestamp TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private BlockedUsersItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields are tracked, which is why onFieldChange has nothing to
        // react to and returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageButton) bindings[2]
            );
        this.blockedUserName.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.unblockUserButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.melvolin.commotion.generated.callback.OnClickListener(this, 1);
        // The 0x4 bit makes the first executeBindings set the name text and install the click
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x4 is in every mask tested in executeBindings
                // and so alone redoes every view.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including the handler bit 0x1 that no view update
            // reads.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false and leaves both inputs unchanged.
        if (7 == variableId) {
            setHandler((com.melvolin.commotion.ui.blockedusers.BlockedUsersActivity.BlockedUsersItemHandler) variable);
        }
        else if (4 == variableId) {
            setBlockedUser((com.melvolin.commotion.model.BlockedUser) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandler(@Nullable com.melvolin.commotion.ui.blockedusers.BlockedUsersActivity.BlockedUsersItemHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Bit 0x1 drives no view update, since the click callback fetches mHandler only when
            // the button is pressed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    public void setBlockedUser(@Nullable com.melvolin.commotion.model.BlockedUser BlockedUser) {
        this.mBlockedUser = BlockedUser;
        synchronized(this) {
            // Bit 0x2 re-runs only the name text: flags 0x2 pass the 0x6 test but fail the 0x4
            // test, so the click listener is not reset.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Zeroing under the lock means a setter that runs while views are being updated sets
            // its bit again and is handled on the next pass.
            mDirtyFlags = 0;
        }
        com.melvolin.commotion.ui.blockedusers.BlockedUsersActivity.BlockedUsersItemHandler handler = mHandler;
        java.lang.String blockedUserUserName = null;
        com.melvolin.commotion.model.BlockedUser blockedUser = mBlockedUser;

        if ((dirtyFlags & 0x6L) != 0) {



                // A null user leaves the name null, and null is what gets passed to setText.
                if (blockedUser != null) {
                    // read blockedUser.userName
                    blockedUserUserName = blockedUser.userName;
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.blockedUserName, blockedUserUserName);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.unblockUserButton.setOnClickListener(mCallback1);
        }
    }
    // callback impl
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // Handler
        com.melvolin.commotion.ui.blockedusers.BlockedUsersActivity.BlockedUsersItemHandler handler = mHandler;
        // blockedUser
        com.melvolin.commotion.model.BlockedUser blockedUser = mBlockedUser;
        // Handler != null
        boolean handlerJavaLangObjectNull = false;



        handlerJavaLangObjectNull = (handler) != (null);
        // With no handler a click does nothing; with a handler, unblockUser is called even when
        // the user is null.
        if (handlerJavaLangObjectNull) {



            handler.unblockUser(blockedUser);
        }
    }
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): blockedUser
        flag 2 (0x4L): null
    flag mapping end*/
}
