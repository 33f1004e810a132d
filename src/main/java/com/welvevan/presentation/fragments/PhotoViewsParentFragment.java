/*
 * Hosts a tabbed pager of photo pages for one photo. newInstance passes the photo and the starting
 * tab in as fragment arguments. onViewCreated reads them, gives the photo to the pager adapter and
 * jumps to the requested page. A TabLayoutMediator then builds one icon tab per page.
 */
package com.welvevan.presentation.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.welvevan.R;
import com.welvevan.data.models.Photo;
import com.welvevan.presentation.adapters.PhotoPagerStateAdapter;

public class PhotoViewsParentFragment extends BaseFragment {

  private static final String EXTRA_PHOTO_ENTRY = "EXTRA_PHOTO_ENTRY";
  private static final String EXTRA_TAB_POSITION = "EXTRA_TAB_POSITION";

  @BindView(R.id.tabLayout)
  TabLayout tabLayout;
  @BindView(R.id.viewpager_views)
  ViewPager2 viewpager;

  private Photo model;
  private PhotoPagerStateAdapter pagerAdapter;

  /**
   * Storing these in a Bundle lets the framework restore them when it recreates the fragment,
   * which is why the photo goes in as a Parcelable.
   */
  public static PhotoViewsParentFragment newInstance(Photo model, int tabPosition) {
    Bundle args = new Bundle();
    args.putParcelable(EXTRA_PHOTO_ENTRY, model);
    args.putInt(EXTRA_TAB_POSITION, tabPosition);
    PhotoViewsParentFragment fragment = new PhotoViewsParentFragment();
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    return inflater.inflate(R.layout.fragment_photo_views_parent, container, false);
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // Arguments exist only if the fragment was made through newInstance; otherwise getArguments()
    // returns null and this line throws.
    model = getArguments().getParcelable(EXTRA_PHOTO_ENTRY);

    // With no stored position this falls back to the first page, 0.
    int tabPosition = getArguments().getInt(EXTRA_TAB_POSITION, 0);

    pagerAdapter = new PhotoPagerStateAdapter(this, model);
    viewpager.setAdapter(pagerAdapter);
    viewpager.setCurrentItem(tabPosition);

    // Each tab position indexes this array, so the adapter must report no more than three pages.
    final int[] tabIcons = new int[] {
      R.drawable.ic_watch_disabled,
      R.drawable.ic_zoom,
      R.drawable.ic_like_disabled
    };

    // The mediator calls this once for each adapter position, so position 0 gets the first icon
    // and position 2 gets the third.
    new TabLayoutMediator(tabLayout, viewpager, (tab, position) -> {
      tab.setIcon(tabIcons[position]);
    }).attach();
  }
}
