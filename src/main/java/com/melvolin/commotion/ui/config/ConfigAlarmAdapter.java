/*
 * Shows every Alarm in mContents as a config_alarm_item row and binds each row to three variables:
 * the alarm, the handler shared by all rows, and the one current station. Because every row shows
 * the station, changing it rebinds the whole list.
 */
package com.melvolin.commotion.ui.config;

import android.content.Context;

import androidx.annotation.NonNull;

import com.melvolin.commotion.BR;
import com.melvolin.commotion.R;
import com.melvolin.commotion.model.Alarm;
import com.melvolin.commotion.model.Station;
import com.melvolin.commotion.ui.shared.CommotionAdapter;

/**
 * The wake-up alarms of the settings, one removable row each.
 */
public class ConfigAlarmAdapter extends CommotionAdapter<Alarm> {
    private final ConfigActivity.Handler mHandler;
    private Station mStation;

    public ConfigAlarmAdapter(Context context, ConfigActivity.Handler handler) {
        // Only the handler is stored; the context parameter is not kept.
        mHandler = handler;
    }

    public void setStation(Station station) {
        mStation = station;
        // Refreshes all rows, since each one binds mStation.
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // Every position reports the same layout, so all rows are inflated from config_alarm_item.
        return R.layout.config_alarm_item;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.binding.setVariable(BR.alarm, mContents.get(position));
        holder.binding.setVariable(BR.handler, mHandler);
        holder.binding.setVariable(BR.station, mStation);
        // Runs the bindings immediately, so a recycled row shows this alarm at once instead of on
        // the next frame.
        holder.binding.executePendingBindings();
    }
}
