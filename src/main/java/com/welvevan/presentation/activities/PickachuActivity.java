package com.welvevan.presentation.activities;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welvevan.R;
import com.welvevan.TypiApplication;
import com.welvevan.data.models.PhotoViewerParams;
import com.welvevan.data.models.UserViewModel;
import com.welvevan.data.network.requests.UserPhoto;
import com.welvevan.di.modules.PickachuModule;
import com.welvevan.presentation.adapters.PhotoListAdapter;
import com.welvevan.presentation.presenters.BasePresenter;
import com.welvevan.presentation.presenters.PhotoListPresenter;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.subjects.PublishSubject;
import views.PhotoListView;

/**
 * The photo feed of the users that UserListFragment hands over in "EXTRA_USERS": one page per user, loaded in
 * batches by PhotoListPresenter as the list scrolls to its end.
 */
public class PickachuActivity extends BaseActivity implements PhotoListView {

    PhotoListPresenter presenter;

    private final PublishSubject<UserPhoto> seenPhotoEvents = PublishSubject.create();
    private final CompositeDisposable disposables = new CompositeDisposable();
    private PhotoListAdapter adapter;
    private ArrayList<UserViewModel> users;
    private int loadMoreCount;

    @Override
    public int getContentView() {
        return R.layout.activity_pickachu;
    }

    @Override
    protected void resolveDependencies() {
        super.resolveDependencies();
        TypiApplication.get(this).getDataComponent()
                .plus(new PickachuModule(this))
                .inject(this);
    }

    @Override
    public BasePresenter getPresenter() {
        return presenter;
    }

    @Override
    protected void onViewReady(@Nullable Bundle savedInstanceState, @NonNull Intent intent) {
        super.onViewReady(savedInstanceState, intent);
        users = intent.getParcelableArrayListExtra("EXTRA_USERS");
        if (users == null) users = new ArrayList<>();
        adapter = new PhotoListAdapter(null, this, seenPhotoEvents, presenter);
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView view, int dx, int dy) {
                if (layoutManager.findLastVisibleItemPosition() == adapter.getItemCount() - 1) loadMore();
            }
        });
        disposables.add(seenPhotoEvents.subscribe(presenter::setPhotoView));
        disposables.add(adapter.getPhotoItemClickEvents().subscribe(presenter::onPickachuPhotoClicked));
        loadMore();
    }

    private void loadMore() {
        if (loadMoreCount * 5 < users.size()) presenter.loadMore(users, loadMoreCount++);
    }

    @Override
    protected void onDestroy() {
        disposables.clear();
        super.onDestroy();
    }

    @Override
    public void addItems(List<UserViewModel> users) {
        adapter.addItems(users);
    }

    @Override
    public void likeButtonClicked(String userId, String photoId) {
        adapter.onPhotoLiked(userId, photoId);
    }

    @Override
    public void showErrorMessage(int message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showFullClickedPhoto(PhotoViewerParams photoViewerParams) {
        Intent intent = new Intent(this, UserDetailActivity.class);
        intent.putExtra(UserDetailActivity.EXTRA_USER_ID, photoViewerParams.getUserViewModel().getId());
        intent.putExtra(UserDetailActivity.EXTRA_PARCELABLE_USER, photoViewerParams.getUserViewModel());
        startActivity(intent);
    }
}
