/*
 * Shows the list of blocked users and lets each one be unblocked. The view model's blockedUsers
 * LiveData feeds BlockedUsersAdapter.setBlockedUsers, which binds every row to its BlockedUser and
 * to the activity's item handler. A tap that reaches BlockedUsersItemHandler.unblockUser is
 * forwarded to BlockedUsersViewModel.unblockUser. The station LiveData drives the toolbar tint,
 * while onCreate draws the content behind the system bars and pads the app bar by the status bar
 * height.
 */
package com.melvolin.commotion.ui.blockedusers;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.melvolin.commotion.R;
import com.melvolin.commotion.databinding.BlockedUsersActivityBinding;
import com.melvolin.commotion.databinding.BlockedUsersItemLayoutBinding;
import com.melvolin.commotion.model.BlockedUser;
import com.melvolin.commotion.ui.shared.InsetLineItemDecoration;

import java.util.Collections;
import java.util.List;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class BlockedUsersActivity extends Hilt_BlockedUsersActivity<BlockedUsersViewModel, BlockedUsersActivityBinding> {
    /**
     * The row layout's binding receives this callback through setHandler; the activity's single
     * instance forwards it to the view model.
     */
    public interface BlockedUsersItemHandler {
        void unblockUser(BlockedUser blockedUser);
    }

    /**
     * An adapter with a single view type over a list that is replaced whole on each update rather
     * than diffed.
     */
    static class BlockedUsersAdapter extends RecyclerView.Adapter<BlockedUsersAdapter.ViewHolder> {
        private List<BlockedUser> mBlockedUsers;

        public void setBlockedUsers(List<BlockedUser> blockedUsers) {
            // mBlockedUsers starts as an empty list, so equals has a non-null receiver on the
            // first update. A null argument compares unequal and is stored, and getItemCount then
            // reports zero rows.
            if (!mBlockedUsers.equals(blockedUsers)) {
                mBlockedUsers = blockedUsers;
            }
            // Every row is rebound even when the new list equals the old one.
            notifyDataSetChanged();
        }

        private BlockedUsersItemHandler mBlockedUsersItemHandler;

        public BlockedUsersAdapter() {
            mBlockedUsers = Collections.emptyList();
        }

        public void setBlockedUsersItemHandler(BlockedUsersItemHandler blockedUsersItemHandler) {
            mBlockedUsersItemHandler = blockedUsersItemHandler;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
            // attachToRoot is false because RecyclerView adds the item view to the parent itself.
            View itemView = layoutInflater.inflate(R.layout.blocked_users_item_layout, parent, false);

            // bind returns null when the inflated view is not a data binding layout, and that case
            // is treated as an unrecoverable Error.
            BlockedUsersItemLayoutBinding layoutBinding = DataBindingUtil.bind(itemView);
            if (layoutBinding != null) {
                return new ViewHolder(layoutBinding);
            } else {
                throw new Error("Unable to bind BlockedUsersItemLayoutBinding");
            }
        }

        @Override
        public void onBindViewHolder(@NonNull BlockedUsersAdapter.ViewHolder holder, int position) {
            BlockedUser blockedUser = mBlockedUsers.get(position);
            BlockedUsersItemLayoutBinding layoutBinding = holder.getLayoutBinding();
            layoutBinding.setBlockedUser(blockedUser);
            layoutBinding.setHandler(mBlockedUsersItemHandler);
        }

        @Override
        public int getItemCount() {
            return mBlockedUsers != null ? mBlockedUsers.size() : 0;
        }

        @Override
        public int getItemViewType(int position) {
            // There is only one row type; the layout id arrives in onCreateViewHolder as viewType
            // and is not read there.
            return R.layout.blocked_users_item_layout;
        }

        static class ViewHolder extends RecyclerView.ViewHolder {
            private final BlockedUsersItemLayoutBinding mLayoutBinding;

            public BlockedUsersItemLayoutBinding getLayoutBinding() {
                return mLayoutBinding;
            }

            public ViewHolder(BlockedUsersItemLayoutBinding layoutBinding) {
                super(layoutBinding.getRoot());
                mLayoutBinding = layoutBinding;
            }
        }
    }

    private BlockedUsersAdapter mBlockedUsersAdapter;

    /**
     * The status LiveData returned by unblockUser is not observed here.
     */
    public final BlockedUsersItemHandler mBlockedUsersItemHandler = new BlockedUsersItemHandler() {
        @Override
        public void unblockUser(BlockedUser blockedUser) {
            mViewModel.unblockUser(blockedUser);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // With decor fitting turned off, content draws under the status bar, so the listener below
        // pads the app bar to make up for it.
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);

        final View rootView = findViewById(android.R.id.content);
        ViewCompat.setOnApplyWindowInsetsListener(rootView, (v, insets) -> {

            int statusBarHeight = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top;

            // For example, a status bar top inset of 63 pixels gives the app bar 63 pixels of top
            // padding and zero on the other sides.
            mBinding.blockedUsersAppbarLayout.setPadding(0, statusBarHeight, 0, 0);

            return insets;
        });

        mBinding.setViewModel(mViewModel);
        // Lets LiveData expressions in the layout update while the activity is active.
        mBinding.setLifecycleOwner(this);
        setSupportActionBar(mBinding.toolbar);

        final ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeButtonEnabled(true);
        }

        mBlockedUsersAdapter = new BlockedUsersAdapter();
        mBlockedUsersAdapter.setBlockedUsersItemHandler(mBlockedUsersItemHandler);
        mBinding.recyclerView.setAdapter(mBlockedUsersAdapter);
        mBinding.recyclerView.addItemDecoration(new InsetLineItemDecoration(this, 0, RecyclerView.VERTICAL));

        // Each emitted list replaces the adapter's rows, and observation ends with the activity's
        // lifecycle.
        mViewModel.blockedUsers.observe(this, mBlockedUsersAdapter::setBlockedUsers);
        mViewModel.station.observe(this, station -> applyToolbarTint(mBinding.toolbar, station.getTintColor()));

        applySystemBarAppearance();
    }

    /**
     * Picks light or dark status bar icons from the active station's theme. It returns without
     * change if the station has no value yet when this runs at the end of onCreate.
     */
    private void applySystemBarAppearance() {
        if (mViewModel == null ||
                mViewModel.station.getValue() == null) {
            return;
        }

        // Theme 1 is the dark theme
        boolean isDark = mViewModel.station.getValue().getTheme() == 1;
        WindowInsetsControllerCompat controller = WindowCompat.getInsetsController(getWindow(), getWindow().getDecorView());
        if (controller != null) {
            // Dark icons are requested for every theme that is not dark, so theme 1 keeps the
            // status bar icons light.
            controller.setAppearanceLightStatusBars(!isDark);
        }
    }

    @Override
    protected Class<BlockedUsersViewModel> getViewModelClass() {
        return BlockedUsersViewModel.class;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The Up button finishes the activity, reversing any shared-element transition,
            // instead of navigating to a parent.
            supportFinishAfterTransition();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.blocked_users_activity;
    }
}
