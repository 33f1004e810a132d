/*
 * Shows one row per user, each row a PagerItemHolder that pages through that user's photos. The
 * adapter keeps its own copy of the users and remembers the last page shown per user id in
 * positionMap, so a rebound row reopens on that page. Holders receive the adapter itself and the
 * seen-photo subject. Like clicks go from holders to the presenter, and onPhotoLiked then applies
 * the like locally and redraws.
 */
package com.welvevan.presentation.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.welvevan.R;
import com.welvevan.data.models.PhotoViewerParams;
import com.welvevan.data.models.UserViewModel;
import com.welvevan.data.network.requests.UserPhoto;
import com.welvevan.presentation.holders.PagerItemHolder;
import com.welvevan.presentation.presenters.PhotoListPresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import io.reactivex.subjects.PublishSubject;

public class PhotoListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private AppCompatActivity activity;
    private PublishSubject<PhotoViewerParams> photoItemClickEvents;
    private PublishSubject<UserPhoto> seenPhotoEvents;

    private List<UserViewModel> mDataList = new ArrayList<>();
    /**
     * Maps a user id to a pager page; it is filled through getPositionMap and read on bind, and a
     * missing id opens page 0.
     */
    private HashMap<String, Integer> positionMap = new HashMap<>();
    private final PhotoListPresenter presenter;

    public PhotoListAdapter(List<UserViewModel> items,
                              AppCompatActivity activity,
                              PublishSubject<UserPhoto> seenPhotoEvents,
                              PhotoListPresenter presenter) {
        // Copies the caller's users into the adapter's own list; null or empty input leaves it
        // empty.
        if ((items != null) && !items.isEmpty())
            mDataList.addAll(items);
        this.activity = activity;
        this.seenPhotoEvents = seenPhotoEvents;
        this.presenter = presenter;
    }

    private void configurePagerHolder(PagerItemHolder holder, int position) {
        UserViewModel model = mDataList.get(position);
        holder.bind(model);

        Integer idx = positionMap.get(model.getId());
        idx = idx == null ? 0 : idx;
        holder.getViewPager().setCurrentItem(idx);
    }

    public void addItems(List<UserViewModel> models) {
        this.mDataList.addAll(models);
        notifyDataSetChanged();
    }

    public AppCompatActivity getContext() {
        return activity;
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    /**
     * Created lazily, so the field stays null until the first request.
     */
    public PublishSubject<PhotoViewerParams> getPhotoItemClickEvents() {
        if (photoItemClickEvents == null) {
            photoItemClickEvents = PublishSubject.create();
        }

        return photoItemClickEvents;
    }

    public HashMap<String, Integer> getPositionMap() {
        return positionMap;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        configurePagerHolder((PagerItemHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recycler_pager, parent, false);
        return new PagerItemHolder(view, this, seenPhotoEvents);
    }

    public void onLikeButtonClicked(String userId, String photoId){
        presenter.onLikeButtonClicked(userId, photoId);
    }

    /**
     * Marks a photo as liked and adds one to its reaction count, matching user and photo ids
     * ignoring case; a photo with a null id is compared as "0". The inner loop stops at the first
     * matching photo, but the outer loop keeps scanning users. Returns the index of the last user
     * with a match, or -1, and redraws in either case.
     */
    public int onPhotoLiked(String userId, String photoId) {
        int index = -1;
        for (int i = 0; i < mDataList.size(); i++) {
            UserViewModel model = mDataList.get(i);
            if (model.getId().equalsIgnoreCase(userId)) {
                for (int j = 0; j < model.getPhotos().size(); j++) {
                    String id = model.getPhotos().get(j).getPhotoId();
                    if (id == null)
                        id = "0";

                    if (id.equalsIgnoreCase(photoId)) {
                        model.getPhotos().get(j).setReacted(true);
                        model.getPhotos().get(j).setReactions(model.getPhotos().get(j).getReactions() + 1);
                        index = i;
                        break;
                    }
                }
            }
        }
        notifyDataSetChanged();
        return index;
    }
}
