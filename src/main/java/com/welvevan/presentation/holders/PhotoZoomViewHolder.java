/*
 * Shows one zoom event on a photo: its duration in minutes and seconds, when it happened, and an
 * active or inactive style. The adapter calls bind with the model and an active flag. Taps on the
 * row publish the most recently bound model to the adapter's click event stream.
 */
package com.welvevan.presentation.holders;

import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welvevan.R;
import com.welvevan.data.models.PhotoView;
import com.welvevan.presentation.adapters.PhotoZoomAdapter;
import com.welvevan.utils.DateFormatter;
import com.welvevan.utils.DurationFormatter;

public class PhotoZoomViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

  @BindView(R.id.zoom_info) TextView zoomInfo;
  @BindView(R.id.viewed_date) TextView date;
  PhotoZoomAdapter adapter;

  PhotoView model;

  public PhotoZoomViewHolder(View itemView, PhotoZoomAdapter adapter) {
    super(itemView);
    this.adapter = adapter;
    ButterKnife.bind(this, itemView);
    itemView.setOnClickListener(this);
  }

  private void drawDate(PhotoView model) {
    date.setText(DateFormatter.formatUserPhotoZoomTime(adapter.getContext(), model.getSeenAt()));
  }

  /**
   * The active flag swaps the background, leading icon and text color together; both branches set
   * all three, so a recycled row never mixes the two styles.
   */
  private void drawZoomInfo(PhotoView model, boolean isActive) {
    zoomInfo.setText(DurationFormatter.formatMinuteSecond(model.getDuration()));
    if (isActive) {
      zoomInfo.setBackground(ContextCompat.getDrawable(adapter.getContext(), R.drawable.bg_zoom_info_new));
      zoomInfo.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(adapter.getContext(), R.drawable.ic_zoom_new), null, null, null);
      zoomInfo.setTextColor(ContextCompat.getColor(adapter.getContext(), R.color.colorAccent));
    } else {
      zoomInfo.setBackground(ContextCompat.getDrawable(adapter.getContext(), R.drawable.bg_zoom_info));
      zoomInfo.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(adapter.getContext(), R.drawable.ic_zoom), null, null, null);
      zoomInfo.setTextColor(ContextCompat.getColor(adapter.getContext(), R.color.zoom_info_default));
    }
  }

  public void bind(PhotoView model, boolean isActive) {
    this.model = model;
    drawZoomInfo(model, isActive);
    drawDate(model);
  }

  @Override public void onClick(View v) {
    if (adapter != null) {
      // Emits the model stored by the latest bind; the null check covers a holder built without an
      // adapter.
      adapter.getItemClickEvents().onNext(model);
    }
  }
}
