/*
 * Displays one photo tile with its view, zoom-view and reaction counts, forwards taps to the
 * adapter, and coordinates a shared-element enter transition. bind records the tile's position
 * plus the starting and current positions, assigns a transition name and starts the image load.
 * When the load ends, whether it succeeds or fails, startPostponedEnterTransition checks whether
 * this tile is the shared element and, if so, waits for its next pre-draw to resume the activity's
 * postponed transition. The reaction widgets are shown or hidden once, at construction, from a
 * user setting.
 */
package com.welvevan.presentation.holders;

import android.os.SystemClock;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindDimen;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.welvevan.R;
import com.welvevan.data.models.Photo;
import com.welvevan.presentation.adapters.PhotoViewsAdapter;
import com.welvevan.presentation.components.CircleProgressBar;
import com.welvevan.presentation.components.images.ImageLoader;
import com.welvevan.utils.UserUtils;

public class PhotoViewHolder extends RecyclerView.ViewHolder {

  @BindView(R.id.imageView) public ImageView imageView;
  @BindView(R.id.progressBar) CircleProgressBar progressBar;
  @BindView(R.id.viewsCount) TextView viewsCount;
  @BindView(R.id.zoomViewsCount) TextView zoomViewsCount;
  @BindView(R.id.reactionsCount) TextView reactionsCount;
  @BindView(R.id.imgReactions) ImageView imgReactions;
  @BindDimen(R.dimen.profile_viewed_photo_size) int size;
  PhotoViewsAdapter adapter;
  /**
   * Elapsed-realtime milliseconds of the last accepted tap, used to drop taps that follow within
   * one second.
   */
  private long lastClickTime = 0;
  private int mImagePosition;
  private int mStartingPosition;
  private int mCurrentPosition;
  private Photo entry;
  private boolean fromViewsCount;

  public PhotoViewHolder(View itemView, PhotoViewsAdapter adapter) {
    super(itemView);
    this.adapter = adapter;
    ButterKnife.bind(this, itemView);
    itemView.setOnClickListener(v -> {
      // prevent many clicks at the same time
      if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
        return;
      }
      lastClickTime = SystemClock.elapsedRealtime();
      adapter.onItemSelected(entry, mImagePosition); });

    // Visibility is decided only in the constructor, so a change to this setting reaches only
    // newly created holders.
    boolean tengeLikeEnabled = UserUtils.isTengeLike(adapter.getContext());
    imgReactions.setVisibility(tengeLikeEnabled ? View.VISIBLE : View.GONE);
    reactionsCount.setVisibility(tengeLikeEnabled ? View.VISIBLE : View.GONE);
  }

  // Waits until the image is about to be drawn before resuming the postponed transition.
  private void startRequestLayout() {
    if (imageView != null) {
      imageView.getViewTreeObserver().addOnPreDrawListener(
          new ViewTreeObserver.OnPreDrawListener() {
            @Override public boolean onPreDraw() {
              // Removing the listener first makes it fire for a single frame, and returning true
              // lets that frame draw.
              imageView.getViewTreeObserver().removeOnPreDrawListener(this);
              // The adapter's context is passed where an Activity is expected, so it must be the
              // hosting activity.
              ActivityCompat.startPostponedEnterTransition(adapter.getContext());
              return true;
            }
          });
    }
  }

  public void bind(Photo imgObject, int imgPosition, int startingPosition, int currentPosition,
                   boolean fromViewsCount) {
    this.entry = imgObject;
    this.mImagePosition = imgPosition;
    this.mStartingPosition = startingPosition;
    this.mCurrentPosition = currentPosition;
    this.fromViewsCount = fromViewsCount;

    this.viewsCount.setText(String.valueOf(imgObject.getViews()));
    this.zoomViewsCount.setText(String.valueOf(imgObject.getZoomViews()));
    this.reactionsCount.setText(String.valueOf(imgObject.getReactions()));

    // Position 0 always gets the shared transition string as its name, and other positions get
    // their photo id; a non-zero position with no id keeps whatever name the view already had.
    if (imgPosition != 0 && imgObject.getPhotoId() != null) {
      ViewCompat.setTransitionName(imageView, imgObject.getPhotoId());
    } else if (imgPosition == 0) {
      ViewCompat.setTransitionName(imageView, adapter.getContext().getString(R.string.transition_image));
    }

    // Both outcomes run the same position check, so a failed load can still resume the transition.
    ImageLoader.loadImageWithListener(imageView, progressBar, this.entry.getUrl(),
        this.entry.getUrl(), new ImageLoader.LoadResultListener() {
          @Override public void onFailure() {
            startPostponedEnterTransition();
          }

          @Override public void onSuccess() {
            startPostponedEnterTransition();
          }
        });
  }

  public void startPostponedEnterTransition() {
    // When the screen was opened from the views count, the tile at the current position is the
    // shared element; otherwise it is the tile at the starting position. Example: starting at 3
    // and now at 5, true resumes on tile 5 and false on tile 3, while every other tile does
    // nothing.
    if (fromViewsCount) {
      if (mImagePosition == mCurrentPosition) {
        startRequestLayout();
      }
    } else {
      if (mImagePosition == mStartingPosition) {
        startRequestLayout();
      }
    }
  }
}
