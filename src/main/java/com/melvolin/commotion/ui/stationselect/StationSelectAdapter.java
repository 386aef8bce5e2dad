/*
 * RecyclerView adapter over the mContents station list inherited from CommotionAdapter. Every row
 * uses one layout, and data binding gives each row its station and the shared handler.
 */
package com.melvolin.commotion.ui.stationselect;

import androidx.annotation.NonNull;

import com.melvolin.commotion.BR;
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
        // Returns the layout id as the view type for every position, so all rows share one type.
        return R.layout.station_select_item;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.binding.setVariable(BR.station, mContents.get(position));
        holder.binding.setVariable(BR.handler, mHandler);
        // Applies the new variables right away rather than on the next frame, so a recycled row
        // does not briefly show the station it held before.
        holder.binding.executePendingBindings();
    }
}
