/*
 * Profile screen listing the user's connected accounts followed by an "add account" row. A popup
 * menu on each account offers making it active or removing it. The screen draws edge to edge: the
 * app bar is padded by the status bar inset, and the status bar look follows the station's theme.
 * Station, identifier and account LiveData from ProfileViewModel drive the toolbar tint, the
 * adapter and the binding. The inner Handler class opens the history and blocked-users screens.
 */
package com.melvolin.commotion.ui.profile;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.LayoutRes;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.PopupMenu;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.melvolin.commotion.R;
import com.melvolin.commotion.databinding.ProfileActivityBinding;
import com.melvolin.commotion.model.Station;
import com.melvolin.commotion.model.user.Account;
import com.melvolin.commotion.model.user.AccountType;
import com.melvolin.commotion.ui.blockedusers.BlockedUsersActivity;
import com.melvolin.commotion.ui.dialogs.connect.ConnectAccountDialog;
import com.melvolin.commotion.ui.history.UserHistoryActivity;
import com.melvolin.commotion.ui.shared.InsetLineItemDecoration;

public class ProfileActivity extends Hilt_ProfileActivity<ProfileViewModel, ProfileActivityBinding> {
    private static final String TAG = "ProfileActivity";

    private ProfileIdentityAdapter mIdentityAdapter;
    /**
     * This is the inner Handler class below, not the Android one; the layout binding calls its
     * click methods.
     */
    private final Handler mHandler = new Handler();

    private final ProfileIdentityAdapter.ConnectedProfileHandler mProfileHandler =
            new ProfileIdentityAdapter.ConnectedProfileHandler() {
                // Holds the account whose popup was opened last. onShowActionClick sets it and
                // onMenuItemClick reads it; it is not cleared on dismiss.
                private Account mActiveAccount;

        @Override
        public void onShowActionClick(View view, Account account) {
            mActiveAccount = account;
            PopupMenu popup = new PopupMenu(ProfileActivity.this, view, Gravity.CENTER, 0, R.style.PopupMenu);
            // The handler is itself the menu's click and dismiss listener, so menu choices come
            // back to onMenuItemClick.
            popup.setOnMenuItemClickListener(this);
            popup.setOnDismissListener(this);
            popup.inflate(R.menu.menu_connected_profile);
            popup.show();
        }

        @Override
        public boolean onMenuItemClick(MenuItem item) {
            // This stays null until some popup has been opened.
            if (mActiveAccount == null) {
                return false;
            }

            if (item.getItemId() == R.id.profile_make_active) {
                mViewModel.activateIdentity(mActiveAccount);
                return true;
            } else if (item.getItemId() == R.id.profile_remove) {
                // Active accounts and COMMOTION-type accounts are never removed; a toast explains
                // why. The choice is still reported as handled.
                if (mActiveAccount.active) {
                    Toast.makeText(ProfileActivity.this, R.string.profile_remove_active_resource_message, Toast.LENGTH_LONG).show();
                } else if (mActiveAccount.type == AccountType.COMMOTION) {
                    Toast.makeText(ProfileActivity.this, R.string.profile_remove_commotion_account_message, Toast.LENGTH_LONG).show();
                } else {
                    mViewModel.removeIdentity(mActiveAccount);
                }
                return true;
            }

            return false;
        }

        @Override
        public void onAddItem() {
            // Allowed only when fewer than 2 accounts are loaded. Before the account list arrives
            // this is false, so the "too many" toast shows instead.
            if (mViewModel.canAddIdentities()) {
                final ConnectAccountDialog dialog = new ConnectAccountDialog();
                dialog.setConnectCallback(new ConnectAccountDialog.ConnectCallback() {
                    @Override
                    public void onSuccess() {
                        Toast.makeText(ProfileActivity.this, getString(R.string.add_account_success), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onError(String errorMessage) {
                        //TODO: Display error message?
                        Toast.makeText(ProfileActivity.this, getString(R.string.add_account_connect_error), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onCancel() { }
                });
                dialog.show(getSupportFragmentManager(), "ConnectAccountDialog");
            } else {
                Toast.makeText(ProfileActivity.this, getString(R.string.add_account_too_many_error), Toast.LENGTH_LONG).show();
            }
        }

        @Override
        public void onDismiss(PopupMenu menu) {

        }
    };

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Content draws behind the system bars, so the inset listener pads the app bar by the
        // status bar's top inset. It returns the insets unconsumed so that child views still
        // receive them.
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(android.R.id.content), (view, insets) -> {
            final int statusBarHeight = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top;
            mBinding.appBarLayout.setPadding(0, statusBarHeight, 0, 0);

            return insets;
        });

        mIdentityAdapter = new ProfileIdentityAdapter();
        mIdentityAdapter.setProfileHandler(mProfileHandler);
        mIdentityAdapter.setConnectAccountMessage(getString(R.string.add_account_add_text));

        mBinding.setHandler(mHandler);
        mBinding.setLifecycleOwner(this);

        setSupportActionBar(mBinding.toolbar);

        final ActionBar ab = getSupportActionBar();
        if (ab != null) {
            ab.setDisplayHomeAsUpEnabled(true);
            ab.setHomeButtonEnabled(true);
        }

        // This is applied three times: before any station arrives, on every station emission (even
        // null), and again at the end of onCreate.
        applySystemBarAppearance();

        mBinding.accountRecyclerView.setAdapter(mIdentityAdapter);
        mBinding.accountRecyclerView.addItemDecoration(
                new InsetLineItemDecoration(this, 56, RecyclerView.VERTICAL)
        );

        mViewModel.identifier.observe(this, mBinding::setUserIdentifier);

        // A null station skips the tint and the binding updates, but the status bar look is still
        // recomputed.
        mViewModel.station.observe(this, station -> {
            if (station != null) {
                applyToolbarTint(mBinding.toolbar, station.getTintColor());
                mIdentityAdapter.setStation(station);
                mBinding.setStation(station);
            }

            applySystemBarAppearance();
        });

        mViewModel.accounts.observe(this, mIdentityAdapter::setContents);

        applySystemBarAppearance();
    }

    private void applySystemBarAppearance() {
        final Station station = mViewModel.station.getValue();
        // Only a station whose theme equals 1 gets dark mode. A missing station or any other value
        // gives light status bar icons on a transparent bar.
        final boolean darkMode = station != null && station.getTheme() == 1;

        final WindowInsetsControllerCompat windowInsetsController =
                WindowCompat.getInsetsController(getWindow(), getWindow().getDecorView());

        if (windowInsetsController != null) {
            windowInsetsController.setAppearanceLightStatusBars(!darkMode);
        }

        if (darkMode) {
            getWindow().setStatusBarColor(getColor(R.color.colorSurfaceDark));
        } else {
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
    }

    @Override
    protected Class<ProfileViewModel> getViewModelClass() {
        return ProfileViewModel.class;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Up navigation finishes with the reverse transition instead of the default up
            // behavior.
            supportFinishAfterTransition();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @LayoutRes
    @Override
    protected int getLayoutId() {
        return R.layout.profile_activity;
    }

    public class Handler {
        public void onClickViewHistory(View view) {
            startActivity(new Intent(ProfileActivity.this, UserHistoryActivity.class), getSceneTransitionOptions());
        }

        public void onClickViewBlockedUsers(View view) {
            startActivity(new Intent(ProfileActivity.this, BlockedUsersActivity.class), getSceneTransitionOptions());
        }
    }
}
