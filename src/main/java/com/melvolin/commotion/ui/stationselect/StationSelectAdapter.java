package com.melvolin.commotion.ui.stationselect;

import androidx.annotation.NonNull;

import com.melvolin.commotion.R;
import com.melvolin.commotion.model.Station;
import com.melvolin.commotion.ui.shared.CommotionAdapter;

/**
 * The stations to choose from; a tap on a row selects its station.
 */
public class StationSelectAdapter extends CommotionAdapter<Station> {
    private final StationSelectHandler mHandler;

    public StationSelectAdapter(StationSelectHandler handler) {
        mHandler = handler;
    }

    @Override
    public int getItemViewType(int position) {
        return R.layout.station_select_item;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Binding variable ids: 14 station, 7 handler
        holder.binding.setVariable(14, mContents.get(position));
        holder.binding.setVariable(7, mHandler);
        holder.binding.executePendingBindings();
    }
}
