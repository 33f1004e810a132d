/*
 * Loads images into Android views through Glide, and wraps most remote addresses in ImageUrl.
 * Static helpers each build one request: avatars decoded at 100 by 100 and often circle-cropped,
 * listener variants that report success or failure through a custom target, local file loads, and
 * a blocking bitmap fetch. An instance holds a context plus a full and a thumbnail address, and
 * into shows the thumbnail request while the full one loads. The two listener interfaces at the
 * end carry results back to callers.
 */
package com.welvevan.presentation.components.images;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.GenericTransitionOptions;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.FutureTarget;
import com.bumptech.glide.request.RequestOptions;
import com.welvevan.presentation.components.CircleProgressBar;
import com.welvevan.presentation.components.LoadingImageView;
import com.welvevan.utils.ImageUtils;

import java.io.File;
import java.util.concurrent.ExecutionException;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.transition.Transition;

public class ImageLoader {

    /**
     * Context for the instance requests in into; the static helpers take theirs from the view or a
     * parameter instead.
     */
    private Context context;

    /**
     * Address of the full image, wrapped in ImageUrl only when into runs.
     */
    private String fullUrl;

    /**
     * Address of the small preview that into attaches as the thumbnail of the full request.
     */
    private String thumbUrl;

    /**
     * Stores the values without checks, so a null address fails only later, when into passes it to
     * ImageUrl.
     */
    public ImageLoader(Context context, String fullUrl, String thumbUrl) {
        this.context = context;
        this.fullUrl = fullUrl;
        this.thumbUrl = thumbUrl;

    }

    /**
     * Cancels any pending load for this ImageView and releases its resource.
     */
    public static void clearView(ImageView imageView) {
        Glide.with(imageView).clear(imageView);
    }

    /**
     * Decoded at a fixed 100 by 100 whatever the view size. DiskCacheStrategy.ALL keeps both the
     * downloaded original and the cropped result on disk, and loadingImage shows until the fade-in
     * starts.
     */
    public static void loadCircleAvatar(ImageView imageView, Drawable loadingImage, String url) {
        Glide.with(imageView.getContext())
                .load(new ImageUrl(url))
                .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)
                .override(100, 100)
                .transition(GenericTransitionOptions.with(android.R.anim.fade_in))
                .placeholder(loadingImage)
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .into(imageView);
    }

    /**
     * No size override or crop is set, so Glide sizes the image from the view.
     */
    public static void loadCallUserAvatar(ImageView imageView, String url) {
        Glide.with(imageView.getContext())
                .load(new ImageUrl(url))
                .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)
                .into(imageView);

    }

    /**
     * DiskCacheStrategy.NONE keeps the image off disk, but the memory cache is still used because
     * skipMemoryCache is not set.
     */
    public static void loadImageWithoutCache(ImageView imageView, String url, boolean circle) {
        RequestBuilder<Drawable> main = Glide.with(imageView.getContext())
                .load(new ImageUrl(url))
                .override(100, 100)
                .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.NONE);
        if (circle) {
            main.apply(RequestOptions.bitmapTransform(new CircleCrop()));
        }
        main.into(imageView);
    }

    /**
     * Hands the drawable to the listener instead of a view. A failed load reports the caller's
     * loadingImage, while a cleared target reports Glide's placeholder, so onFailure can arrive
     * for either reason. The override gives the request its 100 by 100 size, so the custom target
     * needs none of its own.
     */
    @SuppressLint("CheckResult")
    public static void loadDrawableWithListener(Context context, final String url, final Drawable loadingImage,
                                                @NonNull final DrawableLoadListener listener) {
        Glide.with(context)
                .load(new ImageUrl(url))
                .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)
                .override(100, 100)
                .transition(GenericTransitionOptions.with(android.R.anim.fade_in))
                .placeholder(loadingImage)
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .into(new com.bumptech.glide.request.target.CustomTarget<Drawable>() {

                    @Override
                    public void onResourceReady(@NonNull Drawable drawable, @Nullable Transition<? super Drawable> transition) {
                        listener.onSuccess(drawable);
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        listener.onFailure(loadingImage);
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {
                        listener.onFailure(placeholder);
                    }
                });
    }


    /**
     * Starts two loads at once: the blurUrl bitmap, blurred by ImageUtils, and the full url
     * through ProgressImageLoader with the progress bar. The listener can hear from both paths, so
     * it may get two successes, or a success and a failure.
     */
    @SuppressLint("CheckResult")
    public static void loadImageWithListener(final ImageView imageView, final CircleProgressBar progressBar, @NonNull String url,
                                             @NonNull String blurUrl, @NonNull final LoadResultListener listener) {
        Glide.with(imageView.getContext())
                .asBitmap()
                .load(new ImageUrl(blurUrl))
                .fitCenter()
                .dontAnimate()
                .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)
                .skipMemoryCache(false)
                .into(new com.bumptech.glide.request.target.CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        // The blurred preview is set only while the view is still empty, so a full
                        // image that arrived first is not covered. In that case this path calls no
                        // listener method.
                        if (imageView.getDrawable() == null) {
                            imageView.setImageBitmap(ImageUtils.blur(imageView.getContext(), resource));
                            listener.onSuccess();
                        }
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        listener.onFailure();
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {

                    }
                });

        // Full-resolution load; its callbacks report through the same listener as the blur path.
        ProgressImageLoader loader = new ProgressImageLoader(imageView, progressBar);
        loader.load(url, new LoadingImageView.OnImageLoadingListener() {
            @Override
            public void onImageReady(Drawable drawable) {
                listener.onSuccess();
            }

            @Override
            public void onException(Exception exception) {
                listener.onFailure();
            }
        });
    }

    /**
     * The path is read as a file on the device, not as a URL, and the drawable is set on the view
     * before onSuccess runs.
     */
    public static void loadLocalImageWithListener(final ImageView imageView, String path, @NonNull final LoadResultListener listener) {
        Glide.with(imageView.getContext())
                .load(new File(path))
                .dontAnimate()
                .into(new com.bumptech.glide.request.target.CustomTarget<Drawable>() {

                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                        imageView.setImageDrawable(resource);
                        listener.onSuccess();
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        super.onLoadFailed(errorDrawable);
                        listener.onFailure();
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {

                    }
                });
    }

    /**
     * Same flow as loadLocalImageWithListener, but the address is resolved through ImageUrl and
     * the image is fitted inside the view's bounds.
     */
    public static void loadImageWithListener(final ImageView imageView, String url, @NonNull final LoadResultListener listener) {
        Glide.with(imageView.getContext())
                .load(new ImageUrl(url))
                .fitCenter()
                .dontAnimate()
                .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)
                .skipMemoryCache(false)
                .into(new com.bumptech.glide.request.target.CustomTarget<Drawable>() {

                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                        imageView.setImageDrawable(resource);
                        listener.onSuccess();
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        super.onLoadFailed(errorDrawable);
                        listener.onFailure();
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {

                    }
                });
    }

    /**
     * Blocks the calling thread until Glide delivers the bitmap. A height of -1 selects submit()
     * with no size, which asks for the original dimensions and ignores width. Any other height
     * requests a width by height target: 200 and 150 give a 200 by 150 target. The url is passed
     * as a plain string, so a relative path is not resolved against the image host.
     */
    public static Bitmap loadBitmap(Context context, String url, int width, int height) throws InterruptedException, ExecutionException {
        FutureTarget<Bitmap> bitmapFutureTarget;
        if (height == -1) {
            bitmapFutureTarget = Glide.with(context)
                    .asBitmap()
                    .load(url)
                    .submit();
        } else {
            bitmapFutureTarget = Glide.with(context)
                    .asBitmap()
                    .load(url)
                    .submit(width, height);
        }

        Bitmap bitmap = null;
        try {
            // The wait happens here, so this method belongs on a background thread.
            bitmap = bitmapFutureTarget.get();
        } catch (InterruptedException | ExecutionException ex) {
            // Interrupt and failure are rethrown as they are. The interrupt flag is
            // not restored.
            throw sneakyThrow(ex);
        }
        return bitmap;
    }

    /**
     * The model is a plain string, so, as in loadBitmap, the path is not resolved through
     * ImageUrl.
     */
    public static void loadReplyImage(ImageView imageView, String path) {
        Glide.with(imageView.getContext())
                .load(path)
                .dontAnimate()
                .centerCrop()
                .into(imageView);
    }

    public static void showLocalImage(ImageView imageView, String path) {
        Glide.with(imageView.getContext())
                .load(new File(path))
                .dontAnimate()
                .centerCrop()
                .into(imageView);
    }

    /**
     * No placeholder is set, so the view keeps its old content until the new image is ready.
     */
    public static void showBlurImage(ImageView imageView, String path) {
        Glide.with(imageView.getContext())
                .load(new ImageUrl(path))
                .centerCrop()
                .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)
                .into(imageView);
    }

    /**
     * placeHolderIcon is a drawable resource id shown while the load runs.
     */
    public static void showBlurImage(ImageView imageView, int placeHolderIcon, String path) {
        Glide.with(imageView.getContext())
                .load(new ImageUrl(path))
                .placeholder(placeHolderIcon)
                .centerCrop()
                .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)
                .into(imageView);
    }

    public void into(final ImageView imageView) {
        into(imageView, false);
    }

    /**
     * Pairs a 100 by 100 request for thumbUrl with the full request for fullUrl; Glide shows the
     * thumbnail until the full image is ready. When circle is true both requests get the circle
     * crop, so the preview and the final image share a shape.
     */
    public void into(final ImageView imageView, boolean circle) {
        final RequestBuilder thumb = Glide.with(context)
                .load(new ImageUrl(thumbUrl))
                .override(100, 100)
                .centerCrop()
                .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL);
        if (circle) {
            thumb.apply(RequestOptions.bitmapTransform(new CircleCrop()));
        }
        RequestBuilder main = (RequestBuilder) Glide.with(context)
                .load(new ImageUrl(fullUrl))
                .thumbnail(thumb)
                .centerCrop()
                .dontAnimate()
                .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL);
        if (circle) {
            main.apply(RequestOptions.bitmapTransform(new CircleCrop()));
        }
        // Starting the main request also starts the thumbnail attached to it.
        main.into(imageView);
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so the cast does no check and the checked exception leaves unwrapped; the
        // RuntimeException return type lets callers write throw sneakyThrow(ex).
        throw (T) thrown;
    }

    /**
     * Callback with no payload, for loaders that set the view themselves.
     */
    public interface LoadResultListener {
        void onSuccess();

        void onFailure();
    }

    /**
     * Callback that carries the drawable, used by loadDrawableWithListener; onFailure receives
     * whichever fallback drawable that method passes.
     */
    public interface DrawableLoadListener {
        void onSuccess(Drawable drawable);

        void onFailure(Drawable placeholder);
    }
}
