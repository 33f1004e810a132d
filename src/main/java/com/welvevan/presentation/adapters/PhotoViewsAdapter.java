/*
 * Lists photos in one PhotoViewHolder layout. Each holder gets its position together with a
 * starting position, a current position and the fromViewsCount flag. Holders also get the adapter,
 * so they can report a choice through onItemSelected, which forwards it to the single listener if
 * one is set.
 */
package com.welvevan.presentation.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.welvevan.R;
import com.welvevan.data.models.Photo;
import com.welvevan.presentation.holders.PhotoViewHolder;

import java.util.List;

public class PhotoViewsAdapter extends RecyclerView.Adapter<PhotoViewHolder> {
    private Activity context;

    private List<Photo> models;
    /**
     * The setters for these two positions do not notify the adapter, so new values reach only rows
     * bound afterwards.
     */
    private int mStartingPosition;
    private int mCurrentPosition;
    private boolean fromViewsCount;

    public interface OnItemSelectedListener {
        void onItemSelected(Photo model, int index);
    }

    private OnItemSelectedListener onItemSelectedListener;

    public PhotoViewsAdapter(Activity context, List<Photo> models, int startingPosition, int currentPosition, boolean fromViewsCount) {
        this.context = context;
        this.models = models;
        mStartingPosition = startingPosition;
        mCurrentPosition = currentPosition;
        this.fromViewsCount = fromViewsCount;
    }

    public Activity getContext() {
        return context;
    }

    @Override
    public int getItemCount() {
        return models.size();
    }

    /**
     * Delegates to the base class, which returns 0, so all rows share one view type.
     */
    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    /**
     * Called from holders; the event is dropped while no listener is registered.
     */
    public void onItemSelected(Photo model, int index) {
        if (onItemSelectedListener != null) {
            onItemSelectedListener.onItemSelected(model, index);
        }
    }

    public void setCurrentPosition(int currentPosition) {
        mCurrentPosition = currentPosition;
    }

    public void setOnItemSelectedListener(OnItemSelectedListener onItemSelectedListener) {
        this.onItemSelectedListener = onItemSelectedListener;
    }

    public void setStartingPosition(int startingPosition) {
        mStartingPosition = startingPosition;
    }

    @Override
    public void onBindViewHolder(PhotoViewHolder holder, int position) {
        final Photo model = models.get(position);
        PhotoViewHolder photoHolder = holder;
        photoHolder.bind(model, position, mStartingPosition, mCurrentPosition, fromViewsCount);
    }

    @Override
    public PhotoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(context).inflate(R.layout.item_photo_views, parent, false);
        return new PhotoViewHolder(view, this);
    }
}
