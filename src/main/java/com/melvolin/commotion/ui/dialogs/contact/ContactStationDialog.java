/*
 * Inflates a data-bound layout, gives it a ContactStationViewModel scoped to this dialog and a
 * Handler, and lets the layout's click bindings pass the loaded station to the Handler. Each
 * Handler method builds an SMS or dial intent from the station's numbers, starts it, shows a toast
 * when no app can take it, and closes the dialog. A null station or an empty number makes the
 * click do nothing, and the dialog stays open.
 */
package com.melvolin.commotion.ui.dialogs.contact;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import com.melvolin.commotion.R;
import com.melvolin.commotion.databinding.ContactStationLayoutBinding;
import com.melvolin.commotion.model.Station;
import com.melvolin.commotion.util.Utils;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * Contacts the station by SMS (shown only when the station has an SMS number) or by phone.
 */
@AndroidEntryPoint
public class ContactStationDialog extends Hilt_ContactStationDialog {

    /** Clicks of the dialog's items, with the loaded station (null until it loads). */
    public interface Handler {
        void clickContactStationSMS(View view, Station station);

        void clickContactStationPhone(View view, Station station);
    }

    private final Handler mHandler = new Handler() {
        @Override
        public void clickContactStationSMS(View view, Station station) {
            // Returns before dismiss, so the dialog stays open when the station has not loaded or
            // has no SMS number.
            if (station == null || Utils.isNullOrEmpty(station.contactSms)) return;
            // ACTION_SENDTO with an sms: URI limits the choice to messaging apps; the body extra
            // prefills a prompt formatted with the station title.
            Intent sendSMS = new Intent(Intent.ACTION_SENDTO, Uri.fromParts("sms", station.contactSms, null));
            sendSMS.putExtra("sms_body", getString(R.string.contact_station_sms_prompt, station.title));
            // Checked first because startActivity throws when no app can take the intent; the
            // phone path catches that exception instead.
            if (sendSMS.resolveActivity(requireContext().getPackageManager()) != null) {
                startActivity(sendSMS);
            } else {
                Toast.makeText(requireContext(), "Unable to find app that can send SMS messages.", Toast.LENGTH_LONG).show();
            }
            dismiss();
        }

        @Override
        public void clickContactStationPhone(View view, Station station) {
            if (station == null || Utils.isNullOrEmpty(station.contactPhone)) return;
            // ACTION_DIAL opens the dialer with the number filled in and places no call itself, so
            // it needs no call permission.
            Intent dial = new Intent(Intent.ACTION_DIAL, Uri.parse("tel://" + station.contactPhone));
            try {
                startActivity(dial);
            } catch (ActivityNotFoundException e) {
                Toast.makeText(requireContext(), "Unable to find app that can make calls.", Toast.LENGTH_LONG).show();
            }
            // Runs whether or not the dialer started, after any toast.
            dismiss();
        }
    };

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ContactStationLayoutBinding binding = ContactStationLayoutBinding.inflate(inflater, container, false);
        // Needed so LiveData bound in the layout updates the views while this view exists.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        // Scoped to this dialog, so the ViewModel is kept across recreation and cleared when the
        // dialog is destroyed.
        binding.setViewModel(new ViewModelProvider(this).get(ContactStationViewModel.class));
        binding.setHandler(mHandler);
        return binding.getRoot();
    }
}
