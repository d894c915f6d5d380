/*
 * Shows each article list entry as an image plus a title in one fixed layout supplied by the
 * caller. The image comes from a resource id on the entry, loaded with Glide into the row's
 * ImageView. Rows are inflated with data binding where possible, and the binding is stored in the
 * row view's tag for the holder's getBinding.
 */
package com.talmevia.maijiaxiu.modules.personal.articles.adapter;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.talmevia.maijiaxiu.R;
import com.talmevia.maijiaxiu.data.entity.ArticlesEntity;
import com.talmevia.maijiaxiu.widget.adapter.base.BaseQuickAdapter;
import com.talmevia.maijiaxiu.widget.adapter.base.BaseViewHolder;

import java.util.List;

public class ArticlesTitleAdapter extends BaseQuickAdapter<ArticlesEntity.ArticleListBean, ArticlesTitleAdapter.ArticlesTitleViewHolder> {


    public ArticlesTitleAdapter(int layoutResId, @Nullable List<ArticlesEntity.ArticleListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(ArticlesTitleViewHolder helper, ArticlesEntity.ArticleListBean item) {
        ImageView iv = helper.getView(R.id.iv_common_problems_title);
        // The id is passed as an Integer, which selects Glide's resource-id load overload rather
        // than treating it as a URL or path.
        Glide.with(helper.itemView.getContext())
                .load(Integer.valueOf(item.getResId()))
                .into(iv);
        helper.setText(R.id.tv_common_problems_title, item.getTitle());
    }


    public static class ArticlesTitleViewHolder extends BaseViewHolder {

        public ArticlesTitleViewHolder(View view) {
            super(view);
        }

        /**
         * Returns the binding stored by getItemView, or null if the row fell back to plain
         * inflation.
         */
        public ViewDataBinding getBinding() {
            return (ViewDataBinding) itemView.getTag(R.id.BaseQuickAdapter_databinding_support);
        }
    }

    @Override
    protected View getItemView(int layoutResId, ViewGroup parent) {
        ViewDataBinding binding = DataBindingUtil.inflate(mLayoutInflater, layoutResId, parent, false);
        if (null == binding) {
            return super.getItemView(layoutResId, parent);
        }
        View view = binding.getRoot();
        view.setTag(R.id.BaseQuickAdapter_databinding_support, binding);
        return view;
    }
}
