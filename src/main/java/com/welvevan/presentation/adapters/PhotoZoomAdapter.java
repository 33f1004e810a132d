/*
 * Shows a growing list of PhotoView rows followed by one loading row at the end. addItems appends
 * a page and records whether more can come, and loadDataError marks the list complete as well; the
 * loading holder is bound with that flag. Zoom rows are told to log only when their id is absent
 * from viewedZoomSet, a set supplied by the caller.
 */
package com.welvevan.presentation.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.welvevan.R;
import com.welvevan.data.models.PhotoView;
import com.welvevan.presentation.holders.LoadingViewHolder;
import com.welvevan.presentation.holders.PhotoZoomViewHolder;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import io.reactivex.subjects.PublishSubject;

public class PhotoZoomAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final int VIEW_TYPE_ZOOM = 2;
    private final int VIEW_TYPE_LOAD_MORE = 99;
    private Context context;
    private List<PhotoView> models;
    private PublishSubject<PhotoView> itemClickEvents;
    /**
     * The caller's set, stored by reference; this adapter only reads it.
     */
    private HashSet<String> viewedZoomSet;
    /**
     * True once no more pages are expected, either as reported by addItems or after a load error.
     */
    private boolean completed;

    public PhotoZoomAdapter(@NonNull Context context, HashSet<String> zoomLogs) {
        this.context = context;
        models = new ArrayList<>();
        viewedZoomSet = zoomLogs;
    }

    public void addItems(List<PhotoView> items, boolean completed) {
        this.completed = completed;
        models.addAll(items);
        notifyDataSetChanged();
    }

    public Context getContext() {
        return context;
    }

    public PublishSubject<PhotoView> getItemClickEvents() {
        if (itemClickEvents == null) {
            itemClickEvents = PublishSubject.create();
        }
        return itemClickEvents;
    }

    @Override
    public int getItemCount() {
        // One extra row for the loading footer, so even an empty list has one row.
        return models.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // The footer sits at index models.size(). With 3 photos, for example, positions 0 to 2 are
        // zoom rows and 3 is the footer.
        return position == models.size() ? VIEW_TYPE_LOAD_MORE : VIEW_TYPE_ZOOM;
    }

    public boolean isCompleted() {
        return completed;
    }

    public void loadDataError() {
        this.completed = true;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Handled first because the footer position has no model, and models.get(position) would
        // be out of range there.
        if (holder instanceof LoadingViewHolder) {
            LoadingViewHolder loadingViewHolder = (LoadingViewHolder) holder;
            loadingViewHolder.bind(new Object(), isCompleted());
            return;
        }

        PhotoView zoomRegion = models.get(position);

        if (holder instanceof PhotoZoomViewHolder) {
            PhotoZoomViewHolder myMessageHolder = (PhotoZoomViewHolder) holder;
            // True only for ids not yet in viewedZoomSet.
            boolean toLog = !viewedZoomSet.contains(zoomRegion.getPhotoViewId());
            myMessageHolder.bind(zoomRegion, toLog);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        RecyclerView.ViewHolder viewHolder;

        switch (viewType) {
            case VIEW_TYPE_ZOOM:
                view = LayoutInflater.from(context).inflate(R.layout.list_item_photo_zoom_view_user, parent, false);
                viewHolder = new PhotoZoomViewHolder(view, this);
                break;
            case VIEW_TYPE_LOAD_MORE:
                view = LayoutInflater.from(context).inflate(R.layout.list_item_header_load_more, parent, false);
                viewHolder = new LoadingViewHolder(view);
                break;
            default:
                viewHolder = null;
        }

        return viewHolder;
    }
}
