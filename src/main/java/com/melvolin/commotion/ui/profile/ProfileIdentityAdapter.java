/*
 * Binds the account list and then one extra trailing row that invites connecting another account.
 * Positions below the contents size show an account layout with that account and the station. The
 * position equal to the size shows the add-item layout with the station and message. Both kinds of
 * row get the same ConnectedProfileHandler, so account popups and add requests reach the activity.
 */
package com.melvolin.commotion.ui.profile;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.PopupMenu;

import com.melvolin.commotion.BR;
import com.melvolin.commotion.R;
import com.melvolin.commotion.model.Station;
import com.melvolin.commotion.model.user.Account;
import com.melvolin.commotion.ui.shared.CommotionAdapter;
import com.melvolin.commotion.ui.shared.OnAddItemHandler;

public class ProfileIdentityAdapter extends CommotionAdapter<Account> {
    private Station mStation;
    private String mConnectAccountMessage;
    private ConnectedProfileHandler mProfileHandler;

    public void setStation(Station station) {
        mStation = station;
    }

    public void setConnectAccountMessage(String connectAccountMessage) { mConnectAccountMessage = connectAccountMessage; }

    public void setProfileHandler(ConnectedProfileHandler profileHandler) { mProfileHandler = profileHandler; }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // With 2 accounts, positions 0 and 1 bind accounts and position 2 binds the add row. When
        // the contents are null, every position binds as the add row.
        if (mContents != null && position != mContents.size()) {
            holder.binding.setVariable(BR.account, mContents.get(position));
            holder.binding.setVariable(BR.station, mStation);
        } else {
            holder.binding.setVariable(BR.station, mStation);
            holder.binding.setVariable(BR.message, mConnectAccountMessage);
        }

        // The handler is set on both row kinds; the add row uses its onAddItem from
        // OnAddItemHandler.
        holder.binding.setVariable(BR.handler, mProfileHandler);
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemViewType(int position) {
        // The layout ids serve as view types, and the condition here has to match the one in
        // onBindViewHolder.
        return mContents != null && position != mContents.size() ?
                R.layout.profile_connected_account_layout : R.layout.add_item_layout;
    }

    @Override
    public int getItemCount() {
        // The +1 is the trailing add row, so even an empty account list shows that row.
        return super.getItemCount() + 1;
    }

    /**
     * Joins popup menu click and dismiss callbacks with the add-row callback, so one object can
     * serve the whole list.
     */
    public interface ConnectedProfileHandler extends PopupMenu.OnMenuItemClickListener, PopupMenu.OnDismissListener, OnAddItemHandler {
        void onShowActionClick(View view, Account account);
    }
}
