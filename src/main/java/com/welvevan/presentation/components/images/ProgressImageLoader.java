/*
 * Loads an image URL at full resolution into an ImageView while a CircleProgressBar shows download
 * progress. Before the load, load registers a progress listener with GlideSetup under the
 * request's URL string and unregisters it on success or failure. Progress arrives on the main
 * thread as bytes read and expected length, and is turned into a whole percent. A Glide view
 * target sets the drawable by hand, tells the caller's listener and hides the bar.
 */
package com.welvevan.presentation.components.images;

import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.GenericTransitionOptions;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.request.target.CustomViewTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.welvevan.presentation.components.CircleProgressBar;
import com.welvevan.presentation.components.LoadingImageView;

public class ProgressImageLoader {

    ImageView mImageView;
    CircleProgressBar mProgressBar;

    public ProgressImageLoader(
        ImageView imageView,
        CircleProgressBar progressBar) {

        mImageView = imageView;
        mProgressBar = progressBar;
    }

    private void onConnecting() {
        if (mProgressBar != null) {
            mProgressBar.setVisibility(View.VISIBLE);
        }
    }

    void onFinished() {
        if (mProgressBar != null) {
            mProgressBar.setVisibility(View.GONE);
        }
    }

    public void load(
        String url,
        final LoadingImageView.OnImageLoadingListener onImageLoadingListener) {
        // A null URL returns at once without calling the loading listener.
        if (url == null) return;

        mProgressBar.setProgress(0.0f);
        mProgressBar.setVisibility(View.VISIBLE);

        onConnecting();

        // Bound to the calling thread's looper, so load must run on a thread that has one, such as
        // the main thread.
        final Handler handler = new Handler();
        final GlideUrl glideUrl = new ImageUrl(url);
        // The key is taken from the same GlideUrl that is handed to Glide, so that progress
        // updates find this listener.
        final String finalUrl = glideUrl.toStringUrl();

        GlideSetup.expect(finalUrl, new GlideSetup.ProgressListener() {
            @Override
            public void onProgress(long bytesRead, long expectedLength) {
                if (mProgressBar != null) {
                    // Multiplying before dividing keeps whole-number precision: 512 of 2048 bytes
                    // gives 51200 / 2048 = 25. When the length is unknown, the final call has -1
                    // and -1, which gives 100.
                    handler.post(() -> mProgressBar.setProgress((int) (100 * bytesRead / expectedLength)));
                }
            }

            @Override
            public float getGranualityPercentage() {
                // Asks for an update at each whole percent.
                return 1.0f;
            }
        });

        Glide.with(mImageView.getContext())
            .load(glideUrl)
            .transition(GenericTransitionOptions.with(android.R.anim.fade_in))
            // The full image keeps its original size, as with an unbound target; the view's size
            // would downsample it and the zoom would show it blurred.
            .override(Target.SIZE_ORIGINAL)
            .into(new CustomViewTarget<ImageView, Drawable>(mImageView) {
                @Override
                public void onLoadFailed(Drawable errorDrawable) {
                    // Unregistering on failure, as on success, keeps the listener from outliving
                    // the load.
                    GlideSetup.forget(finalUrl);
                    onImageLoadingListener.onException(null);
                    onFinished();
                }

                @Override
                public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                    // The drawable is set by hand because this target does not set it on the view,
                    // and the fade transition is not applied here.
                    mImageView.setImageDrawable(resource);
                    GlideSetup.forget(finalUrl);
                    onImageLoadingListener.onImageReady(resource);
                    onFinished();
                }

                @Override
                protected void onResourceCleared(Drawable placeholder) {
                    mImageView.setImageDrawable(placeholder);
                }
            });
    }
}
