/*
 * Lists the users who viewed one photo, with a views-count header and two buttons that act on the
 * photo as an avatar. The Photo is read from the arguments in onCreate, together with a new
 * ViewedUsersAdapter, and onViewCreated sets up the list and the count text. As the list scrolls,
 * page requests go to ViewedUsersPresenter, which sends results back through addItems or
 * loadDataError. Both click handlers pass the same Photo to the host activity, cast to
 * AvatarActionsListener.
 */
package com.welvevan.presentation.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welvevan.R;
import com.welvevan.TypiApplication;
import com.welvevan.data.models.StoryView;
import com.welvevan.data.models.Photo;
import com.welvevan.di.modules.PhotoViewedUserListModule;
import com.welvevan.presentation.adapters.ViewedUsersAdapter;
import com.welvevan.presentation.components.listeners.EndlessRecyclerScrollListener;
import com.welvevan.presentation.components.AvatarActionsListener;
import com.welvevan.presentation.presenters.ViewedUsersPresenter;

import java.util.List;

import views.PhotoViewedUserListView;

public class PhotoViewedUserListFragment extends BaseFragment implements PhotoViewedUserListView {

    private static final String EXTRA_PHOTO_ENTRY = "EXTRA_PHOTO_ENTRY";

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.textViewCount)
    TextView counts;

    Photo model;

    private ViewedUsersAdapter adapter;

    ViewedUsersPresenter presenter;

    /**
     * Passes the Photo as a Parcelable argument so onCreate can read it back, including after the
     * fragment is recreated.
     */
    public static PhotoViewedUserListFragment newInstance(Photo model) {
        Bundle args = new Bundle();

        args.putParcelable(EXTRA_PHOTO_ENTRY, model);

        PhotoViewedUserListFragment fragment = new PhotoViewedUserListFragment();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public ViewedUsersPresenter getPresenter() {
        return presenter;
    }

    /**
     * clear chooses between replacing the current rows and appending to them; the presenter
     * decides which.
     */
    @Override
    public void addItems(List<StoryView> items, boolean clear) {
        adapter.addItems(items, clear);
    }

    @OnClick
    void deleteClicked() {
        ((AvatarActionsListener) getActivity()).deleteAvatar(model);
    }

    public void initRecyclerView() {
        final LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(),
                RecyclerView.VERTICAL,
                false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        // The scroll listener chooses the page number; each request sends the photo id together
        // with that page to loadUsers.
        recyclerView.addOnScrollListener(new EndlessRecyclerScrollListener(layoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                presenter.loadUsers(model.getPhotoId(), page);
            }
        });
    }

    @Override
    public void loadDataError() {
        adapter.loadDataError();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // model must be set before the view is created, because onViewCreated, the scroll listener
        // and the click handlers all dereference it.
        model = getArguments().getParcelable(EXTRA_PHOTO_ENTRY);
        adapter = new ViewedUsersAdapter(getContext());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_photo_views, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initRecyclerView();
        // getViews is turned into a string before formatting, so 7 fills the photo_views_format
        // text as "7".
        counts.setText(getString(R.string.photo_views_format, String.valueOf(model.getViews())));
    }

    @Override
    protected void resolveDependencies() {
        // Runs the base resolveDependencies first, then builds a subcomponent from the
        // application's data component with a module that wraps this fragment, and injects this
        // fragment.
        super.resolveDependencies();
        TypiApplication
                .get(getContext())
                .getDataComponent()
                .plus(new PhotoViewedUserListModule(this))
                .inject(this);
    }

    @OnClick
    void setProfilePhotoClicked() {
        ((AvatarActionsListener) getActivity()).setAvatarAsMain(model);
    }
}
