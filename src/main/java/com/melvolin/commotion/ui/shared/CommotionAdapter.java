/*
 * Base RecyclerView adapter whose rows are data-binding layouts. onCreateViewHolder treats the
 * view type as a layout resource id, so a subclass must return layout ids from getItemViewType and
 * bind its rows itself. setContents swaps the list and redraws everything.
 */
package com.melvolin.commotion.ui.shared;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Base list adapter over data-bound rows; the view type is the row's layout id.
 */
public abstract class CommotionAdapter<T> extends RecyclerView.Adapter<CommotionAdapter.ViewHolder> {
    /**
     * May be null; it counts as an empty list. The list is held by reference, so later changes to
     * it show only after another notify.
     */
    protected List<T> mContents;

    public void setContents(List<T> contents) {
        mContents = contents;
        // Redraws every row with no animation or diffing, since nothing here compares the old and
        // new lists.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType is passed as the layout id. An id that is not a layout resource fails to
        // inflate.
        return new ViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), viewType, parent, false));
    }

    @Override
    public int getItemCount() {
        // Example: null gives 0 rows, and a list of 5 gives 5.
        return mContents == null ? 0 : mContents.size();
    }

    /**
     * Row holder keeping the row's binding.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Generic binding type; subclasses cast it to their row's binding class.
         */
        public final ViewDataBinding binding;

        public ViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
