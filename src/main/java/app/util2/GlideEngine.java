/*
 * Plugs Glide into the picture selector's image engine. Each method loads a URL into a view.
 * Ordinary previews and grid cells load as plain images, folder covers load as bitmaps, and grid
 * cells and folder covers are cropped to fill the view. A long picture is decoded to a Bitmap and
 * shown in the subsampling view, with loading callbacks around it.
 */
package app.util2;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.listener.OnImageCompleteCallback;
import com.luck.picture.lib.widget.longimage.ImageSource;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;

/**
 * 图片选择器的图片加载：PictureSelector 2.7 要求每次打开选择器时给出加载引擎
 */
public class GlideEngine implements ImageEngine {

    @Override
    public void loadImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }

    @Override
    public void loadImage(Context context, String url, ImageView imageView, SubsamplingScaleImageView longImageView, OnImageCompleteCallback callback) {
        // The preview shows the long-image view in place of imageView for a long picture.
        if (longImageView.getVisibility() != View.VISIBLE) {
            // A hidden long-image view means an ordinary picture, which loads straight into
            // imageView with no loading callbacks.
            Glide.with(context).load(url).into(imageView);
            return;
        }
        // Loading is shown here, and both Glide outcomes, ready and failed, call onHideLoading, so
        // the indicator goes away either way.
        callback.onShowLoading();
        // asBitmap with a CustomTarget yields a decoded Bitmap, which SubsamplingScaleImageView
        // takes wrapped in an ImageSource instead of a Drawable.
        Glide.with(context).asBitmap().load(url).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                callback.onHideLoading();
                longImageView.setImage(ImageSource.bitmap(resource));
            }

            @Override
            public void onLoadFailed(Drawable errorDrawable) {
                callback.onHideLoading();
            }

            // Left empty, so clearing the request leaves the long-image view as it is.
            @Override
            public void onLoadCleared(Drawable placeholder) {
            }
        });
    }

    @Override
    public void loadFolderImage(Context context, String url, ImageView imageView) {
        // Folder covers load as bitmaps, so an animated GIF shows only one still frame.
        Glide.with(context).asBitmap().load(url).centerCrop().into(imageView);
    }

    @Override
    public void loadGridImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).centerCrop().into(imageView);
    }
}
