/*
 * An embeddable station list that reports a chosen station to a listener only after the view model
 * has made that station active. Taps on rows and the single-station case both go through
 * selectStation. That method uses mIsSelectingStation to drop further picks while a change is
 * loading. The adapter is built along with the fragment and filled from the stations LiveData in
 * onCreate. It is attached to the RecyclerView once the view exists.
 */
package com.melvolin.commotion.ui.stationselect;

import android.os.Bundle;
import android.view.View;

import com.melvolin.commotion.R;
import com.melvolin.commotion.databinding.StationSelectBinding;
import com.melvolin.commotion.model.Station;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class StationSelectFragment extends Hilt_StationSelectFragment<StationSelectViewModel, StationSelectBinding> {

    public interface OnStationSelectedListener {
        void onStationSelected(Station station);
    }

    /**
     * Set by the host through setOnStationSelectedListener and called only when a change succeeds.
     */
    private OnStationSelectedListener mOnStationSelectedListener;
    private final StationSelectAdapter mStationSelectAdapter = new StationSelectAdapter(this::selectStation);
    /**
     * True from the moment a change starts until its task stops loading, whether the change
     * succeeded or failed.
     */
    private boolean mIsSelectingStation;

    public void setOnStationSelectedListener(OnStationSelectedListener onStationSelectedListener) {
        this.mOnStationSelectedListener = onStationSelectedListener;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.station_select;
    }

    @Override
    protected Class<StationSelectViewModel> getViewModelClass() {
        return StationSelectViewModel.class;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mViewModel.stations.observe(this, stationList -> {
            if (stationList != null && stationList.size() == 1) {
                // A single station is chosen at once, but unlike in the activity the list is still
                // filled below.
                selectStation(stationList.get(0));
            }
            mStationSelectAdapter.setContents(stationList);
        });
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        mBinding.stationSelectRecyclerView.setAdapter(mStationSelectAdapter);
        mBinding.setLifecycleOwner(this);
    }

    private void selectStation(Station station) {
        // Ignore selection if user has already clicked and is awaiting a station change.
        if (mIsSelectingStation) return;

        mIsSelectingStation = true;

        mViewModel.didSelectStation(station).observe(this, stationSelectTask -> {

            // The first value emitted is loading, so the flag stays true at first. A success or an
            // error then clears it, which lets the user pick again.
            mIsSelectingStation = stationSelectTask.isLoading();

            if (stationSelectTask.isSuccess()) {
                // Only a success reaches the listener. An error just re-enables selection.
                mOnStationSelectedListener.onStationSelected(station);
            }
        });
    }
}
