/*
 * Runs the launch screen by watching flags on LaunchViewModel and showing the matching fragment in
 * one holder: the EULA, station selection or the splash screen, which starts StationActivity when
 * it completes. The location step shows a rationale dialog, then the system prompt, and each
 * answer goes back to the view model's didReceivePermissionResponse, which picks the next flag.
 * onCreate also asks for notification permission on Android 13+, preloads a blank web fragment,
 * applies the theme once the configuration is ready, and starts the launch only when the view
 * model holds no configuration yet.
 */
package com.melvolin.commotion.ui;

import static android.Manifest.permission.ACCESS_COARSE_LOCATION;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.melvolin.commotion.R;
import com.melvolin.commotion.databinding.LaunchActivityBinding;
import com.melvolin.commotion.model.Station;
import com.melvolin.commotion.ui.eula.EulaFragment;
import com.melvolin.commotion.ui.featured.WebFragment;
import com.melvolin.commotion.ui.splash.SplashFragment;
import com.melvolin.commotion.ui.station.StationActivity;
import com.melvolin.commotion.ui.stationselect.StationSelectFragment;
import com.melvolin.commotion.ui.videopreroll.VideoPrerollActivity;
import com.melvolin.commotion.util.ThemeUtils;
import com.melvolin.commotion.util.Utils;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * Activity responsible for the launch flow.
 * Contains embedded fragments:
 * <ul>
 * <li>EulaFragment</li>
 * <li>SplashFragment</li>
 * <li>StationSelectFragment</li>
 * </ul>
 */
@AndroidEntryPoint
public class LaunchActivity extends Hilt_LaunchActivity<LaunchViewModel, LaunchActivityBinding> implements StationSelectFragment.OnStationSelectedListener, SplashFragment.OnCompleteListener {

    public static final String TAG = "LaunchActivity";

    /**
     * Registered as a field initializer so it exists before the activity starts, as the Activity
     * Result API requires. The granted flag goes straight to the view model, which then picks
     * either the closest station or station selection.
     */
    private final ActivityResultLauncher<String> mRequestLocationPermissions = registerForActivityResult(new ActivityResultContracts.RequestPermission(),
            isGranted -> mViewModel.didReceivePermissionResponse(isGranted));

    @Override
    protected int getLayoutId() {
        return R.layout.launch_activity;
    }

    @Override
    protected boolean shouldApplyCommotionTheme() {
        // The theme is applied from onCreate instead, once configurationReady turns true.
        return false;
    }

    @Override
    protected Class<LaunchViewModel> getViewModelClass() {
        return LaunchViewModel.class;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Lets LiveData bound in the layout update with this activity's lifecycle.
        mBinding.setLifecycleOwner(this);
        mBinding.setViewModel(mViewModel);
        // Layout actions bound to the handler run launch again, which clears the EULA flag and
        // starts a fresh configuration load.
        mBinding.setHandler(mViewModel::launch);
        // configurationReady passes only changes, so the theme is applied once each time readiness
        // turns true, not for every repeated ready value.
        mViewModel.configurationReady.observe(this, (configurationReady) -> {
            // The reference test treats a null (not yet set) value as false; an autoboxed true is
            // Boolean.TRUE.
            if (Boolean.TRUE == configurationReady) {
                applyCommotionTheme();
            }
        });
        // Each flag observer acts only on true, so false values set to reset a flag are ignored. A
        // new observer receives the last value, so after recreation a flag still true shows its
        // step again, and the display methods find the restored fragment by tag instead of adding
        // a second one.
        mViewModel.getEulaAcceptance().observe(this, (needsEulaAcceptance) -> {
            if (Boolean.TRUE == needsEulaAcceptance) displayCommotionEula();
        });
        mViewModel.getDisplaySplashScreen().observe(this, displaySplash -> {
            if (Boolean.TRUE == displaySplash) displaySplashScreen();
        });
        mViewModel.getDisplayStationSelect().observe(this, displayStationSelect -> {
            if (Boolean.TRUE == displayStationSelect) displayStationSelect();
        });
        mViewModel.getRequestLocationPermissions().observe(this, requestLocationPermissions -> {
            if (Boolean.TRUE == requestLocationPermissions) requestLocationPermissions();
        });
        askNotificationPermission();
        preloadWebViews();
        VideoPrerollActivity.setVideoViewComplete(false);
        // A view model kept across a recreation, as on rotation, has launched already: its flags
        // show the current step again, and the fragments restored with the activity are reused.
        if (mViewModel.launchConfiguration.getValue() == null) mViewModel.launch();
    }

    @Override
    public void onStationSelected(Station station) {
        // Selection always leads to the splash screen; the station's theme is kept for later screens.
        ThemeUtils.saveTheme(this, station.theme);
        displaySplashScreen();
    }

    @Override
    public void onComplete() {
        startActivity(new Intent(this, StationActivity.class));
    }

    /**
     * Helps to preload the Web Views by creating a new fragment and placing it in its holder
     */
    private void preloadWebViews() {
        // about:blank loads no content. replace keeps a single preload fragment in its holder
        // across recreations, and commitAllowingStateLoss avoids an exception if the state is
        // already saved.
        WebFragment fragment = WebFragment.create("preload", "about:blank", ViewGroup.LayoutParams.MATCH_PARENT);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.web_fragment_prep, fragment);
        transaction.commitAllowingStateLoss();
    }

    /**
     * In Android 13+ request permission to send notifications
     */
    private void askNotificationPermission() {
        // POST_NOTIFICATIONS is a runtime permission only from API 33, so older versions skip the
        // request.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) return;
        // No prompt is shown when the permission is granted or when the system suggests a
        // rationale, which happens after an earlier denial.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED
                || shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS)) return;

        // requestPermissionLauncher is a field, so it is already registered here although it is
        // declared below.
        requestPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS);
    }

    // The result of the notification permission request is not acted upon
    private final ActivityResultLauncher<String> requestPermissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestPermission(), isGranted -> {
    });

    /**
     * Display custom permission dialog before actual OS dialog
     * (So user can first click our "Ok" button which will start an OS dialog)
     */
    public void requestLocationPermissions() {
        // Already granted: the answer is reported at once and no dialog is shown.
        if (Utils.hasPermission(this, ACCESS_COARSE_LOCATION)) {
            mViewModel.didReceivePermissionResponse(true);
        } else {
            // The positive button opens the system prompt, whose result arrives through
            // mRequestLocationPermissions. The negative button reports a denial directly.
            new AlertDialog.Builder(this)
                    .setMessage(R.string.location_permission_rationale)
                    .setNegativeButton(R.string.location_permission_rationale_dismiss, (dialogInterface, i) -> mViewModel.didReceivePermissionResponse(false))
                    .setPositiveButton(R.string.location_permission_rationale_accept, (dialogInterface, i) -> mRequestLocationPermissions.launch(ACCESS_COARSE_LOCATION))
                    // Back or an outside tap declines, as the negative button does.
                    .setOnCancelListener(dialogInterface -> mViewModel.didReceivePermissionResponse(false))
                    .create()
                    .show();
        }
    }

    public void displayCommotionEula() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        // The tag guard stops a second EULA when the flag is seen again, as after recreation. This
        // fragment is not added to the back stack.
        if (fragmentManager.findFragmentByTag("CommotionEulaFragment") != null) return;
        final FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        EulaFragment activeFragment = new EulaFragment();
        fragmentTransaction.add(R.id.launch_fragment_holder, activeFragment, "CommotionEulaFragment");
        fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
        fragmentTransaction.commit();
    }

    public void displayStationSelect() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        StationSelectFragment restored = (StationSelectFragment) fragmentManager.findFragmentByTag("StationSelectFragment");
        // A fragment restored with the activity gets this activity as its listener again and is
        // not added twice.
        if (restored != null) {
            restored.setOnStationSelectedListener(this);
            return;
        }
        final FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        StationSelectFragment activeFragment = new StationSelectFragment();
        activeFragment.setOnStationSelectedListener(this);
        // add, not replace, so any earlier fragment in the holder stays beneath this one.
        fragmentTransaction.add(R.id.launch_fragment_holder, activeFragment, "StationSelectFragment");
        fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
        fragmentTransaction.commit();
    }

    public void displaySplashScreen() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        SplashFragment restored = (SplashFragment) fragmentManager.findFragmentByTag("SplashScreenFragment");
        if (restored != null) {
            restored.setOnCompleteListener(this);
            return;
        }
        final FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        SplashFragment activeFragment = new SplashFragment();
        activeFragment.setOnCompleteListener(this);
        fragmentTransaction.add(R.id.launch_fragment_holder, activeFragment, "SplashScreenFragment");
        fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
        // Only the splash goes on the back stack, so Back removes it and shows the fragment
        // beneath, such as station selection.
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commit();
    }
}
