/*
 * Provides two data-binding attributes that load a circular avatar into an ImageView with Glide.
 * Each requests the URL from ImageUrlUtils.getUrl for 50dp converted to pixels, and shows the
 * default avatar as placeholder and on error.
 */
package com.talmevia.maijiaxiu.modules.main.me.fragment;

import android.databinding.BindingAdapter;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.scwang.smartrefresh.layout.util.DensityUtil;
import com.talmevia.maijiaxiu.R;
import com.talmevia.maijiaxiu.utils.ImageUrlUtils;
import com.talmevia.maijiaxiu.utils.UserManager;

public class MeUserModeViewHelper {
    @BindingAdapter("loadAvatar")
    public static void loadImage(ImageView img, String url) {
        if (img == null) return;
        // loadAvatar falls back to the logged-in user's display_img_url when the bound url is
        // empty. This lets the header show an avatar even when the bound entity has none.
        if (TextUtils.isEmpty(url) && UserManager.getUserInfo() != null) {
            url = UserManager.getUserInfo().getDisplay_img_url();
        }

        Glide.with(img.getContext())
                .load(ImageUrlUtils.getUrl(url, DensityUtil.dp2px(50.0F)))
                .apply(new RequestOptions()
                        .placeholder(R.mipmap.icon_touxiang)
                        .error(R.mipmap.icon_touxiang)
                        .transform(new CircleCrop()))
                .transition(new DrawableTransitionOptions().crossFade()).into(img);
    }

    @BindingAdapter("loadOtherAvatar")
    public static void loadOtherAvatar(ImageView img, String url) {
        // loadOtherAvatar has no fallback: an empty url goes through ImageUrlUtils.getUrl as it
        // is, and a failed load shows the default avatar.
        if (img == null) return;
        Glide.with(img.getContext())
                .load(ImageUrlUtils.getUrl(url, DensityUtil.dp2px(50.0F)))
                .apply(new RequestOptions()
                        .placeholder(R.mipmap.icon_touxiang)
                        .error(R.mipmap.icon_touxiang)
                        .transform(new CircleCrop()))
                .transition(new DrawableTransitionOptions().crossFade()).into(img);
    }
}
