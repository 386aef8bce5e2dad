/*
 * Settings screen for the active station, covering alarms, autoplay, subscriptions and station
 * contact links. It binds three handler objects and the view model into the data-binding layout.
 * The station LiveData drives both the alarm adapter and the status-bar colouring. Adding an alarm
 * goes from the add icon through Handler.onAddItem to a time picker, whose result reaches
 * ConfigViewModel.addAlarm. The alarm list then comes back to the adapter through the view model's
 * alarms LiveData.
 */
package com.melvolin.commotion.ui.config;

import android.app.AlarmManager;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.TimePicker;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.fragment.app.DialogFragment;

import com.melvolin.commotion.R;
import com.melvolin.commotion.databinding.ConfigActivityLayoutBinding;
import com.melvolin.commotion.model.Alarm;
import com.melvolin.commotion.model.Station;
import com.melvolin.commotion.ui.shared.OnAddItemHandler;
import com.melvolin.commotion.ui.subscription.SubscriptionActivity;
import com.melvolin.commotion.util.Utils;

import java.util.Calendar;

public class ConfigActivity extends
        Hilt_ConfigActivity<ConfigViewModel, ConfigActivityLayoutBinding> {

    private static final String TAG = ConfigActivity.class.getSimpleName();
    /**
     * This is the inner Handler class declared below, not android.os.Handler. It is shared by the
     * layout, the alarm adapter and restored time-picker dialogs.
     */
    private final Handler mHandler = new Handler();
    /**
     * Forwards the autoplay checkbox to the view model, and opens the subscription screen with the
     * activity's scene transition options.
     */
    private final ConfigPrefsHandler mPrefsHandler = new ConfigPrefsHandler() {
        @Override
        public void onCheckAutoPlayAudio(View view, boolean checked) {
            mViewModel.setAutoPlay(checked);
        }

        @Override
        public void onClickManageSubscriptions(View view) {
            startActivity(new Intent(view.getContext(), SubscriptionActivity.class),
                    getSceneTransitionOptions());
        }
    };
    /**
     * Every contact action reads the station's current value and does nothing while it is null or
     * the relevant field is empty.
     */
    private final AboutUsHandler mAboutUsHandler = new AboutUsHandler() {
        private @Nullable
        Station getStation() {
            return mViewModel.station.getValue();
        }

        @Override
        public void onClickContactBySMS(View view) {
            @Nullable Station station = getStation();
            if (station != null && Utils.notNullOrEmpty(station.contactSms)) {
                Uri smsTo = Uri.fromParts("sms", station.contactSms, null);
                Intent sendSMS = new Intent(Intent.ACTION_SENDTO, smsTo);

                // The station title is substituted into the prompt string that prefills the SMS
                // body.
                sendSMS.putExtra("sms_body", view.getResources().getString(R.string.contact_station_sms_prompt, station.title));

                // Checks for a handler before starting the activity, so a device with no SMS app
                // shows a toast instead of throwing.
                if (sendSMS.resolveActivity(getPackageManager()) != null) {
                    startActivity(sendSMS);
                } else {
                    Toast.makeText(ConfigActivity.this, "Unable to find app that can send SMS messages.", Toast.LENGTH_LONG).show();
                }
            }
        }

        @Override
        public void onClickContactByPhone(View view) {
            @Nullable Station station = getStation();
            // Does nothing while the station is not loaded or has no phone number. Without a
            // dialer a toast is shown, as for SMS.
            if (station != null && station.contactPhone != null && !station.contactPhone.isEmpty()) {
                Intent dial = new Intent(Intent.ACTION_DIAL);
                dial.setData(Uri.parse("tel://" + station.contactPhone));
                try {
                    startActivity(dial);
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(ConfigActivity.this, "Unable to find app that can make calls.", Toast.LENGTH_LONG).show();
                }
            }
        }

        @Override
        public void onClickViewTOS(View view) {
            @Nullable Station station = getStation();
            if (station != null && Utils.notNullOrEmpty(station.termsOfService)) {
                Utils.startWebViewActivity(view.getContext(), Uri.parse(station.termsOfService));
            }
        }

        @Override
        public void onClickViewPrivacyPolicy(View view) {
            @Nullable Station station = getStation();
            if (station != null && Utils.notNullOrEmpty(station.privacyPolicy)) {
                Utils.startWebViewActivity(view.getContext(), Uri.parse(station.privacyPolicy));
            }
        }

        @Override
        public void onClickVisitWebsite(View view) {
            @Nullable Station station = getStation();
            if (station != null && station.contactWebsite != null && !station.contactWebsite.isEmpty()) {
                Utils.startWebViewActivity(view.getContext(), Uri.parse(station.contactWebsite));
            }
        }

    };
    private ConfigAlarmAdapter mAlarmAdapter;

    @Override
    protected Class<ConfigViewModel> getViewModelClass() {
        return ConfigViewModel.class;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.config_activity_layout;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Draws behind the system bars. The insets listener then pads only the app bar's top by
        // the status-bar height, so the toolbar is not hidden under it.
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
        mBinding = ConfigActivityLayoutBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        ViewCompat.setOnApplyWindowInsetsListener(findViewById(android.R.id.content), (v, windowInsets) -> {
            Insets insets = windowInsets.getInsets(WindowInsetsCompat.Type.statusBars());
            mBinding.appBarLayout.setPadding(0, insets.top, 0, 0);
            return windowInsets;
        });

        // The adapter receives mHandler so that its rows can call onRemoveAlarm.
        mAlarmAdapter = new ConfigAlarmAdapter(this, mHandler);

        mBinding.setLifecycleOwner(this);
        mBinding.setHandler(mHandler);
        mBinding.setAboutUsHandler(mAboutUsHandler);
        mBinding.setConfigPrefsHandler(mPrefsHandler);
        mBinding.setViewModel(mViewModel);
        mBinding.configAlarmLayout.profileAlarmRecyclerView.setAdapter(mAlarmAdapter);
        mBinding.configAlarmLayout.addAlarmIcon.setOnClickListener(v -> mHandler.onAddItem());

        mBinding.toolbar.setNavigationOnClickListener(v -> {
            finishAfterTransition();
        });

        // Each station update refreshes the adapter and re-applies the status-bar colours to match
        // the station's theme.
        mViewModel.station.observe(this, station -> {
            mAlarmAdapter.setStation(station);
            applySystemBarAppearance();
        });
        mViewModel.alarms.observe(this, alarms -> mAlarmAdapter.setContents(alarms));

        // Applied once immediately, so the status bar gets the light style before the station
        // first loads.
        applySystemBarAppearance();
    }

    /**
     * Light icons on a dark surface colour for the dark theme, otherwise dark icons on white. A
     * missing station counts as not dark.
     */
    private void applySystemBarAppearance() {
        boolean isDarkTheme = false;
        @Nullable Station station = mViewModel.station.getValue();
        if (station != null) {
            // theme value 1 is the dark theme
            isDarkTheme = station.getTheme() == 1;
        }
        WindowInsetsControllerCompat controller = WindowCompat.getInsetsController(getWindow(), getWindow().getDecorView());
        if (controller != null) {
            controller.setAppearanceLightStatusBars(!isDarkTheme);
        }
        if (isDarkTheme) {
            getWindow().setStatusBarColor(getColor(R.color.colorSurfaceDark));
        } else {
            getWindow().setStatusBarColor(Color.WHITE);
        }
    }

    /**
     * Receives both the add-alarm click and the picker's chosen time, and forwards removals from
     * the adapter to the view model.
     */
    public class Handler implements TimePickerDialog.OnTimeSetListener, OnAddItemHandler {
        @Override
        public void onAddItem() {
            Context context = getApplicationContext();
            // Below Android 12 (S) exact alarms need no permission, so the picker opens. On S and
            // above, without exact-alarm permission, the system settings page opens instead of the
            // picker, and the user has to tap add again afterwards.
            AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S || alarmManager.canScheduleExactAlarms()) {
                AlarmDialogFragment dialog = new AlarmDialogFragment();
                dialog.setTimeSetListener(this);
                dialog.show(getSupportFragmentManager(), "AlarmDialogFragment");
            } else {
                Intent intent = new Intent(Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM);
                startActivity(intent);
            }
        }

        /**
         * Forwards the given alarm object to the view model unchanged.
         */
        public void onRemoveAlarm(Alarm alarm) {
            mViewModel.removeAlarm(alarm);
        }

        @Override
        public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
            mViewModel.addAlarm(hourOfDay, minute);
        }
    }

    /**
     * A static nested class, so the fragment manager can recreate it with no reference to an
     * enclosing activity.
     */
    public static class AlarmDialogFragment extends DialogFragment {
        private TimePickerDialog.OnTimeSetListener mTimeSetListener;

        public void setTimeSetListener(TimePickerDialog.OnTimeSetListener listener) {
            mTimeSetListener = listener;
        }

        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {

            // The picker opens at the current local time and follows the device's 12- or 24-hour
            // setting.
            final Calendar calendar = Calendar.getInstance();
            int hour = calendar.get(Calendar.HOUR_OF_DAY);
            int minute = calendar.get(Calendar.MINUTE);
            boolean is24Hour = DateFormat.is24HourFormat(getActivity());

            // A fragment restored after a rotation has no listener set; it reaches the activity's.
            return new TimePickerDialog(getActivity(), mTimeSetListener != null ? mTimeSetListener
                    : ((ConfigActivity) requireActivity()).mHandler, hour, minute, is24Hour);
        }
    }
}
