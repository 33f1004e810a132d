package com.welvevan.mediapicker.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.welvevan.R;
import com.welvevan.mediapicker.adapters.preview.PreviewAdapter;
import com.welvevan.mediapicker.adapters.preview.PreviewViewHolder;
import com.welvevan.mediapicker.fragments.ImageFragment;
import com.welvevan.mediapicker.fragments.VideoFragment;
import com.welvevan.mediapicker.helpers.MediaStoreLoader;
import com.welvevan.mediapicker.models.MediaItem;
import com.welvevan.mediapicker.models.MediaOptions;
import com.welvevan.mediapicker.models.MediaItemType;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import picker.buckets.BucketsLauncher;

/**
 * The media picker that BucketsLauncher starts: the device's images and/or videos of the options'
 * request type, newest first, in a grid. A tap selects or unselects an item, up to the options'
 * limit; with a limit of one the tap ends the pick. Done hands the picked items back as the
 * EXTRA_MEDIA list of the result, after a preview of them (pager and strip) when the options ask
 * for one.
 */
public class BucketsActivity extends AppCompatActivity {
    private static final String EXTRA_OPTIONS = "EXTRA_OPTIONS";

    private MediaOptions options;
    private final List<MediaItem> entries = new ArrayList<>();
    private final ArrayList<MediaItem> selected = new ArrayList<>();
    private PreviewAdapter gridAdapter;
    private RecyclerView grid;
    private View previewLayout;
    private ViewPager previewPager;
    private RecyclerView previewStrip;
    private Disposable loadDisposable;

    public static Intent newIntent(Context context, MediaOptions options) {
        Intent intent = new Intent(context, BucketsActivity.class);
        intent.putExtra(EXTRA_OPTIONS, options);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_buckets);
        options = getIntent().getParcelableExtra(EXTRA_OPTIONS);
        if (options == null) {
            options = new MediaOptions();
        }
        grid = findViewById(R.id.buckets_grid);
        previewLayout = findViewById(R.id.buckets_preview);
        previewPager = findViewById(R.id.buckets_preview_pager);
        previewStrip = findViewById(R.id.buckets_preview_strip);
        Button btnDone = findViewById(R.id.buckets_done);

        gridAdapter = new PreviewAdapter(this, entries) {
            @Override
            public void onBindViewHolder(PreviewViewHolder holder, int position) {
                MediaItem entry = entries.get(position);
                holder.bind(entry, position, selected.contains(entry));
            }
        };
        gridAdapter.setOnItemSelectedListener((entry, position) -> onEntryClicked(entry, position));
        grid.setLayoutManager(new GridLayoutManager(this, 3));
        grid.setAdapter(gridAdapter);
        btnDone.setOnClickListener(v -> onDoneClicked());
        updateTitle();

        loadDisposable = Single.fromCallable(() -> MediaStoreLoader.loadMediaEntries(getContentResolver(), options.getRequestType(), -1))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(items -> {
                    entries.clear();
                    entries.addAll(items);
                    gridAdapter.notifyDataSetChanged();
                }, error -> finish());
    }

    @Override
    protected void onDestroy() {
        if (loadDisposable != null) {
            loadDisposable.dispose();
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        if (previewLayout.getVisibility() == View.VISIBLE) {
            previewLayout.setVisibility(View.GONE);
            grid.setVisibility(View.VISIBLE);
            return;
        }
        super.onBackPressed();
    }

    private void onEntryClicked(MediaItem entry, int position) {
        if (selected.contains(entry)) {
            selected.remove(entry);
        } else if (selected.size() < options.getLimit()) {
            selected.add(entry);
        }
        gridAdapter.notifyItemChanged(position);
        updateTitle();
        if (options.getLimit() == 1 && !selected.isEmpty()) {
            onDoneClicked();
        }
    }

    private void onDoneClicked() {
        if (selected.isEmpty()) {
            return;
        }
        if (options.isShowPreview() && previewLayout.getVisibility() != View.VISIBLE) {
            showPreview();
            return;
        }
        Intent data = new Intent();
        data.putParcelableArrayListExtra(BucketsLauncher.EXTRA_MEDIA, new ArrayList<>(selected));
        setResult(Activity.RESULT_OK, data);
        finish();
    }

    private void showPreview() {
        List<MediaItem> picked = new ArrayList<>(selected);
        boolean single = picked.size() == 1;
        PreviewAdapter stripAdapter = new PreviewAdapter(this, picked);
        stripAdapter.setOnItemSelectedListener((entry, position) -> previewPager.setCurrentItem(position));
        previewStrip.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        previewStrip.setAdapter(stripAdapter);
        previewStrip.setVisibility(single ? View.GONE : View.VISIBLE);

        previewPager.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager(), FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public Fragment getItem(int position) {
                MediaItem item = picked.get(position);
                return item.getType() == MediaItemType.VIDEO ? VideoFragment.newInstance(item, single) : ImageFragment.newInstance(item);
            }

            @Override
            public int getCount() {
                return picked.size();
            }
        });
        previewPager.clearOnPageChangeListeners();
        previewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                stripAdapter.setCurrent(position);
                stripAdapter.notifyDataSetChanged();
            }
        });
        grid.setVisibility(View.GONE);
        previewLayout.setVisibility(View.VISIBLE);
    }

    private void updateTitle() {
        setTitle(selected.size() + "/" + options.getLimit());
    }
}
