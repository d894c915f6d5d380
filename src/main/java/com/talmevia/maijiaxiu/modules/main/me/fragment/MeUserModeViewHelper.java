package com.talmevia.maijiaxiu.modules.main.me.fragment;

import android.databinding.BindingAdapter;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.b.d.a.l;
import com.bumptech.glide.b.d.c.b;
import com.bumptech.glide.e_2;
import com.bumptech.glide.f.f;
import com.scwang.smartrefresh.layout.h.c;
import com.talmevia.maijiaxiu.R;
import com.talmevia.maijiaxiu.utils.ImageUrlUtils;
import com.talmevia.maijiaxiu.utils.UserManager;

public class MeUserModeViewHelper {
    @BindingAdapter("loadAvatar")
    public static void loadImage(ImageView img, String url) {
        if (img == null) return;
        if (TextUtils.isEmpty(url) && UserManager.getUserInfo() != null) {
            url = UserManager.getUserInfo().getDisplay_img_url();
        }

        e_2.c(img.getContext())
                .a(ImageUrlUtils.getUrl(url, c.a(50.0F)))
                .a(new f()
                        .f(R.mipmap.icon_touxiang)
                        .h(R.mipmap.icon_touxiang)
                        .b(new l()))
                .a(new b().e()).a(img);
    }

    @BindingAdapter("loadOtherAvatar")
    public static void loadOtherAvatar(ImageView img, String url) {
        if (img == null) return;
        e_2.c(img.getContext())
                .a(ImageUrlUtils.getUrl(url, c.a(50.0F)))
                .a(new f()
                        .f(R.mipmap.icon_touxiang)
                        .h(R.mipmap.icon_touxiang)
                        .b(new l()))
                .a(new b().e()).a(img);
    }
}
