/*
 * Banner image loader: it turns each banner item into something Glide can load and shows it in the
 * given ImageView, with ic_launcher as the error image.
 */
package com.talmevia.maijiaxiu.modules.home;

import android.content.Context;
import android.widget.ImageView;

import com.talmevia.maijiaxiu.R;
import com.talmevia.maijiaxiu.model.entity.HomeEntity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.youth.banner.loader.ImageLoader;

/**
 * 轮播图加载器
 */
public class HomeImageLoader extends ImageLoader {
    @Override
    public void displayImage(Context context, Object o, ImageView imageView) {
        Object imgUrl;
        // A BannerBean gives its image field; any other object, such as a URL or resource id, goes
        // to Glide unchanged.
        if (o instanceof HomeEntity.BannerBean){
            HomeEntity.BannerBean bean = (HomeEntity.BannerBean) o;
            if (bean != null){
                imgUrl = bean.getImage();
            }
            else imgUrl = R.mipmap.pc1;
        }else imgUrl = o;

        RequestOptions options = new RequestOptions();
        options.error(R.mipmap.ic_launcher);
        // Loading with the application context keeps the request from being tied to one activity's
        // lifecycle.
        Glide.with(context.getApplicationContext()).load(imgUrl).apply(options).into(imageView);
    }
}
