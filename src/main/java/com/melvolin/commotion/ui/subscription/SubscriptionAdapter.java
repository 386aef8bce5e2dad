/*
 * A RecyclerView adapter that binds each subscription row with three data-binding variables: the
 * toggle handler, the current station and that row's subscription. The handler and station are
 * shared by all rows and read only at bind time. Rows already on screen therefore keep their old
 * values until they are rebound.
 */
package com.melvolin.commotion.ui.subscription;

import android.util.Log;

import com.melvolin.commotion.BR;
import com.melvolin.commotion.R;
import com.melvolin.commotion.model.Station;
import com.melvolin.commotion.model.Subscription;
import com.melvolin.commotion.ui.shared.CommotionAdapter;

public class SubscriptionAdapter extends CommotionAdapter<Subscription> {

    private SubscriptionActivity.Handler mHandler;
    private Station mStation;
    @Override
    public int getItemViewType(int position) {
        return R.layout.subscription_list_item;
    }

    public void setHandler(SubscriptionActivity.Handler handler) {
        this.mHandler = handler;
    }

    public void setStation(Station station) {
        this.mStation = station;
    }

    public Station getStation() {
        return mStation;
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        final Subscription subscription = mContents.get(position);
        viewHolder.binding.setVariable(BR.handler, mHandler);
        viewHolder.binding.setVariable(BR.station, mStation);
        viewHolder.binding.setVariable(BR.subscription, subscription);
        // Applies the bindings now rather than on the next frame, so the row shows its new values
        // before it is laid out.
        viewHolder.binding.executePendingBindings();
        Log.d("SubscriptionAdapter", "onBindViewHolder \u2192 station=" + (mStation != null) +
                ", subscription=" + subscription.toString());
    }
}
