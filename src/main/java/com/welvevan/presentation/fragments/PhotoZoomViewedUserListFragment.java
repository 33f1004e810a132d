/*
 * Shows the paged list of users who zoom-viewed one photo, with the photo's zoom-view count, and
 * tracks which entries have already been opened. onCreate reads the photo from the arguments,
 * creates the adapter and asks the presenter for the first list. The presenter then pushes rows
 * through addItems and already-seen ids through addViewedZoomList. The set of viewed ids is shared
 * with the adapter, so adding to it and calling notifyDataSetChanged is how the seen state reaches
 * the rows. Scrolling near the end asks the presenter for the next page.
 */
package com.welvevan.presentation.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welvevan.R;
import com.welvevan.TypiApplication;
import com.welvevan.data.models.PhotoView;
import com.welvevan.data.models.Photo;
import com.welvevan.presentation.activities.ZoomViewPlayerActivity;
import com.welvevan.presentation.adapters.PhotoZoomAdapter;
import com.welvevan.presentation.components.listeners.EndlessRecyclerScrollListener;
import com.welvevan.presentation.components.AvatarActionsListener;
import com.welvevan.presentation.presenters.ViewedZoomPresenter;
import com.welvevan.di.modules.PhotoZoomViewedUserListModule;

import java.util.HashSet;
import java.util.List;

import javax.inject.Inject;

import views.ZoomView;

public class PhotoZoomViewedUserListFragment extends BaseFragment implements ZoomView {

  private static final String EXTRA_PHOTO_ENTRY = "EXTRA_PHOTO_ENTRY";

  @BindView(R.id.recyclerView)
  RecyclerView recyclerView;

  @BindView(R.id.textViewCount)
  TextView counts;

  Photo model;

  @Inject
  ViewedZoomPresenter presenter;

  private PhotoZoomAdapter adapter;

  /**
   * The same set object is handed to the adapter in onCreate. It must not be reassigned, or the
   * adapter would keep reading the old set.
   */
  private HashSet<String> viewedZoomSet = new HashSet<>();

  public static PhotoZoomViewedUserListFragment newInstance(final Photo model) {
    Bundle args = new Bundle();
    args.putParcelable(EXTRA_PHOTO_ENTRY, model);
    PhotoZoomViewedUserListFragment fragment = new PhotoZoomViewedUserListFragment();
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The calls below use presenter, so they depend on resolveDependencies having injected it
    // before this point.
    model = getArguments().getParcelable(EXTRA_PHOTO_ENTRY);

    adapter = new PhotoZoomAdapter(getContext(), viewedZoomSet);

    // This request runs before any view exists. Its results arrive through addItems and
    // addViewedZoomList, which touch only the adapter, so they can arrive before onViewCreated.
    presenter.getViewedZoomList(model.getPhotoId());

    // A click first marks the row's id as viewed here, so the row redraws as seen at once, and
    // then passes the photo id and the item to the presenter.
    adapter.getItemClickEvents().subscribe(item -> {
      viewedZoomSet.add(item.getPhotoViewId());
      presenter.onItemClick(model.getPhotoId(), item);
      adapter.notifyDataSetChanged();
    });
  }

  @Override
  protected void resolveDependencies() {
    super.resolveDependencies();
    // Builds a subcomponent with this fragment as the module argument, then fills the @Inject
    // fields, including presenter.
    TypiApplication.get(getContext())
        .getDataComponent()
        .plus(new PhotoZoomViewedUserListModule(this))
        .inject(this);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    return inflater.inflate(R.layout.fragment_photo_views, container, false);
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    initRecyclerView();

    // The count is formatted as text first; for example a zoom count of 12 is passed to the format
    // string as "12".
    counts.setText(
        getString(R.string.photo_zoom_views_format, String.valueOf(model.getZoomViews())));
  }

  @Override
  public ViewedZoomPresenter getPresenter() {
    return presenter;
  }

  @Override
  public void addItems(final List<PhotoView> items, final boolean restart) {
    adapter.addItems(items, restart);
  }

  @Override
  public void navigateToZoomViewPlayerActivity(final String photoViewId) {
    Intent intent = new Intent(getContext(), ZoomViewPlayerActivity.class);
    // The player gets the photo's image URL and the chosen view id as string extras under these
    // keys.
    intent.putExtra("EXTRA_IMAGE_URL", model.getUrl());
    intent.putExtra("EXTRA_PHOTO_VIEW_ID", photoViewId);
    startActivity(intent);
  }

  @Override
  public void addViewedZoomList(final HashSet<String> viewedIds) {
    // Merges into the set the adapter reads. Ids already present stay, and a duplicate changes
    // nothing.
    viewedZoomSet.addAll(viewedIds);
    adapter.notifyDataSetChanged();
  }

  @Override
  public void loadDataError() {
    adapter.loadDataError();
  }

  public void initRecyclerView() {
    final LinearLayoutManager llm = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
    recyclerView.setLayoutManager(llm);
    recyclerView.setAdapter(adapter);
    // The listener works out positions from llm, so it must get the same layout manager the
    // RecyclerView uses. Each page it reports goes to the presenter together with the photo id.
    recyclerView.addOnScrollListener(new EndlessRecyclerScrollListener(llm) {
      @Override
      public void onLoadMore(final int page, final int totalItemsCount, final RecyclerView view) {
        presenter.loadZoomUsers(model.getPhotoId(), page);
      }
    });
  }

  /**
   * Casts the host activity, so the host must implement AvatarActionsListener or a
   * ClassCastException is thrown.
   */
  @OnClick
  void setProfilePhotoClicked() {
    ((AvatarActionsListener) getActivity()).setAvatarAsMain(model);
  }

  /**
   * Same cast rule as above; the photo itself is passed to the host for deletion.
   */
  @OnClick
  void deleteClicked() {
    ((AvatarActionsListener) getActivity()).deleteAvatar(model);
  }
}
