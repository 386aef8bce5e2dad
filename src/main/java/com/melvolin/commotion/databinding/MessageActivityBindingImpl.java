/*
 * Binds a message screen to a MessageViewModel and an ItemHandler. The view model's station
 * LiveData themes the coordinator layout and the toolbar and, with the item's data and the
 * handler, is passed into an included shout_item_layout binding. The replies and hasReplies
 * LiveData control whether the reply list, the responses label and a header text are visible. The
 * four LiveData are registered under local field ids 0, 2, 3 and 4; when one changes,
 * onFieldChange sets its dirty bit, and the setters set bits for handler and viewModel.
 * executeBindings copies and clears the bits, re-reads only the LiveData whose masks match,
 * updates the views and then executes the included binding.
 */
package com.melvolin.commotion.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melvolin.commotion.ui.message.MessageViewModel;
import com.melvolin.commotion.ui.shared.ItemHandler;

public class MessageActivityBindingImpl extends MessageActivityBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 11 slots; slot 2, the content LinearLayout, includes shout_item_layout, whose binding is
        // placed in slot 7.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(2, 
            new String[] {"shout_item_layout"},
            new int[] {7},
            new int[] {com.melvolin.commotion.R.layout.shout_item_layout});
        // Slots 8 to 10 hold views that have ids but no expressions and are passed to the
        // superclass constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.melvolin.commotion.R.id.message_scroll_view, 8);
        sViewsWithIds.put(com.melvolin.commotion.R.id.message_activity_toolbar_layout, 9);
        sViewsWithIds.put(com.melvolin.commotion.R.id.chat_bar_fragment, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;
    @NonNull
    private final android.widget.LinearLayout contentLayout;
    @NonNull
    private final android.widget.TextView headerTextView;

    public MessageActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private MessageActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable fields, matching local field ids 0 to 4 handled in
        // onFieldChange.
        super(bindingComponent, root, 5
            , (androidx.fragment.app.FragmentContainerView) bindings[10]
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            , (com.google.android.material.appbar.AppBarLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.core.widget.NestedScrollView) bindings[8]
            , (com.melvolin.commotion.databinding.ShoutItemLayoutBinding) bindings[7]
            , (android.widget.TextView) bindings[3]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.coordinatorLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1];
        this.coordinatorLayout.setTag(null);
        this.contentLayout = (android.widget.LinearLayout) bindings[2];
        this.contentLayout.setTag(null);
        this.headerTextView = (android.widget.TextView) bindings[4];
        this.headerTextView.setTag(null);
        this.messageActivityToolbar.setTag(null);
        this.messageHistory.setTag(null);
        // The included binding is registered as contained rather than tag-cleared, so its rebinds
        // are tied to this binding.
        setContainedBinding(this.originalMessage);
        this.responsesTextView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is the full-refresh bit and is part of every mask tested in executeBindings
                // (0xc1, 0xc4, 0xd8, 0xd0 and 0xa0), so it forces every output to recompute.
                mDirtyFlags = 0x80L;
        }
        originalMessage.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (originalMessage.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids match those passed to notifyPropertyChanged in the setters; any other id returns
        // false.
        if (7 == variableId) {
            setHandler((ItemHandler) variable);
        }
        else if (18 == variableId) {
            setViewModel((MessageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable ItemHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Bit 0x20 is covered only by mask 0xa0, so a new handler is just forwarded to the
            // included binding.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable MessageViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x40 is part of masks 0xc1, 0xc4, 0xd8 and 0xd0, so a new view model re-reads
            // all four LiveData and moves each registration to the new object.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        originalMessage.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Case numbers match the slots used by updateLiveDataRegistration in executeBindings (0
        // item, 2 station, 3 replies, 4 hasReplies); case 1 receives change notices from the
        // included originalMessage binding.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelItem((androidx.lifecycle.LiveData<com.melvolin.commotion.model.Resource<com.melvolin.commotion.model.Item>>) object, fieldId);
            case 1 :
                return onChangeOriginalMessage((com.melvolin.commotion.databinding.ShoutItemLayoutBinding) object, fieldId);
            case 2 :
                return onChangeViewModelStation((androidx.lifecycle.LiveData<com.melvolin.commotion.model.Station>) object, fieldId);
            case 3 :
                return onChangeViewModelReplies((androidx.lifecycle.LiveData<com.melvolin.commotion.model.Resource<java.util.List<com.melvolin.commotion.model.Item>>>) object, fieldId);
            case 4 :
                return onChangeViewModelHasReplies((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelItem(androidx.lifecycle.LiveData<com.melvolin.commotion.model.Resource<com.melvolin.commotion.model.Item>> ViewModelItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOriginalMessage(com.melvolin.commotion.databinding.ShoutItemLayoutBinding OriginalMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStation(androidx.lifecycle.LiveData<com.melvolin.commotion.model.Station> ViewModelStation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelReplies(androidx.lifecycle.LiveData<com.melvolin.commotion.model.Resource<java.util.List<com.melvolin.commotion.model.Item>>> ViewModelReplies, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHasReplies(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelHasReplies, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change that arrives during this pass sets
        // bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Local Data
        ItemHandler handler = mHandler;
        MessageViewModel viewModel = mViewModel;
        boolean viewModelRepliesGetValueIsLoadingBoolean = false;
        boolean viewModelHasRepliesGetValueBoolean = false;
        com.melvolin.commotion.model.Station viewModelStationGetValue = null;
        androidx.lifecycle.LiveData<com.melvolin.commotion.model.Resource<java.util.List<com.melvolin.commotion.model.Item>>> viewModelReplies = null;
        java.lang.Boolean viewModelRepliesGetValueIsLoading = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelHasReplies = null;
        boolean viewModelRepliesViewModelHasRepliesViewModelRepliesGetValueIsLoadingViewModelHasRepliesGetValueViewModelHasRepliesGetValueBoolean = false;
        androidx.lifecycle.LiveData<com.melvolin.commotion.model.Station> viewModelStation = null;
        boolean viewModelRepliesViewModelHasRepliesViewModelRepliesGetValueIsLoadingViewModelHasRepliesGetValueViewModelHasRepliesGetValueBooleanTrue = false;
        java.lang.Boolean viewModelHasRepliesGetValue = null;
        com.melvolin.commotion.model.Resource<java.util.List<com.melvolin.commotion.model.Item>> viewModelRepliesGetValue = null;
        androidx.lifecycle.LiveData<com.melvolin.commotion.model.Resource<com.melvolin.commotion.model.Item>> viewModelItem = null;
        com.melvolin.commotion.model.Item viewModelItemGetValueData = null;
        com.melvolin.commotion.model.Resource<com.melvolin.commotion.model.Item> viewModelItemGetValue = null;

        // 0xc1 is item (0x1), viewModel (0x40) and full refresh (0x80).
        if ((dirtyFlags & 0xc1L) != 0) {

                if (viewModel != null) {
                    // read viewModel.item
                    viewModelItem = viewModel.item;
                }
                // Registered even when null, so observation of a previous item LiveData stops once
                // the view model is gone.
                updateLiveDataRegistration(0, viewModelItem);


                if (viewModelItem != null) {
                    // read viewModel.item.getValue()
                    viewModelItemGetValue = viewModelItem.getValue();
                }


                // A null Resource leaves the item data null, and that null is still passed to the
                // included binding.
                if (viewModelItemGetValue != null) {
                    // read viewModel.item.getValue().data
                    viewModelItemGetValueData = viewModelItemGetValue.data;
                }
        }
        // 0xc4 is station (0x4), viewModel and full refresh.
        if ((dirtyFlags & 0xc4L) != 0) {

                if (viewModel != null) {
                    // read viewModel.station
                    viewModelStation = viewModel.station;
                }
                updateLiveDataRegistration(2, viewModelStation);


                if (viewModelStation != null) {
                    // read viewModel.station.getValue()
                    viewModelStationGetValue = viewModelStation.getValue();
                }
        }
        // 0xd8 includes hasReplies (0x10) as well as replies (0x8), because the header visibility
        // computed from this block depends on both.
        if ((dirtyFlags & 0xd8L) != 0) {

                if (viewModel != null) {
                    // read viewModel.replies
                    viewModelReplies = viewModel.replies;
                }
                updateLiveDataRegistration(3, viewModelReplies);


                if (viewModelReplies != null) {
                    // read viewModel.replies.getValue()
                    viewModelRepliesGetValue = viewModelReplies.getValue();
                }


                // A null Resource leaves isLoading null; safeUnbox turns that into false, so after
                // the negation below the replies count as not loading.
                if (viewModelRepliesGetValue != null) {
                    // read viewModel.replies.getValue().isLoading()
                    viewModelRepliesGetValueIsLoading = viewModelRepliesGetValue.isLoading();
                }


                // read viewModel.replies.getValue().isLoading()
                viewModelRepliesGetValueIsLoadingBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelRepliesGetValueIsLoading);


                // from here on the flag holds !isLoading()
                viewModelRepliesGetValueIsLoadingBoolean = !viewModelRepliesGetValueIsLoadingBoolean;
                // Bit 0x200 (not loading) means hasReplies must be read to decide the header; bit
                // 0x100 (loading) leaves the header hidden. Both exist only in the local copy.
                if((dirtyFlags & 0xd8L) != 0) {
                    if(viewModelRepliesGetValueIsLoadingBoolean) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
        }
        // 0xd0 is hasReplies, viewModel and full refresh; a null LiveData or value unboxes to
        // false.
        if ((dirtyFlags & 0xd0L) != 0) {

                if (viewModel != null) {
                    // read viewModel.hasReplies
                    viewModelHasReplies = viewModel.hasReplies;
                }
                updateLiveDataRegistration(4, viewModelHasReplies);


                if (viewModelHasReplies != null) {
                    // read viewModel.hasReplies.getValue()
                    viewModelHasRepliesGetValue = viewModelHasReplies.getValue();
                }


                // read viewModel.hasReplies.getValue()
                viewModelHasRepliesGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHasRepliesGetValue);
        }
        // Needed when only replies changed: dirty bits 0x8 match 0xd8 but not 0xd0, so hasReplies
        // has not been read yet when the not-loading branch needs it.
        if ((dirtyFlags & 0x200L) != 0) {

                if (viewModel != null) {
                    // read viewModel.hasReplies
                    viewModelHasReplies = viewModel.hasReplies;
                }
                updateLiveDataRegistration(4, viewModelHasReplies);


                if (viewModelHasReplies != null) {
                    // read viewModel.hasReplies.getValue()
                    viewModelHasRepliesGetValue = viewModelHasReplies.getValue();
                }


                // read viewModel.hasReplies.getValue()
                viewModelHasRepliesGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHasRepliesGetValue);


                // Holds !hasReplies, the true branch of the header expression.
                viewModelRepliesViewModelHasRepliesViewModelRepliesGetValueIsLoadingViewModelHasRepliesGetValueViewModelHasRepliesGetValueBoolean = !viewModelHasRepliesGetValueBoolean;
        }
        // The header is visible only when replies are not loading and there are no replies. For
        // example, isLoading false and hasReplies false gives true, while isLoading true gives
        // false whatever hasReplies holds.
        if ((dirtyFlags & 0xd8L) != 0) {

                // read !viewModel.replies.getValue().isLoading() ? !viewModel.hasReplies.getValue() : false
                viewModelRepliesViewModelHasRepliesViewModelRepliesGetValueIsLoadingViewModelHasRepliesGetValueViewModelHasRepliesGetValueBooleanTrue = (viewModelRepliesGetValueIsLoadingBoolean) ? (viewModelRepliesViewModelHasRepliesViewModelRepliesGetValueIsLoadingViewModelHasRepliesGetValueViewModelHasRepliesGetValueBoolean) : (false);
        }
        // The station value, null when there is no view model or no value, themes both containers
        // and is forwarded to the included binding.
        if ((dirtyFlags & 0xc4L) != 0) {

            com.melvolin.commotion.ui.shared.BindingAdapters.applyStationThemeSafe(this.coordinatorLayout, viewModelStationGetValue);
            com.melvolin.commotion.ui.shared.BindingAdapters.applyStationThemeSafe(this.messageActivityToolbar, viewModelStationGetValue);
            this.originalMessage.setStation(viewModelStationGetValue);
        }
        if ((dirtyFlags & 0xd8L) != 0) {

            com.melvolin.commotion.ui.shared.BindingAdapters.isVisible(this.headerTextView, viewModelRepliesViewModelHasRepliesViewModelRepliesGetValueIsLoadingViewModelHasRepliesGetValueViewModelHasRepliesGetValueBooleanTrue);
        }
        // The reply list and the responses label follow hasReplies directly, so a null value hides
        // both.
        if ((dirtyFlags & 0xd0L) != 0) {

            com.melvolin.commotion.ui.shared.BindingAdapters.isVisible(this.messageHistory, viewModelHasRepliesGetValueBoolean);
            com.melvolin.commotion.ui.shared.BindingAdapters.isVisible(this.responsesTextView, viewModelHasRepliesGetValueBoolean);
        }
        // 0xa0 is handler plus full refresh.
        if ((dirtyFlags & 0xa0L) != 0) {

            this.originalMessage.setHandler(handler);
        }
        // Uses the same 0xc1 mask as the block that read the item, so the included binding
        // receives the data from this pass.
        if ((dirtyFlags & 0xc1L) != 0) {

            this.originalMessage.setItem(viewModelItemGetValueData);
        }
        // Runs the included binding's pending work after its station, handler and item have been
        // set above.
        executeBindingsOn(originalMessage);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.item
        flag 1 (0x2L): originalMessage
        flag 2 (0x4L): viewModel.station
        flag 3 (0x8L): viewModel.replies
        flag 4 (0x10L): viewModel.hasReplies
        flag 5 (0x20L): handler
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
        flag 8 (0x100L): !viewModel.replies.getValue().isLoading() ? !viewModel.hasReplies.getValue() : false
        flag 9 (0x200L): !viewModel.replies.getValue().isLoading() ? !viewModel.hasReplies.getValue() : false
    flag mapping end*/
}
