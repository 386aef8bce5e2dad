/*
 * Shows each web or video module of the active station as a page in a swipeable pager, with one
 * tab per page titled by the module's name. onViewCreated wires the binding, the adapter and a
 * TabLayoutMediator. onStart subscribes to the view model's modules and station, and onStop drops
 * those subscriptions. onDestroyView stores the current page in the view model, so the pager can
 * return to it when the view is rebuilt. The inner adapter holds the module list and builds one
 * WebFragment per position, sized by the module's type.
 */
package com.melvolin.commotion.ui.featured;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.melvolin.commotion.R;
import com.melvolin.commotion.databinding.FeaturedContentLayoutBinding;
import com.melvolin.commotion.model.Module;
import com.melvolin.commotion.model.config.WebModule;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.Collections;
import java.util.List;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class FeaturedContentFragment
        extends Hilt_FeaturedContentFragment<FeaturedContentViewModel, FeaturedContentLayoutBinding> {

    private FeaturedContentPagerAdapter mFeaturedContentPagerAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Ties the layout's bound LiveData expressions to this fragment's lifecycle, so they
        // update without manual observers.
        mBinding.setLifecycleOwner(this);
        mBinding.setViewModel(mViewModel);

        mFeaturedContentPagerAdapter = new FeaturedContentPagerAdapter(this);
        mBinding.viewPager.setAdapter(mFeaturedContentPagerAdapter);
        // Titles are read from the view model's current list when the mediator asks. A position
        // with no module yet, such as before the first list arrives, leaves the tab without text.
        new TabLayoutMediator(mBinding.tabLayout, mBinding.viewPager, (tab, position) -> {
            Module webModule = mViewModel.getWebModule(position);
            if (webModule != null) {
                tab.setText(webModule.name);
            }
        }).attach();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Observers are added here and removed in onStop, so each start registers exactly one
        // pair. Each new list replaces the adapter contents, toggles the empty-state view and
        // moves the pager to the saved tab without animation.
        mViewModel.modules.observe(getViewLifecycleOwner(), modules -> {
            // A null list becomes an empty list, so the adapter's equality check never receives
            // null.
            mFeaturedContentPagerAdapter.setModules(modules != null ? modules : Collections.emptyList());
            if (modules != null && modules.size() > 0) {
                mBinding.noFeaturedItemsView.setVisibility(View.GONE);
            } else {
                mBinding.noFeaturedItemsView.setVisibility(View.VISIBLE);
            }
            // When a new station arrives, the view model resets the saved position to 0 before
            // publishing it, so the pager goes to the first tab. Otherwise it returns to the page
            // stored in onDestroyView.
            mBinding.viewPager.setCurrentItem(mViewModel.getLastTabPosition(), false);
        });
        mViewModel.station.observe(getViewLifecycleOwner(), station -> {
            mBinding.tabLayout.setSelectedTabIndicatorColor(station.getTintColor());
        });
    }

    @Override
    public void onStop() {
        super.onStop();
        // Removing by owner drops every observer this fragment registered under its view
        // lifecycle, which matches the registrations made in onStart.
        mViewModel.modules.removeObservers(getViewLifecycleOwner());
        mViewModel.station.removeObservers(getViewLifecycleOwner());
    }

    @Override
    public void onDestroyView() {
        // The page is saved in the view model, which outlives this view, before the superclass
        // tears the view down.
        mViewModel.setLastTabPosition(mBinding.viewPager.getCurrentItem());
        super.onDestroyView();
    }

    @Override
    protected Class<FeaturedContentViewModel> getViewModelClass() {
        return FeaturedContentViewModel.class;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.featured_content_layout;
    }

    /**
     * The pager adapter turns the current module list into page fragments.
     */
    private class FeaturedContentPagerAdapter extends FragmentStateAdapter {

        private List<Module<WebModule>> mModules = Collections.emptyList();

        public FeaturedContentPagerAdapter(Fragment fragment) {
            super(fragment);
        }

        public void setModules(List<Module<WebModule>> modules) {
            // Lists are compared with equals, so an equal list (same modules in the same order)
            // skips notifyDataSetChanged and keeps the existing pages. An empty list on first load
            // is also a no-op, because the field starts empty.
            if (!mModules.equals(modules)) {
                mModules = modules;
                notifyDataSetChanged();
            }
        }

        @Override
        public Fragment createFragment(int position) {
            Module<WebModule> module = mModules.get(position);
            // WEB_VIEW modules fill the page height (MATCH_PARENT). Any other type, which from the
            // view model can only be VIDEO_PLAYER, uses WRAP_CONTENT. The page receives the
            // station value held at the moment it is created.
            WebFragment webFragment = WebFragment.create(module.name, module.config.url,
                    Module.Type.WEB_VIEW == module.type ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT);
            webFragment.setStation(mViewModel.station.getValue());
            return webFragment;
        }

        @Override
        public int getItemCount() {
            return mModules != null ? mModules.size() : 0;
        }
    }
}
