/*
 * Lists the users who reacted to one photo, with a reaction-count header and two buttons that act
 * on the photo as an avatar. The Photo comes in through the arguments and is read in onCreate,
 * along with a new adapter; onViewCreated then sets up the list and the count text. More pages are
 * requested from PhotoReactedListPresenter as the list scrolls, and the presenter sends results
 * back through addItems or loadDataError. Both click handlers pass the same Photo to the host
 * activity, which is cast to AvatarActionsListener.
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
import com.welvevan.data.models.Photo;
import com.welvevan.data.models.UserReaction;
import com.welvevan.di.modules.PhotoReactedUserListModule;
import com.welvevan.presentation.adapters.ReactedUsersAdapter;
import com.welvevan.presentation.components.listeners.EndlessRecyclerScrollListener;
import com.welvevan.presentation.components.AvatarActionsListener;
import com.welvevan.presentation.presenters.PhotoReactedListPresenter;

import java.util.List;

import views.PhotoReactedUserListView;

public class PhotoReactedUserListFragment extends BaseFragment implements PhotoReactedUserListView {

    private static final String EXTRA_PHOTO_ENTRY = "EXTRA_PHOTO_ENTRY";

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.textViewCount)
    TextView counts;

    Photo model;

    ReactedUsersAdapter adapter;

    PhotoReactedListPresenter presenter;

    /**
     * The Photo is stored as a Parcelable in the arguments and unpacked in onCreate, so it is
     * available again when the fragment is recreated.
     */
    public static PhotoReactedUserListFragment newInstance(Photo model) {
        Bundle args = new Bundle();

        args.putParcelable(EXTRA_PHOTO_ENTRY, model);

        PhotoReactedUserListFragment fragment = new PhotoReactedUserListFragment();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public PhotoReactedListPresenter getPresenter() {
        return presenter;
    }

    /**
     * clear chooses between replacing the current rows and appending to them; the presenter
     * decides which.
     */
    @Override
    public void addItems(List<UserReaction> items, boolean clear) {
        adapter.addItems(items, clear);
    }

    /**
     * The binding class connects this to the R.id.delete view with a debounced listener; it asks
     * the host to delete this photo as an avatar.
     */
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
        // The scroll listener decides when more rows are needed and which page number to request;
        // each request carries the photo id taken from the arguments.
        recyclerView.addOnScrollListener(new EndlessRecyclerScrollListener(layoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                presenter.getPhotoReactedList(model.getPhotoId(),
                        page);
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
        // Read here, before any view exists, because onViewCreated, the scroll listener and both
        // click handlers dereference model.
        model = getArguments().getParcelable(EXTRA_PHOTO_ENTRY);
        adapter = new ReactedUsersAdapter(getContext());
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
        // getReactions is turned into a string before formatting, so 12 fills the
        // photo_reactions_format text as "12".
        counts.setText(getString(R.string.photo_reactions_format, String.valueOf(model.getReactions())));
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
                .plus(new PhotoReactedUserListModule(this))
                .inject(this);
    }

    /**
     * The binding class connects this to the set_profile_photo view; it asks the host to make this
     * photo the main avatar.
     */
    @OnClick
    void setProfilePhotoClicked() {
        ((AvatarActionsListener) getActivity()).setAvatarAsMain(model);
    }
}
