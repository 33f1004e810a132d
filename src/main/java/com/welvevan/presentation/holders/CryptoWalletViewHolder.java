/*
 * Shows one wallet holding: the amount and code, the unit price in USD, and the holding's value in
 * USD and in tenge. The USD value is tinted by a price trend passed as the first payload. bind
 * stores the entry that the click listener reports to the adapter, so it must run before any
 * click. Accepted clicks are spaced at least one second apart.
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
import com.welvevan.data.models.SimpleMessage;
import com.welvevan.data.models.TrendDirection;
import com.welvevan.presentation.adapters.CryptoWalletAdapter;
import com.welvevan.presentation.components.images.ImageLoader;
import com.welvevan.utils.MoneyFormatter;

import java.util.List;

public class CryptoWalletViewHolder extends RecyclerView.ViewHolder {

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
    private SimpleMessage entry;
    CryptoWalletAdapter adapter;

    public CryptoWalletViewHolder(final View itemView, final CryptoWalletAdapter adapter) {
        super(itemView);
        this.adapter = adapter;
        ButterKnife.bind(this, itemView);

        itemView.setOnClickListener(v -> {
            // The entry is flagged selected even when the one-second guard below then drops the
            // click.
            entry.setSelected(true);
            // A click less than 1000 ms after the last accepted one is ignored. For example, of
            // clicks at 8000 and 8900 ms, only the first passes.
            if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
                return;
            }
            lastClickTime = SystemClock.elapsedRealtime();

            adapter.onItemSelected(entry);
        });
    }

    public void bind(SimpleMessage entry, List<Object> payload) {
        this.entry = entry;

        // The amount and prices are strings here, joined as they are with no formatting.
        nameTv.setText(entry.getAmount() + " " + entry.getCode());
        subtitleTv.setText(entry.getName() + " (1 " + entry.getCode() + " = $" + entry.getCostInUsd() + ")");
        // The value is the amount times the USD price, both parsed with Double.valueOf and
        // formatted to 2 decimals. For example, "0.5" at "30000" gives 15000.0 before formatting.
        // A non-numeric string throws NumberFormatException, and a null throws
        // NullPointerException.
        costTv.setText("$" + MoneyFormatter.format(Double.valueOf(entry.getAmount()) * Double.valueOf(entry.getCostInUsd()), 2));
        kztTv.setText(MoneyFormatter.format(Double.valueOf(entry.getAmount()) * Double.valueOf(entry.getCostInKzt()), 2) + "₸");

        ImageLoader.showBlurImage(imageView, entry.getIcon());

        // Only the first payload is read and cast to TrendDirection. With an empty payload the
        // colour is left unchanged, so a recycled row keeps the colour it last had.
        if (!payload.isEmpty()) {
            TrendDirection trend = (TrendDirection) payload.get(0);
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
