package com.talmevia.maijiaxiu.modules.home;

import android.content.Context;
import android.widget.ImageView;

import com.talmevia.maijiaxiu.R;
import com.talmevia.maijiaxiu.model.entity.HomeEntity;

import g.d.a.d_2;
import g.d.a.v.g_2;
import g.q.a.g.a_2;

/**
 * 轮播图加载器
 */
public class HomeImageLoader extends a_2 {
    @Override
    public void displayImage(Context context, Object o, ImageView imageView) {
        // Banner entries supply their image; any other object is passed on as the image source
        // unchanged.
        Object imgUrl;
        if (o instanceof HomeEntity.BannerBean){
            HomeEntity.BannerBean bean = (HomeEntity.BannerBean) o;
            if (bean != null){
                imgUrl = bean.getImage();
            }
            else imgUrl = R.mipmap.pc1;
        }else imgUrl = o;

        // The launcher icon is given to the loader options for every banner image.
        g_2 options = new g_2();
        options.e(R.mipmap.ic_launcher);
        d_2.f(context.getApplicationContext()).a(imgUrl).a(options).a(imageView);
    }
}
