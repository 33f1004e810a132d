/*
 * Shows one selectable coin tile with a name and a logo, and enlarges and outlines the tile when
 * the coin is selected. bind stores the coin that the click listener later reports to the adapter,
 * so bind must run before any click. Clicks are limited to one accepted click per second.
 */
package com.welvevan.presentation.holders;

import android.os.SystemClock;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welvevan.R;
import com.welvevan.data.models.Coin;
import com.welvevan.presentation.adapters.CryptoListAdapter;
import com.welvevan.presentation.components.images.ImageLoader;

public class CryptoViewHolder<T extends Coin> extends RecyclerView.ViewHolder {
    @BindView(R.id.root_view)
    public RelativeLayout rootView;

    @BindView(R.id.container)
    public LinearLayout container;

    @BindView(R.id.logoIv)
    public ImageView imageView;

    @BindView(R.id.nameTv)
    TextView nameTv;

    /**
     * Time of the last accepted click in elapsedRealtime milliseconds; the starting value of 0
     * lets the first click through.
     */
    private long lastClickTime = 0;
    private T entry;
    CryptoListAdapter adapter;

    public CryptoViewHolder(final View itemView, final CryptoListAdapter adapter) {
        super(itemView);
        this.adapter = adapter;
        ButterKnife.bind(this, itemView);

        itemView.setOnClickListener(v -> {
            // The entry is marked selected before the time guard, so even a dropped click sets the
            // flag. The tile's look changes only on the next bind.
            entry.setSelected(true);
            // Clicks within 1000 ms of the last accepted one are dropped. For example, of clicks
            // at 5000 and 5600 ms, only the first reaches the adapter.
            if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
                return;
            }
            lastClickTime = SystemClock.elapsedRealtime();

            adapter.onItemSelected(entry);
        });
    }

    public void bind(T entry) {
        this.entry = entry;
        nameTv.setText(entry.getName());
        
        // Both branches set the scale and the background, so a recycled tile never keeps the
        // previous coin's selected look.
        if (entry.isSelected()) {
            container.setScaleX(1.1f);
            container.setScaleY(1.1f);
            container.setBackgroundResource(R.drawable.bg_rounded_with_stroke_blue);
        } else {
            container.setScaleX(1f);
            container.setScaleY(1f);
            container.setBackgroundResource(R.drawable.bg_rounded_with_stroke);
        }

        // The icon value "buy" selects a bundled drawable; any other value, null included, is
        // handed to the image loader.
        if ("buy".equals(entry.getIcon())) {
            imageView.setImageDrawable(ContextCompat.getDrawable(imageView.getContext(), R.drawable.ic_buy));
        } else {
            ImageLoader.loadImageWithListener(imageView, entry.getIcon(), new ImageLoader.LoadResultListener() {
                @Override
                public void onSuccess() {

                }

                @Override
                public void onFailure() {
                }
            });
        }
    }
}
