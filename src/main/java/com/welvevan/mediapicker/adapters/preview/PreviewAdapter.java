/*
 * Feeds a RecyclerView strip of media thumbnails, one row per MediaItem, and marks one entry as
 * current. Rows are inflated here and filled by PreviewViewHolder. A click on a row calls back
 * into onItemSelected, which passes the item and its position on to the registered listener.
 * setCurrent only changes which entry the next bind marks.
 */
package com.welvevan.mediapicker.adapters.preview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.welvevan.mediapicker.models.MediaItem;

import java.util.List;

import picker.buckets.ResLayout;

public class PreviewAdapter extends RecyclerView.Adapter<PreviewViewHolder> {
    private Context context;
    private List<MediaItem> entries;
    private OnItemSelectedListener onItemSelectedListener;
    /**
     * The entry whose row shows the current marker. It starts as the first entry, or null for a
     * null or empty list, in which case no row matches.
     */
    private MediaItem current;

    public PreviewAdapter(Context context, List<MediaItem> entries) {
        this.context = context;
        this.entries = entries;
        if (entries != null && !entries.isEmpty())
            current = entries.get(0);
        else
            current = null;
    }

    public Context getContext() {
        return context;
    }

    @Override
    public int getItemCount() {
        return entries.size();
    }

    /**
     * Called by view holders when a row is clicked; does nothing until a listener has been set.
     */
    void onItemSelected(MediaItem entry, int position) {
        if (onItemSelectedListener != null)
            onItemSelectedListener.onItemSelected(entry, position);
    }

    /**
     * Only records the entry at that position; what a row shows changes when that row is next
     * bound.
     */
    public void setCurrent(int position) {
        this.current = entries.get(position);
    }

    public interface OnItemSelectedListener {
        void onItemSelected(MediaItem entry, int position);
    }

    public void setOnItemSelectedListener(OnItemSelectedListener onItemSelectedListener) {
        this.onItemSelectedListener = onItemSelectedListener;
    }

    @Override
    public void onBindViewHolder(PreviewViewHolder holder, int position) {
        MediaItem entry = entries.get(position);
        // The flag is decided with equals, so an entry equal to the current one at another
        // position is marked too.
        holder.bind(entry, position, entry.equals(current));
    }

    @Override
    public PreviewViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(ResLayout.item_preview, parent, false);
        return new PreviewViewHolder(this, view);
    }
}
