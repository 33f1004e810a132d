/*
 * Holds one thumbnail row. bind stores the item and position, loads the image through Glide
 * centre-cropped, and shows or hides the current-item marker.
 */
package com.welvevan.mediapicker.adapters.preview;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.welvevan.mediapicker.models.MediaItem;

import picker.buckets.ResId;

public class PreviewViewHolder extends RecyclerView.ViewHolder {
    private PreviewAdapter adapter;
    private MediaItem entry;
    private View viewCurrent;
    private int position;

    private ImageView imageView;


    public PreviewViewHolder(PreviewAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;

        imageView = view.findViewById(ResId.imageView);
        viewCurrent = view.findViewById(ResId.viewCurrent);

        // The listener is set once but reads the entry and position fields, so after the holder is
        // recycled and rebound a click reports the newest item bound to it.
        view.findViewById(ResId.parent).setOnClickListener(v -> adapter.onItemSelected(entry, position));
    }

    public void bind(MediaItem entry, int position, boolean isCurrent) {
        this.entry = entry;
        this.position = position;

        Glide.with(adapter.getContext())
                .load(entry.getFileUri())
                .centerCrop()
                .into(imageView);

        // Visibility is set in both directions on every bind, so a recycled row never keeps the
        // marker of an earlier item.
        viewCurrent.setVisibility(isCurrent ? View.VISIBLE : View.GONE);
    }
}
