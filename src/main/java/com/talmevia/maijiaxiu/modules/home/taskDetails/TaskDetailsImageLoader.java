/*
 * Loads banner images for the task-details screen through Glide. It accepts a
 * HomeEntity.BannerBean, whose image value is used as the source, or any other source Glide can
 * load directly.
 */
package com.talmevia.maijiaxiu.modules.home.taskDetails;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.talmevia.maijiaxiu.R;
import com.talmevia.maijiaxiu.model.entity.HomeEntity;
import com.youth.banner.loader.ImageLoader;

import app.util2.DisplayUtils;

public class TaskDetailsImageLoader extends ImageLoader {


    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {

        if(path instanceof HomeEntity.BannerBean){

            HomeEntity.BannerBean model =  (HomeEntity.BannerBean)path;

            if(model!=null){
                path=  model.getImage();
            }else{
                path = R.mipmap.pc1;
            }
        }

        // Both override dimensions are the screen width, so each image is sized for a square
        // target as wide as the screen. RESOURCE caches that transformed result on disk rather
        // than the original data.
        RequestOptions options = RequestOptions.overrideOf(DisplayUtils.getScreenWidth(context), DisplayUtils.getScreenWidth(context))
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE);

        Glide.with(context.getApplicationContext())
                .load(path)
                .apply(options)
                .into(imageView);
    }
}
