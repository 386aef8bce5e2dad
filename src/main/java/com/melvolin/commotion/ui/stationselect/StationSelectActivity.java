/*
 * Shows the station list in a screen that slides up from the bottom, and closes once a station
 * change is done. A tapped row goes through mStationSelectHandler to the view model's
 * didSelectStation. The screen watches the task that call returns and closes when the task is no
 * longer loading. When the stations list holds exactly one entry, the screen picks that entry
 * itself and closes at once instead of showing the list.
 */
package com.melvolin.commotion.ui.stationselect;

import android.os.Bundle;
import android.transition.Slide;
import android.view.Gravity;

import androidx.recyclerview.widget.RecyclerView;

import com.melvolin.commotion.R;
import com.melvolin.commotion.databinding.StationSelectBinding;
import com.melvolin.commotion.model.Station;
import com.melvolin.commotion.ui.shared.InsetLineItemDecoration;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class StationSelectActivity extends Hilt_StationSelectActivity<StationSelectViewModel, StationSelectBinding> {

    private static final String TAG = "StationSelectActivity";

    /**
     * Handler given to the adapter. Each tap starts a new station change and observes that
     * change's own task LiveData, with the activity as lifecycle owner. mViewModel and mBinding
     * come from the base class.
     */
    private final StationSelectHandler mStationSelectHandler = new StationSelectHandler() {
        @Override
        public void onStationSelected(Station station) {
            mViewModel.didSelectStation(station).observe(StationSelectActivity.this, stationSelectTask -> {
                // The first value a task emits is loading, so the screen stays open until the
                // change ends. It then closes on success and on error alike.
                if (!stationSelectTask.isLoading()) {
                    supportFinishAfterTransition();
                }
            });
        }
    };
    private StationSelectAdapter mStationSelectAdapter;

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

        // Slide the screen in from the bottom.
        setEnterTransition(new Slide(Gravity.BOTTOM));

        mStationSelectAdapter = new StationSelectAdapter(mStationSelectHandler);
        mBinding.stationSelectRecyclerView.setAdapter(mStationSelectAdapter);

        // Draws divider lines between the vertical rows, using an inset of 74 in whatever units
        // InsetLineItemDecoration reads.
        mBinding.stationSelectRecyclerView.addItemDecoration(new InsetLineItemDecoration(this, 74, RecyclerView.VERTICAL));

        // A single station needs no choice, so the change is started but its task is not observed,
        // and the screen closes straight away. A null list, an empty one or one with several
        // stations goes to the adapter instead.
        mViewModel.stations.observe(this, stationList -> {
            if (stationList != null && stationList.size() == 1) {
                mViewModel.didSelectStation(stationList.get(0));
                supportFinishAfterTransition();
            }
            else {
                mStationSelectAdapter.setContents(stationList);
            }
        });
    }
}
