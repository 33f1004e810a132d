/*
 * Subclasses Glide's RequestBuilder so that each chained option call keeps the ImageRequestBuilder
 * type, and a chain such as load, then centerCrop, then override needs no cast at the call site.
 * Apart from the constructors and getDownloadOnlyRequest, each method only calls the same method
 * on the superclass and casts the result. The casts hold as long as the inherited method returns
 * this builder or a clone of it, since both keep the runtime class. ImageRequestManager.as and
 * getDownloadOnlyRequest create instances through the package-private constructors.
 */
package com.welvevan.presentation.components.images;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;

import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.TransitionOptions;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;

import java.io.File;
import java.net.URL;

import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

public class ImageRequestBuilder<TranscodeType> extends RequestBuilder<TranscodeType> {

    /**
     * Copy constructor: takes a new transcode class and copies the request state of other;
     * getDownloadOnlyRequest uses it to turn this builder into a File builder.
     */
    ImageRequestBuilder(Class<TranscodeType> transcodeClass, RequestBuilder<?> other) {
        super(transcodeClass, other);
    }

    /**
     * Fresh builder bound to a Glide instance and a request manager. ImageRequestManager.as passes
     * itself here, so requests started from this builder are tracked by that manager.
     */
    ImageRequestBuilder(Glide glide, RequestManager requestManager, Class<TranscodeType> transcodeClass, Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    @NonNull
    @Override
    public ImageRequestBuilder<TranscodeType> addListener(@Nullable RequestListener<TranscodeType> requestListener) {
        // Adds to any listeners already set, whereas listener replaces them.
        return (ImageRequestBuilder<TranscodeType>) super.addListener(requestListener);
    }

    @NonNull
    @Override
    public ImageRequestBuilder<TranscodeType> centerCrop() {
        return (ImageRequestBuilder<TranscodeType>) super.centerCrop();
    }

    @NonNull
    @Override
    public ImageRequestBuilder<TranscodeType> centerInside() {
        return (ImageRequestBuilder<TranscodeType>) super.centerInside();
    }

    @NonNull
    @Override
    public ImageRequestBuilder<TranscodeType> circleCrop() {
        // Required transformation: unlike optionalCircleCrop, it is not skipped for a resource
        // type it cannot handle.
        return (ImageRequestBuilder<TranscodeType>) super.circleCrop();
    }

    @NonNull
    @Override
    public ImageRequestBuilder<TranscodeType> decode(@NonNull Class<?> resourceClass) {
        // Sets the resource class to decode to before transcoding.
        return (ImageRequestBuilder<TranscodeType>) super.decode(resourceClass);
    }

    @NonNull
    @Override
    public ImageRequestBuilder<TranscodeType> disallowHardwareConfig() {
        // Keeps Glide from decoding into Bitmap.Config.HARDWARE, for bitmaps that must be read or
        // drawn in software.
        return (ImageRequestBuilder<TranscodeType>) super.disallowHardwareConfig();
    }

    @NonNull
    @Override
    public ImageRequestBuilder<TranscodeType> diskCacheStrategy(@NonNull com.bumptech.glide.load.engine.DiskCacheStrategy strategy) {
        return (ImageRequestBuilder<TranscodeType>) super.diskCacheStrategy(strategy);
    }

    @NonNull
    @Override
    public ImageRequestBuilder<TranscodeType> dontAnimate() {
        // Sets Glide's option that stops animated GIF playback; it does not remove a transition
        // set through transition.
        return (ImageRequestBuilder<TranscodeType>) super.dontAnimate();
    }

    @NonNull
    @Override
    public ImageRequestBuilder<TranscodeType> dontTransform() {
        // Drops every transformation, including those added earlier in the chain by centerCrop or
        // fitCenter.
        return (ImageRequestBuilder<TranscodeType>) super.dontTransform();
    }

    @NonNull
    @Override
    public ImageRequestBuilder<TranscodeType> downsample(@NonNull DownsampleStrategy strategy) {
        return (ImageRequestBuilder<TranscodeType>) super.downsample(strategy);
    }

    @NonNull
    @Override
    public ImageRequestBuilder<TranscodeType> encodeFormat(@NonNull Bitmap.CompressFormat format) {
        return (ImageRequestBuilder<TranscodeType>) super.encodeFormat(format);
    }

    @NonNull
    @Override
    public ImageRequestBuilder<TranscodeType> encodeQuality(int quality) {
        // Quality for re-encoding transformed bitmaps into the disk cache, on the 0 to 100 scale
        // of Bitmap.compress.
        return (ImageRequestBuilder<TranscodeType>) super.encodeQuality(quality);
    }

    @NonNull
    @Override
    public ImageRequestBuilder<TranscodeType> fitCenter() {
        return (ImageRequestBuilder<TranscodeType>) super.fitCenter();
    }

    @NonNull
    @Override
    public ImageRequestBuilder<TranscodeType> format(@NonNull DecodeFormat format) {
        // Preferred bitmap config for decoding, such as PREFER_ARGB_8888 or PREFER_RGB_565.
        return (ImageRequestBuilder<TranscodeType>) super.format(format);
    }

    @NonNull
    @Override
    public ImageRequestBuilder<TranscodeType> frame(long frameTimeMicros) {
        // Time of the frame to take, in microseconds, when the model is a video.
        return (ImageRequestBuilder<TranscodeType>) super.frame(frameTimeMicros);
    }

    @NonNull
    @Override
    protected ImageRequestBuilder<File> getDownloadOnlyRequest() {
        // Overridden so that download-only requests stay in this class. The copy takes this
        // builder's model and options, then DOWNLOAD_ONLY_OPTIONS are applied on top.
        return new ImageRequestBuilder<>(File.class, this)
                .apply(DOWNLOAD_ONLY_OPTIONS);
    }

    @NonNull
    @Override
    public ImageRequestBuilder<TranscodeType> listener(@Nullable RequestListener<TranscodeType> requestListener) {
        // Replaces every listener added before with this single one; null clears them.
        return (ImageRequestBuilder<TranscodeType>) super.listener(requestListener);
    }

    @NonNull
    @Override
    public ImageRequestBuilder<TranscodeType> onlyRetrieveFromCache(boolean onlyRetrieveFromCache) {
        // When true, a load missing from the caches fails instead of fetching from the source.
        return (ImageRequestBuilder<TranscodeType>) super.onlyRetrieveFromCache(onlyRetrieveFromCache);
    }

    @NonNull
    @Override
    public ImageRequestBuilder<TranscodeType> optionalCenterCrop() {
        return (ImageRequestBuilder<TranscodeType>) super.optionalCenterCrop();
    }

    @NonNull
    @Override
    public ImageRequestBuilder<TranscodeType> optionalCenterInside() {
        return (ImageRequestBuilder<TranscodeType>) super.optionalCenterInside();
    }

    @NonNull
    @Override
    public ImageRequestBuilder<TranscodeType> optionalCircleCrop() {
        // Optional form: a resource type this transformation cannot handle is left as it is
        // instead of failing the load.
        return (ImageRequestBuilder<TranscodeType>) super.optionalCircleCrop();
    }

    @NonNull
    @Override
    public ImageRequestBuilder<TranscodeType> optionalFitCenter() {
        return (ImageRequestBuilder<TranscodeType>) super.optionalFitCenter();
    }

    @NonNull
    @Override
    public ImageRequestBuilder<TranscodeType> priority(@NonNull Priority priority) {
        return (ImageRequestBuilder<TranscodeType>) super.priority(priority);
    }

    @NonNull
    @Override
    public <Y> ImageRequestBuilder<TranscodeType> set(@NonNull Option<Y> option, @NonNull Y value) {
        // Sets one typed option, read by decoders and loaders that look up the same Option key.
        return (ImageRequestBuilder<TranscodeType>) super.set(option, value);
    }

    @NonNull
    @Override
    public ImageRequestBuilder<TranscodeType> signature(@NonNull Key signature) {
        // Adds a key to the cache key, so a changed signature makes the same model load afresh
        // instead of hitting an old cache entry.
        return (ImageRequestBuilder<TranscodeType>) super.signature(signature);
    }

    @NonNull
    @Override
    public ImageRequestBuilder<TranscodeType> sizeMultiplier(float sizeMultiplier) {
        // Fraction of the target size to load, from 0 to 1, and Glide rejects values outside that
        // range: 0.5 on a 200 by 100 target loads 100 by 50.
        return (ImageRequestBuilder<TranscodeType>) super.sizeMultiplier(sizeMultiplier);
    }

    @NonNull
    @Override
    public ImageRequestBuilder<TranscodeType> skipMemoryCache(boolean skipMemoryCache) {
        return (ImageRequestBuilder<TranscodeType>) super.skipMemoryCache(skipMemoryCache);
    }

    @NonNull
    @Override
    public ImageRequestBuilder<TranscodeType> theme(@NonNull Resources.Theme theme) {
        // Theme used when the model is a resource drawable that refers to theme attributes.
        return (ImageRequestBuilder<TranscodeType>) super.theme(theme);
    }

    @NonNull
    @Override
    public ImageRequestBuilder<TranscodeType> timeout(int timeout) {
        // Timeout in milliseconds for HTTP URL loads.
        return (ImageRequestBuilder<TranscodeType>) super.timeout(timeout);
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    @Deprecated
    public ImageRequestBuilder<TranscodeType> transforms(@NonNull Transformation<Bitmap>... transformations) {
        // Deprecated form of the varargs transform, kept with the same effect.
        return (ImageRequestBuilder<TranscodeType>) super.transforms(transformations);
    }

    @NonNull
    @Override
    public ImageRequestBuilder<TranscodeType> transition(@NonNull TransitionOptions<?, ? super TranscodeType> transitionOptions) {
        return (ImageRequestBuilder<TranscodeType>) super.transition(transitionOptions);
    }

    @NonNull
    @Override
    public ImageRequestBuilder<TranscodeType> useAnimationPool(boolean useAnimationPool) {
        return (ImageRequestBuilder<TranscodeType>) super.useAnimationPool(useAnimationPool);
    }

    @NonNull
    @Override
    public ImageRequestBuilder<TranscodeType> useUnlimitedSourceGeneratorsPool(boolean flag) {
        // Chooses the executor pool that fetches from the source, in place of the default one.
        return (ImageRequestBuilder<TranscodeType>) super.useUnlimitedSourceGeneratorsPool(flag);
    }

    @NonNull
    @Override
    public ImageRequestBuilder<TranscodeType> apply(@NonNull BaseRequestOptions<?> requestOptions) {
        // Merges the given options into this builder; a value set in requestOptions overrides the
        // same value set earlier.
        return (ImageRequestBuilder<TranscodeType>) super.apply(requestOptions);
    }

    @NonNull
    @Override
    public ImageRequestBuilder<TranscodeType> fallback(@Nullable Drawable drawable) {
        // Drawable shown when the model is null, in place of error.
        return (ImageRequestBuilder<TranscodeType>) super.fallback(drawable);
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public ImageRequestBuilder<TranscodeType> optionalTransform(@NonNull Transformation<Bitmap> transformation) {
        return (ImageRequestBuilder<TranscodeType>) super.optionalTransform(transformation);
    }

    @NonNull
    @Override
    public ImageRequestBuilder<TranscodeType> override(int width, int height) {
        return (ImageRequestBuilder<TranscodeType>) super.override(width, height);
    }

    @NonNull
    @Override
    public ImageRequestBuilder<TranscodeType> placeholder(@Nullable Drawable drawable) {
        return (ImageRequestBuilder<TranscodeType>) super.placeholder(drawable);
    }

    @NonNull
    @Override
    public ImageRequestBuilder<TranscodeType> clone() {
        // Returns an independent copy, so changes to the clone leave this builder unchanged; the
        // cast holds because the clone keeps the runtime class.
        return (ImageRequestBuilder<TranscodeType>) super.clone();
    }

    @NonNull
    @Override
    public ImageRequestBuilder<TranscodeType> error(@Nullable Drawable drawable) {
        // Drawable shown when the load fails.
        return (ImageRequestBuilder<TranscodeType>) super.error(drawable);
    }

    @NonNull
    @Override
    public ImageRequestBuilder<TranscodeType> fallback(int resourceId) {
        return (ImageRequestBuilder<TranscodeType>) super.fallback(resourceId);
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public <Y> ImageRequestBuilder<TranscodeType> optionalTransform(@NonNull Class<Y> resourceClass, @NonNull Transformation<Y> transformation) {
        return (ImageRequestBuilder<TranscodeType>) super.optionalTransform(resourceClass, transformation);
    }

    @NonNull
    @Override
    public ImageRequestBuilder<TranscodeType> override(int size) {
        // Same as override(size, size).
        return (ImageRequestBuilder<TranscodeType>) super.override(size);
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public ImageRequestBuilder<TranscodeType> placeholder(int resourceId) {
        return (ImageRequestBuilder<TranscodeType>) super.placeholder(resourceId);
    }

    @NonNull
    @Override
    public ImageRequestBuilder<TranscodeType> thumbnail(@Nullable RequestBuilder<TranscodeType> thumbnailRequest) {
        // Loads thumbnailRequest in parallel and shows it until the main request finishes.
        return (ImageRequestBuilder<TranscodeType>) super.thumbnail(thumbnailRequest);
    }

    @NonNull
    @Override
    public ImageRequestBuilder<TranscodeType> transform(@NonNull Transformation<Bitmap> transformation) {
        return (ImageRequestBuilder<TranscodeType>) super.transform(transformation);
    }

    @NonNull
    @Override
    public ImageRequestBuilder<TranscodeType> error(int resourceId) {
        return (ImageRequestBuilder<TranscodeType>) super.error(resourceId);
    }

    @NonNull
    @Override
    @SafeVarargs
    public final ImageRequestBuilder<TranscodeType> thumbnail(@Nullable RequestBuilder<TranscodeType>... thumbnails) {
        // Several thumbnail requests, tried in the order given.
        return (ImageRequestBuilder<TranscodeType>) super.thumbnail(thumbnails);
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public ImageRequestBuilder<TranscodeType> transform(@NonNull Transformation<Bitmap>... transformations) {
        // Transformations run in the order given, each on the output of the one before.
        return (ImageRequestBuilder<TranscodeType>) super.transform(transformations);
    }

    @NonNull
    @Override
    public ImageRequestBuilder<TranscodeType> error(@Nullable RequestBuilder<TranscodeType> errorBuilder) {
        // Request started only when this one fails; its result takes the place of the error
        // drawable.
        return (ImageRequestBuilder<TranscodeType>) super.error(errorBuilder);
    }

    @NonNull
    @Override
    public ImageRequestBuilder<TranscodeType> thumbnail(float sizeMultiplier) {
        // Loads the same model at this fraction of the target size as a thumbnail: 0.25 on a 400
        // by 400 target gives 100 by 100.
        return (ImageRequestBuilder<TranscodeType>) super.thumbnail(sizeMultiplier);
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public <Y> ImageRequestBuilder<TranscodeType> transform(@NonNull Class<Y> resourceClass, @NonNull Transformation<Y> transformation) {
        return (ImageRequestBuilder<TranscodeType>) super.transform(resourceClass, transformation);
    }

    @NonNull
    @Override
    public ImageRequestBuilder<TranscodeType> load(@Nullable Bitmap bitmap) {
        // Loading a Bitmap also turns off disk caching, since the bitmap is already in memory.
        return (ImageRequestBuilder<TranscodeType>) super.load(bitmap);
    }

    @NonNull
    @Override
    public ImageRequestBuilder<TranscodeType> load(@Nullable Drawable drawable) {
        // As with a Bitmap, disk caching is turned off for an in-memory Drawable.
        return (ImageRequestBuilder<TranscodeType>) super.load(drawable);
    }

    @NonNull
    @Override
    public ImageRequestBuilder<TranscodeType> load(@Nullable Uri uri) {
        return (ImageRequestBuilder<TranscodeType>) super.load(uri);
    }

    @NonNull
    @Override
    public ImageRequestBuilder<TranscodeType> load(@Nullable File file) {
        return (ImageRequestBuilder<TranscodeType>) super.load(file);
    }

    @NonNull
    @Override
    public ImageRequestBuilder<TranscodeType> load(@RawRes @DrawableRes @Nullable Integer resourceId) {
        // A resource id is given a signature derived from the app version, so cached entries stop
        // matching after an update.
        return (ImageRequestBuilder<TranscodeType>) super.load(resourceId);
    }

    @NonNull
    @Override
    public ImageRequestBuilder<TranscodeType> load(@Nullable Object model) {
        return (ImageRequestBuilder<TranscodeType>) super.load(model);
    }

    @NonNull
    @Override
    public ImageRequestBuilder<TranscodeType> load(@Nullable String string) {
        return (ImageRequestBuilder<TranscodeType>) super.load(string);
    }

    @NonNull
    @Override
    @Deprecated
    public ImageRequestBuilder<TranscodeType> load(@Nullable URL url) {
        return (ImageRequestBuilder<TranscodeType>) super.load(url);
    }

    @NonNull
    @Override
    public ImageRequestBuilder<TranscodeType> load(@Nullable byte[] model) {
        // Raw bytes skip the disk cache and, unless already set, the memory cache too.
        return (ImageRequestBuilder<TranscodeType>) super.load(model);
    }
}
