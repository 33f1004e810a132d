/*
 * Shows one image in a PhotoView for zooming. The item travels as a Parcelable in the fragment
 * arguments: newInstance stores it, onCreate reads it back, and onViewCreated loads its URI with
 * Glide. The fragment therefore has to be built through newInstance for getArguments to hold the
 * item.
 */
package com.welvevan.mediapicker.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.github.chrisbanes.photoview.PhotoView;
import com.welvevan.mediapicker.models.MediaItem;

import picker.buckets.ResId;
import picker.buckets.ResLayout;

public class ImageFragment extends Fragment {
    private static final String EXTRA_MEDIA_ENTRY = "EXTRA_MEDIA_ENTRY";

    private MediaItem entry;

    /**
     * Keeping the item in arguments rather than a field lets it survive the system recreating the
     * fragment.
     */
    public static ImageFragment newInstance(MediaItem mediaEntry) {
        Bundle args = new Bundle();
        args.putParcelable(EXTRA_MEDIA_ENTRY, mediaEntry);
        ImageFragment fragment = new ImageFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        entry = getArguments().getParcelable(EXTRA_MEDIA_ENTRY);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(ResLayout.fragment_image_preview, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        PhotoView photoView = view.findViewById(ResId.photoView);
        // Runs after onCreate, so entry is already read from the arguments here.
        Glide.with(getContext()).load(entry.getFileUri()).into(photoView);
    }
}
