/*
 * Shows a loading or error state: a status label derived from a ResourceStatus, an error message,
 * and a retry button that calls RetryHandler.retry(). The handler, status and message variables
 * are set through setters that set bits in mDirtyFlags and request a rebind, and executeBindings
 * then decides which views to update. The container and the error text are shown only when status
 * is ERROR. The retry button is shown only when status is ERROR and a handler is set. Clicks go
 * through a callback OnClickListener created with source id 1, which calls back into
 * _internalCallbackOnClick.
 */
package com.melvolin.commotion.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melvolin.commotion.model.ResourceStatus;
import com.melvolin.commotion.ui.shared.RetryHandler;

public class LoadingResourceBindingImpl extends LoadingResourceBinding implements com.melvolin.commotion.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no includes and no id-only views, so all four slots of the mapped array hold
        // bound views.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout containerLayout;
    // listeners
    private final android.view.View.OnClickListener retryClickListener;

    public LoadingResourceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LoadingResourceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable fields, consistent with onFieldChange returning false for every input.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.errorText.setTag(null);
        this.containerLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.retryButton.setTag(null);
        this.textView2.setTag(null);
        setRootTag(root);
        // listeners
        retryClickListener = new com.melvolin.commotion.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is in every mask tested in executeBindings (0xb, 0xa, 0xc and 0x8), so a
                // full refresh recomputes every view.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids match those passed to notifyPropertyChanged in the three setters; any other id
        // returns false.
        if (7 == variableId) {
            setHandler((RetryHandler) variable);
        }
        else if (15 == variableId) {
            setStatus((ResourceStatus) variable);
        }
        else if (12 == variableId) {
            setMessage((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable RetryHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Bit 0x1 appears only in mask 0xb, so a handler change updates the retry button's
            // visibility and leaves the texts alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setStatus(@Nullable ResourceStatus Status) {
        this.mStatus = Status;
        synchronized(this) {
            // Bit 0x2 is in masks 0xb and 0xa, so a status change updates the label, the error
            // visibility and the retry visibility.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setMessage(@Nullable String Message) {
        this.mMessage = Message;
        synchronized(this) {
            // Bit 0x4 appears only in mask 0xc, so a message change rewrites just the error text.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // None of this binding's inputs is observable, so there is never a field change to react
        // to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Local Data
        RetryHandler handler = mHandler;
        boolean statusResourceStatusERROR = false;
        boolean shouldRetryVisible = false;
        ResourceStatus status = mStatus;
        String statusString = null;
        String message = mMessage;
        boolean handlerNotNull = false;

        // 0xb covers handler, status and full refresh, the inputs of the retry-visibility
        // expression.
        if ((dirtyFlags & 0xbL) != 0) {

                // read handler != null
                handlerNotNull = (handler) != (null);
                // Bits 0x20 (handler set) and 0x10 (no handler) mark which branch of the ternary
                // must be evaluated; they exist only in the local copy and are never written back
                // to mDirtyFlags.
                if((dirtyFlags & 0xbL) != 0) {
                    if(handlerNotNull) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
        }
        // 0xa is status plus full refresh; the status label text is taken from
        // BindingAdapters.resourceStatusToString using the root view's context.
        if ((dirtyFlags & 0xaL) != 0) {

                // read BindingAdapters.resourceStatusToString(context, status)
                statusString = com.melvolin.commotion.ui.shared.BindingAdapters.resourceStatusToString(getRoot().getContext(), status);


                // read status == ResourceStatus.ERROR
                statusResourceStatusERROR = (status) == (com.melvolin.commotion.model.ResourceStatus.ERROR);
        }
        // Needed when only the handler changed: with dirty bits 0x1 the 0xa block is skipped, so
        // here status == ERROR is evaluated for the ternary. For example, setHandler(h) sets 0x20,
        // this block runs, and the button's visibility follows status.
        if ((dirtyFlags & 0x20L) != 0) {

                // read status == ResourceStatus.ERROR
                statusResourceStatusERROR = (status) == (com.melvolin.commotion.model.ResourceStatus.ERROR);
        }
        // With a null handler the result is false for any status, so the button stays hidden.
        if ((dirtyFlags & 0xbL) != 0) {

                // read handler != null ? status == ResourceStatus.ERROR : false
                shouldRetryVisible = (handlerNotNull) ? (statusResourceStatusERROR) : (false);
        }
        // 0xc is message plus full refresh.
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.errorText, message);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // The error text and the whole container share the same ERROR flag, so any non-ERROR
            // status, including null, hides the container.
            com.melvolin.commotion.ui.shared.BindingAdapters.isVisible(this.errorText, statusResourceStatusERROR);
            com.melvolin.commotion.ui.shared.BindingAdapters.isVisible(this.containerLayout, statusResourceStatusERROR);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView2, statusString);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            this.retryButton.setOnClickListener(retryClickListener);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // Uses the value combined from the handler and status branches above.
            com.melvolin.commotion.ui.shared.BindingAdapters.isVisible(this.retryButton, shouldRetryVisible);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // handler != null;
        boolean handlerJavaLangObjectNull = false;
        // handler
        RetryHandler handler = mHandler;


        // The handler is read once into a local before the null check; a click with no handler
        // does nothing. sourceId is not checked because only one callback, id 1, is created.
        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {



            handler.retry();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): status
        flag 2 (0x4L): message
        flag 3 (0x8L): null
        flag 4 (0x10L): handler != null ? status == ResourceStatus.ERROR : false
        flag 5 (0x20L): handler != null ? status == ResourceStatus.ERROR : false
    flag mapping end*/
}
