/*
 * Shows an image in two stages with a circular progress indicator. load starts a Glide request for
 * a small preview and, alongside it, a ProgressImageLoader request for the full image that drives
 * the progress bar. The preview is placed only while the image view is still empty, and each
 * preview outcome is reported to the thumbnail listener. The full image's outcome goes to the
 * image listener. The full URL is remembered so the retry label can restart only the full-size
 * load.
 */
package com.welvevan.presentation.components;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.welvevan.R;
import com.welvevan.presentation.components.images.ImageUrl;
import com.welvevan.presentation.components.images.ProgressImageLoader;

public class LoadingImageView extends FrameLayout {

    @BindView(R.id.imageView)
    ImageView imageView;

    @BindView(R.id.progressBar)
    CircleProgressBar progressBar;

    @BindView(R.id.txtRetry)
    public TextView txtRetry;

    /**
     * Set by load and reused by onClickRetry, so retry needs an earlier load call.
     */
    private String imageUrl;

    /**
     * Must be set before load, because the preview callbacks call it without a null check.
     */
    OnThumbnailLoadingListener onThumbnailLoadingListener;

    private OnImageLoadingListener onImageLoadingListener;

    public LoadingImageView(Context context) {
        super(context);
        init();
    }


    public LoadingImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }


    private void init() {
        View.inflate(getContext(), R.layout.layout_loading_image_view, this);
        ButterKnife.bind(this);
    }


    public void load(String imageUrl, String imagePreviewUrl) {
        this.imageUrl = imageUrl;

        // Progress is reset to zero before either request starts, so a reused view doesn't show
        // the previous image's progress.
        progressBar.setProgress(0f);
        progressBar.setVisibility(VISIBLE);
        Glide.with(getContext())
                .load(new ImageUrl(imagePreviewUrl))
                .fitCenter()
                .dontAnimate()
                .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)
                .into(new com.bumptech.glide.request.target.CustomTarget<Drawable>() {

                    // Nothing is removed here, so a preview already on screen stays in place when
                    // Glide clears this request.
                    @Override
                    public void onLoadCleared(Drawable placeholder) {

                    }

                    @Override
                    public void onLoadFailed(Drawable errorDrawable) {
                        super.onLoadFailed(errorDrawable);
                        // No exception object is available here, so the thumbnail listener
                        // receives null on preview failure.
                        onThumbnailLoadingListener.onException(null);
                    }

                    @Override
                    public void onResourceReady(Drawable resource, com.bumptech.glide.request.transition.Transition<? super Drawable> transition) {
                        // Show the thumbnail only until the full image has been set
                        if (imageView.getDrawable() == null) {
                            imageView.setImageDrawable(resource);
                        }
                        onThumbnailLoadingListener.onThumbnailReady(resource);
                    }
                });
        // The image listener is read at this moment, so setting a new one later doesn't affect
        // this request.
        new ProgressImageLoader(imageView, progressBar)
                .load(new ImageUrl(imageUrl).toStringUrl(), onImageLoadingListener);
    }

    @OnClick(R.id.txtRetry)
    void onClickRetry() {
        txtRetry.setVisibility(GONE);
        // Restarts only the full-size load with the stored URL; the preview request and the
        // thumbnail listener are not involved.
        new ProgressImageLoader(imageView, progressBar)
                .load(new ImageUrl(imageUrl).toStringUrl(), onImageLoadingListener);
    }


    public void setOnImageLoadingListener(OnImageLoadingListener onImageLoadingListener) {
        this.onImageLoadingListener = onImageLoadingListener;
    }

    public void setOnThumbnailLoadingListener(OnThumbnailLoadingListener onThumbnailLoadingListener) {
        this.onThumbnailLoadingListener = onThumbnailLoadingListener;
    }

    /**
     * This constructor also inflates and binds, so a view created with a style attribute gets the
     * same child views.
     */
    public LoadingImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }


    /**
     * Passed to ProgressImageLoader to receive the outcome of the full-size load.
     */
    public interface OnImageLoadingListener {

        void onImageReady(Drawable drawable);

        void onException(Exception e);

    }


    /**
     * Receives the outcome of the preview request started in load.
     */
    public interface OnThumbnailLoadingListener {

        void onThumbnailReady(Drawable drawable);

        void onException(Exception e);

    }
}
