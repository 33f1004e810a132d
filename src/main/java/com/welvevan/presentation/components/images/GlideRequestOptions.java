/*
 * Subclass of Glide's RequestOptions that keeps its own type through a chain of calls. Each static
 * factory starts a fresh instance, applies one setting and returns it. Every override calls the
 * base method and casts the result back to GlideRequestOptions. The cast holds because the base
 * methods return this instance or a clone of it, and a clone keeps the runtime class. Six
 * argument-free factories build their instance once, mark it autoClone and hand the same object to
 * every caller after that.
 */
package com.welvevan.presentation.components.images;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.FloatRange;
import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;

import com.bumptech.glide.Priority;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

public final class GlideRequestOptions extends RequestOptions {
    /**
     * Shared instances for the argument-free factories. Each stays null until its factory first
     * runs and is reused on every later call.
     */
    private static GlideRequestOptions centerCropOptions;
    private static GlideRequestOptions centerInsideOptions;
    private static GlideRequestOptions circleCropOptions;
    private static GlideRequestOptions fitCenterOptions;
    private static GlideRequestOptions noAnimationOptions;
    private static GlideRequestOptions noTransformationOptions;

    /**
     * Builds a new instance holding this single bitmap transformation, so unlike the cached
     * factories each call returns a separate object the caller may change.
     */
    @NonNull
    @CheckResult
    public static GlideRequestOptions bitmapTransform(@NonNull Transformation<Bitmap> transformation) {
        return new GlideRequestOptions().transform(transformation);
    }

    /**
     * Created on the first call and shared afterwards. Because of autoClone, a change made later
     * on the shared object goes to a copy, so one caller cannot alter what the others receive.
     */
    @NonNull
    @CheckResult
    public static GlideRequestOptions centerCropTransform() {
        if (centerCropOptions == null) {
            centerCropOptions = new GlideRequestOptions()
                    .centerCrop()
                    .autoClone();
        }
        return centerCropOptions;
    }

    /**
     * Same lazy, shared pattern as centerCropTransform, with center-inside scaling.
     */
    @NonNull
    @CheckResult
    public static GlideRequestOptions centerInsideTransform() {
        if (centerInsideOptions == null) {
            centerInsideOptions = new GlideRequestOptions()
                    .centerInside()
                    .autoClone();
        }
        return centerInsideOptions;
    }

    /**
     * Same lazy, shared pattern, with a circle crop as the transformation.
     */
    @NonNull
    @CheckResult
    public static GlideRequestOptions circleCropTransform() {
        if (circleCropOptions == null) {
            circleCropOptions = new GlideRequestOptions()
                    .circleCrop()
                    .autoClone();
        }
        return circleCropOptions;
    }

    /**
     * Fresh options that restrict decoding to the given resource class.
     */
    @NonNull
    @CheckResult
    public static GlideRequestOptions decodeTypeOf(@NonNull Class<?> resourceClass) {
        return new GlideRequestOptions().decode(resourceClass);
    }

    /**
     * Fresh options carrying only this disk cache strategy; all other settings keep Glide's
     * defaults.
     */
    @NonNull
    @CheckResult
    public static GlideRequestOptions diskCacheStrategyOf(
            @NonNull DiskCacheStrategy strategy) {
        return new GlideRequestOptions().diskCacheStrategy(strategy);
    }

    /**
     * Fresh options with the downsample strategy that decides how a large source is reduced to the
     * requested size.
     */
    @NonNull
    @CheckResult
    public static GlideRequestOptions downsampleOf(@NonNull DownsampleStrategy strategy) {
        return new GlideRequestOptions().downsample(strategy);
    }

    /**
     * Fresh options naming the format used when Glide writes transformed bitmaps to its cache.
     */
    @NonNull
    @CheckResult
    public static GlideRequestOptions encodeFormatOf(@NonNull Bitmap.CompressFormat format) {
        return new GlideRequestOptions().encodeFormat(format);
    }

    /**
     * The quality passes through unchecked here; the encodeQuality override declares the allowed
     * range as 0 to 100.
     */
    @NonNull
    @CheckResult
    public static GlideRequestOptions encodeQualityOf(int quality) {
        return new GlideRequestOptions().encodeQuality(quality);
    }

    /**
     * A null drawable is allowed, as the annotation states.
     */
    @NonNull
    @CheckResult
    public static GlideRequestOptions errorOf(@Nullable Drawable drawable) {
        return new GlideRequestOptions().error(drawable);
    }

    /**
     * Same lazy, shared pattern, with fit-center scaling.
     */
    @NonNull
    @CheckResult
    public static GlideRequestOptions fitCenterTransform() {
        if (fitCenterOptions == null) {
            fitCenterOptions = new GlideRequestOptions()
                    .fitCenter()
                    .autoClone();
        }
        return fitCenterOptions;
    }

    /**
     * Fresh options with the decode format, which chooses the bitmap configuration used for
     * decoding.
     */
    @NonNull
    @CheckResult
    public static GlideRequestOptions formatOf(@NonNull DecodeFormat format) {
        return new GlideRequestOptions().format(format);
    }

    /**
     * The value becomes the frame time in microseconds for frame, so 2000000 selects the frame at
     * two seconds.
     */
    @NonNull
    @CheckResult
    public static GlideRequestOptions frameOf(@IntRange(from = 0) long value) {
        return new GlideRequestOptions().frame(value);
    }

    /**
     * Shared instance with animations turned off, built once like the other cached factories.
     */
    @NonNull
    @CheckResult
    public static GlideRequestOptions noAnimation() {
        if (noAnimationOptions == null) {
            noAnimationOptions = new GlideRequestOptions()
                    .dontAnimate()
                    .autoClone();
        }
        return noAnimationOptions;
    }

    /**
     * Shared instance that turns off transformations, built once like the other cached factories.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    @CheckResult
    public static GlideRequestOptions noTransformation() {
        if (noTransformationOptions == null) {
            noTransformationOptions = new GlideRequestOptions()
                    .dontTransform()
                    .autoClone();
        }
        return noTransformationOptions;
    }

    /**
     * Generic over the option's value type, so the value must match the Option<T> it is stored
     * under.
     */
    @NonNull
    @CheckResult
    public static <T> GlideRequestOptions option(@NonNull Option<T> option, @NonNull T value) {
        return new GlideRequestOptions().set(option, value);
    }

    /**
     * Fresh options that request this exact width and height instead of the target's size.
     */
    @NonNull
    @CheckResult
    public static GlideRequestOptions overrideOf(int width, int height) {
        return new GlideRequestOptions().override(width, height);
    }

    /**
     * Fresh options with the drawable shown while the load runs; null is allowed.
     */
    @NonNull
    @CheckResult
    public static GlideRequestOptions placeholderOf(@Nullable Drawable drawable) {
        return new GlideRequestOptions().placeholder(drawable);
    }

    /**
     * Fresh options with the priority Glide uses to order this load against others.
     */
    @NonNull
    @CheckResult
    public static GlideRequestOptions priorityOf(@NonNull Priority priority) {
        return new GlideRequestOptions().priority(priority);
    }

    /**
     * The key becomes part of the cache key, so loads with different signatures do not share
     * cached results.
     */
    @NonNull
    @CheckResult
    public static GlideRequestOptions signatureOf(@NonNull Key signature) {
        return new GlideRequestOptions().signature(signature);
    }

    /**
     * The factor scales the target size. For example, 0.5 on a 200-pixel view requests 100 pixels.
     */
    @NonNull
    @CheckResult
    public static GlideRequestOptions sizeMultiplierOf(@FloatRange(from = 0, to = 1) float value) {
        return new GlideRequestOptions().sizeMultiplier(value);
    }

    /**
     * Fresh options that, with true, leave the memory cache out of this load.
     */
    @NonNull
    @CheckResult
    public static GlideRequestOptions skipMemoryCacheOf(boolean skipMemoryCache) {
        return new GlideRequestOptions().skipMemoryCache(skipMemoryCache);
    }

    /**
     * Fresh options with the given timeout, which the annotation requires to be zero or more.
     */
    @NonNull
    @CheckResult
    public static GlideRequestOptions timeoutOf(@IntRange(from = 0) int value) {
        return new GlideRequestOptions().timeout(value);
    }

    /**
     * Resource-id form of errorOf(Drawable); the drawable is looked up only when it is needed.
     */
    @NonNull
    @CheckResult
    public static GlideRequestOptions errorOf(@DrawableRes int resourceId) {
        return new GlideRequestOptions().error(resourceId);
    }

    /**
     * One size sets both dimensions, so 300 requests a 300 by 300 image.
     */
    @NonNull
    @CheckResult
    public static GlideRequestOptions overrideOf(int size) {
        return new GlideRequestOptions().override(size);
    }

    /**
     * Resource-id form of placeholderOf(Drawable).
     */
    @NonNull
    @CheckResult
    public static GlideRequestOptions placeholderOf(@DrawableRes int resourceId) {
        return new GlideRequestOptions().placeholder(resourceId);
    }

    /**
     * Merges the settings of the other options into this one; the cast keeps the subclass type for
     * further chaining.
     */
    @NonNull
    @Override
    public GlideRequestOptions apply(@NonNull BaseRequestOptions<?> options) {
        return (GlideRequestOptions) super.apply(options);
    }

    /**
     * The cached factories depend on this: after it is set, changes to a locked instance go to a
     * copy instead of the shared object.
     */
    @NonNull
    @Override
    public GlideRequestOptions autoClone() {
        return (GlideRequestOptions) super.autoClone();
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequestOptions centerCrop() {
        return (GlideRequestOptions) super.centerCrop();
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequestOptions centerInside() {
        return (GlideRequestOptions) super.centerInside();
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequestOptions circleCrop() {
        return (GlideRequestOptions) super.circleCrop();
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequestOptions decode(@NonNull Class<?> resourceClass) {
        return (GlideRequestOptions) super.decode(resourceClass);
    }

    /**
     * Stops Glide from decoding into hardware bitmaps, for code that must read or draw the pixels
     * in software.
     */
    @NonNull
    @CheckResult
    @Override
    public GlideRequestOptions disallowHardwareConfig() {
        return (GlideRequestOptions) super.disallowHardwareConfig();
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequestOptions diskCacheStrategy(@NonNull DiskCacheStrategy strategy) {
        return (GlideRequestOptions) super.diskCacheStrategy(strategy);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequestOptions dontAnimate() {
        return (GlideRequestOptions) super.dontAnimate();
    }

    /**
     * Removes any transformation set so far, so the image keeps its decoded shape.
     */
    @NonNull
    @CheckResult
    @Override
    public GlideRequestOptions dontTransform() {
        return (GlideRequestOptions) super.dontTransform();
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequestOptions downsample(@NonNull DownsampleStrategy strategy) {
        return (GlideRequestOptions) super.downsample(strategy);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequestOptions encodeFormat(@NonNull Bitmap.CompressFormat format) {
        return (GlideRequestOptions) super.encodeFormat(format);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequestOptions encodeQuality(@IntRange(from = 0, to = 100) int quality) {
        return (GlideRequestOptions) super.encodeQuality(quality);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequestOptions fitCenter() {
        return (GlideRequestOptions) super.fitCenter();
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequestOptions format(@NonNull DecodeFormat format) {
        return (GlideRequestOptions) super.format(format);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequestOptions frame(@IntRange(from = 0) long frameTimeMicros) {
        return (GlideRequestOptions) super.frame(frameTimeMicros);
    }

    /**
     * Once locked, Glide rejects later changes unless autoClone is set, in which case the changes
     * go to a clone.
     */
    @NonNull
    @CheckResult
    @Override
    public GlideRequestOptions lock() {
        return (GlideRequestOptions) super.lock();
    }

    /**
     * With true, the load fails rather than fetching when the resource is not already cached.
     */
    @NonNull
    @CheckResult
    @Override
    public GlideRequestOptions onlyRetrieveFromCache(boolean flag) {
        return (GlideRequestOptions) super.onlyRetrieveFromCache(flag);
    }

    /**
     * Optional variants apply the transformation only to resource types that have one registered
     * and skip the rest without failing.
     */
    @NonNull
    @CheckResult
    @Override
    public GlideRequestOptions optionalCenterCrop() {
        return (GlideRequestOptions) super.optionalCenterCrop();
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequestOptions optionalCenterInside() {
        return (GlideRequestOptions) super.optionalCenterInside();
    }

    /**
     * Optional form of circleCrop; resource types without a registered transformation are left
     * untouched.
     */
    @SuppressWarnings("CheckResult")
    @NonNull
    @CheckResult
    @Override
    public GlideRequestOptions optionalCircleCrop() {
        return (GlideRequestOptions) super.optionalCircleCrop();
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequestOptions optionalFitCenter() {
        return (GlideRequestOptions) super.optionalFitCenter();
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequestOptions priority(@NonNull Priority priority) {
        return (GlideRequestOptions) super.priority(priority);
    }

    @NonNull
    @CheckResult
    @Override
    public <Y> GlideRequestOptions set(@NonNull Option<Y> option, @NonNull Y value) {
        return (GlideRequestOptions) super.set(option, value);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequestOptions signature(@NonNull Key signature) {
        return (GlideRequestOptions) super.signature(signature);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequestOptions sizeMultiplier(@FloatRange(from = 0, to = 1) float sizeMultiplier) {
        return (GlideRequestOptions) super.sizeMultiplier(sizeMultiplier);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequestOptions skipMemoryCache(boolean skipMemoryCache) {
        return (GlideRequestOptions) super.skipMemoryCache(skipMemoryCache);
    }

    /**
     * The theme is used when drawable resource ids are turned into drawables.
     */
    @NonNull
    @CheckResult
    @Override
    public GlideRequestOptions theme(@NonNull Resources.Theme theme) {
        return (GlideRequestOptions) super.theme(theme);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequestOptions timeout(@IntRange(from = 0) int timeout) {
        return (GlideRequestOptions) super.timeout(timeout);
    }



    /**
     * Marked deprecated; transform(Transformation...) further down takes the same arguments.
     */
    @Deprecated
    @NonNull
    @CheckResult
    @Override
    @SuppressWarnings("unchecked")
    public final GlideRequestOptions transforms(@NonNull Transformation<Bitmap>... transformations) {
        return (GlideRequestOptions) super.transforms(transformations);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequestOptions useAnimationPool(boolean flag) {
        return (GlideRequestOptions) super.useAnimationPool(flag);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequestOptions useUnlimitedSourceGeneratorsPool(boolean flag) {
        return (GlideRequestOptions) super.useUnlimitedSourceGeneratorsPool(flag);
    }

    /**
     * Returns a copy. The cast holds because Object.clone keeps the runtime class, so the copy is
     * also a GlideRequestOptions.
     */
    @SuppressWarnings("CheckResult")
    @NonNull
    @Override
    public GlideRequestOptions clone() {
        return (GlideRequestOptions) super.clone();
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequestOptions error(@Nullable Drawable drawable) {
        return (GlideRequestOptions) super.error(drawable);
    }

    /**
     * Shown when the model is null, whereas error covers loads that fail.
     */
    @NonNull
    @CheckResult
    @Override
    public GlideRequestOptions fallback(@Nullable Drawable drawable) {
        return (GlideRequestOptions) super.fallback(drawable);
    }

    /**
     * Applies the transformation only where it fits the resource type, without failing for others.
     */
    @NonNull
    @CheckResult
    @Override
    public GlideRequestOptions optionalTransform(@NonNull Transformation<Bitmap> transformation) {
        return (GlideRequestOptions) super.optionalTransform(transformation);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequestOptions override(int width, int height) {
        return (GlideRequestOptions) super.override(width, height);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequestOptions placeholder(@Nullable Drawable drawable) {
        return (GlideRequestOptions) super.placeholder(drawable);
    }

    /**
     * Resource-id forms of error, fallback and placeholder defer the drawable lookup until it is
     * shown.
     */
    @SuppressWarnings("CheckResult")
    @NonNull
    @Override
    public GlideRequestOptions error(@DrawableRes int resourceId) {
        return (GlideRequestOptions) super.error(resourceId);
    }

    @SuppressWarnings("CheckResult")
    @NonNull
    @Override
    public GlideRequestOptions fallback(@DrawableRes int resourceId) {
        return (GlideRequestOptions) super.fallback(resourceId);
    }

    @SuppressWarnings("CheckResult")
    @NonNull
    @Override
    public <Y> GlideRequestOptions optionalTransform(
            @NonNull Class<Y> resourceClass,
            @NonNull Transformation<Y> transformation) {
        return (GlideRequestOptions) super.optionalTransform(resourceClass, transformation);
    }

    @SuppressWarnings("CheckResult")
    @NonNull
    @Override
    public GlideRequestOptions override(int size) {
        return (GlideRequestOptions) super.override(size);
    }

    @SuppressWarnings("CheckResult")
    @NonNull
    @Override
    public GlideRequestOptions placeholder(@DrawableRes int resourceId) {
        return (GlideRequestOptions) super.placeholder(resourceId);
    }

    /**
     * Required form: the transformation must apply, unlike optionalTransform.
     */
    @SuppressWarnings("CheckResult")
    @NonNull
    @Override
    public GlideRequestOptions transform(@NonNull Transformation<Bitmap> transformation) {
        return (GlideRequestOptions) super.transform(transformation);
    }

    @SuppressWarnings("CheckResult")
    @NonNull
    @Override
    @SafeVarargs
    public final GlideRequestOptions transform(@NonNull Transformation<Bitmap>... transformations) {
        return (GlideRequestOptions) super.transform(transformations);
    }

    /**
     * Registers the transformation for the given resource class only.
     */
    @SuppressWarnings("CheckResult")
    @NonNull
    @Override
    public <Y> GlideRequestOptions transform(
            @NonNull Class<Y> resourceClass,
            @NonNull Transformation<Y> transformation) {
        return (GlideRequestOptions) super.transform(resourceClass, transformation);
    }
}
