/*
 * Fills a coin row from a SimpleCoin and tints the USD value by a PriceTrend payload. The click
 * listener reports the stored coin to ObterelAdapter, accepting at most one click per second. bind
 * must run before any click, because the listener reads the stored entry.
 */
package com.welvevan.presentation.holders;

import android.os.SystemClock;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welvevan.R;
import com.welvevan.data.models.PriceTrend;
import com.welvevan.data.models.SimpleCoin;
import com.welvevan.presentation.adapters.ObterelAdapter;
import com.welvevan.presentation.components.images.ImageLoader;
import com.welvevan.utils.MoneyFormatter;

import java.util.List;

/**
 * Row for one coin in the obterel list. It shows the amount, the unit price in USD, and the
 * value in USD and in tenge.
 */
public class ObterelViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.logoIv)
    public ImageView imageView;

    @BindView(R.id.nameTv)
    TextView nameTv;

    @BindView(R.id.subtitleTv)
    TextView subtitleTv;

    @BindView(R.id.costTv)
    TextView costTv;

    @BindView(R.id.kztTv)
    TextView kztTv;

    private long lastClickTime = 0;
    private SimpleCoin entry;
    ObterelAdapter adapter;

    public ObterelViewHolder(final View itemView, final ObterelAdapter adapter) {
        super(itemView);
        this.adapter = adapter;
        ButterKnife.bind(this, itemView);

        // The listener reads the entry field at click time, so it always reports the coin from the
        // most recent bind.
        itemView.setOnClickListener(v -> {
            entry.setSelected(true);
            // The selected flag is set before this check, so a click dropped within 1000 ms of the
            // last accepted one still flags the coin.
            if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
                return;
            }
            lastClickTime = SystemClock.elapsedRealtime();

            adapter.onItemSelected(entry);
        });
    }

    public void bind(SimpleCoin entry, List<Object> payload) {
        this.entry = entry;

        nameTv.setText(entry.getAmount() + " " + entry.getCode());
        subtitleTv.setText(entry.getName() + " (1 " + entry.getCode() + " = $" + entry.getCostInUsd() + ")");
        // The USD value is the amount times the unit price. For example, "2" at "65000" gives
        // 130000.0 before MoneyFormatter rounds it to 2 decimals. Strings that are not numbers
        // make Double.valueOf throw.
        costTv.setText("$" + MoneyFormatter.format(Double.valueOf(entry.getAmount()) * Double.valueOf(entry.getCostInUsd()), 2));
        // The tenge value is the same product using the tenge price, with the ₸ sign appended
        // after the number.
        kztTv.setText(MoneyFormatter.format(Double.valueOf(entry.getAmount()) * Double.valueOf(entry.getCostInKzt()), 2) + "₸");

        // The literal icon "buy" maps to a bundled drawable; every other value, null included,
        // goes to the image loader.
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

        // Only the first payload counts, and it must be a PriceTrend or the cast throws. With no
        // payload, the earlier text colour stays on the reused row.
        if (!payload.isEmpty()) {
            PriceTrend trend = (PriceTrend) payload.get(0);
            switch (trend) {

                case UP:
                    costTv.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.crypto_change_up_color));
                    break;
                case DOWN:
                    costTv.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.crypto_change_down_color));
                    break;

                case SAME:
                    costTv.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.black));
                    break;
            }
        }
    }
}
