/*
 * Binds home-feed article rows and builds a nested image grid inside each one according to the
 * article's type. Type "1" and any unknown type show the image list in a three-column grid with
 * tap-to-preview, plus the article text. Type "2" shows only the cover image at full width with
 * the cover description, and tapping the cover opens the detail page. Every row's body text gets a
 * colored hashtag prefix, and tapping the row opens the detail web page, passing the article
 * content as the URL.
 */
package com.talmevia.maijiaxiu.modules.main.home.adapter;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;

import com.luck.picture.lib.tools.DoubleUtils;
import com.talmevia.maijiaxiu.R;
import com.talmevia.maijiaxiu.databinding.ItemHomeArticleBinding;
import com.talmevia.maijiaxiu.base.activity.BaseWebViewActivity;
import com.talmevia.maijiaxiu.data.entity.HomeEntity;
import com.talmevia.maijiaxiu.widget.adapter.base.BaseQuickAdapter;
import com.talmevia.maijiaxiu.widget.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class ArticleItemAdapter extends BaseQuickAdapter<HomeEntity.ArticleListEntity, ArticleItemAdapter.ModeViewHolder> {

    public ArticleItemAdapter(List<HomeEntity.ArticleListEntity> data) {
        super(R.layout.item_home_article, data);

    }

    @Override
    protected void convert(ModeViewHolder helper, HomeEntity.ArticleListEntity item) {
        ItemHomeArticleBinding binding=(ItemHomeArticleBinding)helper.getBinding();
        binding.setItem(item);
        binding.executePendingBindings();
        // Clears any grid adapter left from a recycled row, so an article without images does not
        // show the previous row's pictures.
        binding.imgList.setAdapter(null);
        if("1".equals(item.getType())){
            if(item.getImg_list()!=null){
                getImgAdapter(binding,item.getImg_list(),3,true);
            }
            binding.content.setText(getSpannableString(item.getText()));
        }else if("2".equals(item.getType())){
            if(item.getCover_url()!=null){
                List<String> url=new ArrayList<>();
                url.add(item.getCover_url());
                // Only this single-cover grid forwards item clicks; the three-column grid handles
                // taps itself through the preview.
                getImgAdapter(binding,url,1,false)
                        .setOnItemClickListener((adapter, view, position) -> gotoHomeItemDes(view,item.getContent()));
            }

            binding.content.setText(getSpannableString(item.getCover_desc()));
        }else{
            if(item.getImg_list()!=null){
                getImgAdapter(binding,item.getImg_list(),3,true);
            }
            binding.content.setText(getSpannableString(item.getText()));
        }
        binding.articleLayout.setOnClickListener(v -> gotoHomeItemDes(v,item.getContent()));
    }
    @NonNull
    private SpannableString getSpannableString(String str) {
         // Adds the tag only when it is missing, so text that already starts with it is not
         // doubled. Null or empty text becomes the tag alone.
         if(!TextUtils.isEmpty(str)){
             if(!str.startsWith("#买家秀#")){
                 str="#买家秀#"+str;
             }
         }else{
             str="#买家秀#";
         }
        SpannableString spannableString = new SpannableString(str);
        // The span covers indices 0 to 5, exactly the five characters of the tag, which the step
        // above always places at the start.
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#FA5384")), 0, 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return  spannableString;
    }

    /**
     * Creates a fresh grid manager and image adapter on every bind, and returns the adapter so
     * callers can attach listeners.
     */
    ArticleImgItemAdapter getImgAdapter(ItemHomeArticleBinding binding,List<String> item,int spanCount,boolean isLookBigPic){
        GridLayoutManager gridLayoutManager=new GridLayoutManager(binding.getRoot().getContext(),spanCount);
        ArticleImgItemAdapter articleImgItemAdapter=new ArticleImgItemAdapter(item,isLookBigPic);
        binding.imgList.setLayoutManager(gridLayoutManager);
        binding.imgList.setAdapter(articleImgItemAdapter);
        return articleImgItemAdapter;
    }
    @Override
    protected View getItemView(int layoutResId, ViewGroup parent) {
        ViewDataBinding binding = DataBindingUtil.inflate(mLayoutInflater, layoutResId, parent, false);
        if (binding == null) {
            return super.getItemView(layoutResId, parent);
        }
        View view = binding.getRoot();
        view.setTag(R.id.BaseQuickAdapter_databinding_support, binding);
        return view;

    }

    public static class ModeViewHolder extends BaseViewHolder {
        public ModeViewHolder(View view) {
            super(view);
        }

        public ViewDataBinding getBinding() {
            return (ViewDataBinding) this.itemView.getTag(R.id.BaseQuickAdapter_databinding_support);
        }
    }
    //跳转到微秀详情界面
    public void gotoHomeItemDes(View item, String id) {
        // Drops a second tap that comes too soon after the first, so one tap does not start the
        // page twice.
        if (DoubleUtils.isFastDoubleClick()) {
            return;
        }
        Intent intent=new Intent(item.getContext(), BaseWebViewActivity.class);
        intent.putExtra("title","微秀");
        intent.putExtra("url",id);
        item.getContext().startActivity(intent);
    }


}
