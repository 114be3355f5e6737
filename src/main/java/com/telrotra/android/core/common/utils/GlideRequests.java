/*
 * Hands out request builders of the typed GlideRequest subclass instead of Glide's plain
 * RequestBuilder. The as method is the one place that constructs them, passing this manager's
 * glide and context. The asBitmap, asGif, asDrawable, asFile, load and download shortcuts call the
 * base class, which routes through as, so their results can be cast. Default options and listeners
 * set here apply to each request this manager starts, and setRequestOptions keeps the stored
 * defaults in the GlideOptions type.
 */
package com.telrotra.android.core.common.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;
import java.net.URL;

public class GlideRequests extends RequestManager{

    /**
     * Takes the lifecycle and tree node so requests start, pause and clear together with the
     * owning screen.
     */
    public GlideRequests(@NonNull Glide glide, @NonNull Lifecycle lifecycle, @NonNull RequestManagerTreeNode treeNode, @NonNull Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    /**
     * Overriding this factory is what makes every other builder from this manager a GlideRequest.
     * If it is removed, the casts below fail at run time.
     */
    @NonNull
    @Override
    @CheckResult
    public <ResourceType> com.telrotra.android.core.common.utils.GlideRequest<ResourceType> as(@NonNull Class<ResourceType> resourceClass) {
        return new com.telrotra.android.core.common.utils.GlideRequest<>(glide, this, resourceClass, context);
    }

    /**
     * Merges the given options into the current defaults, while setDefaultRequestOptions below
     * replaces them outright. Both stay synchronized because they change the manager's shared
     * default options.
     */
    @NonNull
    @Override
    public synchronized GlideRequests applyDefaultRequestOptions(@NonNull RequestOptions toApply) {
        return (GlideRequests) super.applyDefaultRequestOptions(toApply);
    }

    @NonNull
    @Override
    public synchronized GlideRequests setDefaultRequestOptions(@NonNull RequestOptions toSet) {
        return (GlideRequests) super.setDefaultRequestOptions(toSet);
    }

    /**
     * The listener is added to every request this manager starts from then on.
     */
    @NonNull
    @Override
    public GlideRequests addDefaultRequestListener(RequestListener<Object> requestListener) {
        return (GlideRequests) super.addDefaultRequestListener(requestListener);
    }

    /**
     * These typed shortcuts only narrow the return type, and the decode setup stays in the base
     * class.
     */
    @NonNull
    @Override
    @CheckResult
    public com.telrotra.android.core.common.utils.GlideRequest<Bitmap> asBitmap() {
        return (com.telrotra.android.core.common.utils.GlideRequest<Bitmap>) super.asBitmap();
    }

    @NonNull
    @Override
    @CheckResult
    public com.telrotra.android.core.common.utils.GlideRequest<GifDrawable> asGif() {
        return (com.telrotra.android.core.common.utils.GlideRequest<GifDrawable>) super.asGif();
    }

    @NonNull
    @Override
    @CheckResult
    public com.telrotra.android.core.common.utils.GlideRequest<Drawable> asDrawable() {
        return (com.telrotra.android.core.common.utils.GlideRequest<Drawable>) super.asDrawable();
    }

    /**
     * Each load overload is a shortcut for asDrawable followed by load, so the result is always a
     * Drawable request.
     */
    @NonNull
    @Override
    @CheckResult
    public com.telrotra.android.core.common.utils.GlideRequest<Drawable> load(@Nullable Bitmap bitmap) {
        return (com.telrotra.android.core.common.utils.GlideRequest<Drawable>) super.load(bitmap);
    }

    @NonNull
    @Override
    @CheckResult
    public com.telrotra.android.core.common.utils.GlideRequest<Drawable> load(@Nullable Drawable drawable) {
        return (com.telrotra.android.core.common.utils.GlideRequest<Drawable>) super.load(drawable);
    }

    @NonNull
    @Override
    @CheckResult
    public com.telrotra.android.core.common.utils.GlideRequest<Drawable> load(@Nullable String string) {
        return (com.telrotra.android.core.common.utils.GlideRequest<Drawable>) super.load(string);
    }

    @NonNull
    @Override
    @CheckResult
    public com.telrotra.android.core.common.utils.GlideRequest<Drawable> load(@Nullable Uri uri) {
        return (com.telrotra.android.core.common.utils.GlideRequest<Drawable>) super.load(uri);
    }

    @NonNull
    @Override
    @CheckResult
    public com.telrotra.android.core.common.utils.GlideRequest<Drawable> load(@Nullable File file) {
        return (com.telrotra.android.core.common.utils.GlideRequest<Drawable>) super.load(file);
    }

    @NonNull
    @Override
    @CheckResult
    public com.telrotra.android.core.common.utils.GlideRequest<Drawable> load(@RawRes @DrawableRes @Nullable Integer resourceId) {
        return (com.telrotra.android.core.common.utils.GlideRequest<Drawable>) super.load(resourceId);
    }

    @NonNull
    @Override
    @CheckResult
    @Deprecated
    public com.telrotra.android.core.common.utils.GlideRequest<Drawable> load(@Nullable URL url) {
        return (com.telrotra.android.core.common.utils.GlideRequest<Drawable>) super.load(url);
    }

    @NonNull
    @Override
    @CheckResult
    public com.telrotra.android.core.common.utils.GlideRequest<Drawable> load(@Nullable byte[] bytes) {
        return (com.telrotra.android.core.common.utils.GlideRequest<Drawable>) super.load(bytes);
    }

    @NonNull
    @Override
    @CheckResult
    public com.telrotra.android.core.common.utils.GlideRequest<Drawable> load(@Nullable Object object) {
        return (com.telrotra.android.core.common.utils.GlideRequest<Drawable>) super.load(object);
    }

    /**
     * Builds a File request with download-only options and no model. download below sets the model
     * on the same kind of request.
     */
    @NonNull
    @Override
    @CheckResult
    public com.telrotra.android.core.common.utils.GlideRequest<File> downloadOnly() {
        return (com.telrotra.android.core.common.utils.GlideRequest<File>) super.downloadOnly();
    }

    @NonNull
    @Override
    @CheckResult
    public com.telrotra.android.core.common.utils.GlideRequest<File> download(@Nullable Object model) {
        return (com.telrotra.android.core.common.utils.GlideRequest<File>) super.download(model);
    }

    /**
     * Unlike downloadOnly, asFile keeps the default disk cache options and only skips the memory
     * cache.
     */
    @NonNull
    @Override
    @CheckResult
    public com.telrotra.android.core.common.utils.GlideRequest<File> asFile() {
        return (com.telrotra.android.core.common.utils.GlideRequest<File>) super.asFile();
    }

    /**
     * Options not already of the GlideOptions type are copied into a new GlideOptions, so the
     * stored defaults always have that type. For example, a plain RequestOptions with centerCrop
     * becomes a GlideOptions carrying that same centerCrop.
     */
    @Override
    protected void setRequestOptions(@NonNull RequestOptions toSet) {
        if (toSet instanceof GlideOptions) {
            super.setRequestOptions(toSet);
        } else {
            super.setRequestOptions(new GlideOptions().apply(toSet));
        }
    }
}
