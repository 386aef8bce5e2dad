/*
 * Shows a two-item list dialog for an ad, titled with the ad's title: the first item opens the
 * ad's link, and the second adds it to or removes it from the favourites, depending on the flag
 * passed to create. The title and the flag are kept in the fragment arguments. The listener is
 * kept only in a field, so it does not survive the system recreating the fragment.
 */
package com.melvolin.commotion.ui.dialogs.adoptions;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.melvolin.commotion.R;
import com.melvolin.commotion.model.stream.Ad;
import com.melvolin.commotion.model.Item;

/**
 * The options of an ad: open its link, and add it to or remove it from the favourites.
 */
public class AdOptionsDialogFragment extends DialogFragment {

    private static final String ARG_TITLE = "title";
    private static final String ARG_IS_FAVORITE = "isFavorite";

    /** The chosen option. */
    public interface OnClickListener {
        void onClickViewLink();

        void onClickAddFavorite();

        void onClickRemoveFavorite();
    }

    private OnClickListener mListener;

    public static AdOptionsDialogFragment create(Item item, boolean isFavorite, OnClickListener listener) {
        // getAd may return null; the title argument is then null and the dialog has no title.
        Ad ad = item.getAd();
        Bundle args = new Bundle();
        args.putString(ARG_TITLE, ad != null ? ad.title : null);
        args.putBoolean(ARG_IS_FAVORITE, isFavorite);
        AdOptionsDialogFragment fragment = new AdOptionsDialogFragment();
        fragment.setArguments(args);
        // Set directly rather than through the arguments, which is why a recreated instance has no
        // listener.
        fragment.mListener = listener;
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The listener is not kept across recreation, so a recreated dialog closes.
        if (mListener == null) dismiss();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        boolean isFavorite = requireArguments().getBoolean(ARG_IS_FAVORITE);
        // The second label follows isFavorite; for example, true shows the remove-favourite text.
        String[] options = {getString(R.string.ad_options_view_link),
                getString(isFavorite ? R.string.ad_options_remove_favorite : R.string.ad_options_add_favorite)};
        return new AlertDialog.Builder(requireContext())
                .setTitle(requireArguments().getString(ARG_TITLE))
                .setItems(options, (dialog, which) -> {
                    // Ignores clicks if the listener is missing.
                    if (mListener == null) return;
                    // which is the index in options. 0 is the link, and 1 is the favourite item,
                    // whose action is chosen by the same isFavorite that picked its label.
                    if (which == 0) {
                        mListener.onClickViewLink();
                    } else if (isFavorite) {
                        mListener.onClickRemoveFavorite();
                    } else {
                        mListener.onClickAddFavorite();
                    }
                })
                .create();
    }
}
