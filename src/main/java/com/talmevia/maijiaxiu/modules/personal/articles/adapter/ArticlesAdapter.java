/*
 * Binds article sub-items into three row kinds: kind 1 uses the title layout, while kinds 2 and 3
 * share the content layout and differ only in background (plain white versus a bottom-shaped
 * drawable). Rows are inflated through data binding when the layout supports it, and the binding
 * is parked in the row view's tag so the holder can reach it. A caller picks which title is
 * highlighted through setShowTopNameColor, which stores the choice and rebinds every row so the
 * colour rule in convert runs again.
 */
package com.talmevia.maijiaxiu.modules.personal.articles.adapter;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.ViewGroup;

import com.talmevia.maijiaxiu.R;
import com.talmevia.maijiaxiu.data.entity.ArticlesEntity;
import com.talmevia.maijiaxiu.widget.adapter.base.BaseMultiItemQuickAdapter;
import com.talmevia.maijiaxiu.widget.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 文章列表适配器
 */
public class ArticlesAdapter extends BaseMultiItemQuickAdapter<ArticlesEntity.SubBean, ArticlesAdapter.ArticlesViewHolder> {


    /**
     * Compared with a title row's layout position minus one; starting at -1, it matches a title
     * bound at layout position 0.
     */
    int selectPosition = -1;

    public ArticlesAdapter(List<ArticlesEntity.SubBean> data) {
        super(data);
        addItemType(1, R.layout.item_articles_title);
        addItemType(2, R.layout.item_articles_content);
        addItemType(3, R.layout.item_articles_content);
    }

    @Override
    protected void convert(ArticlesViewHolder helper, ArticlesEntity.SubBean item) {

        switch (item.getItemType()) {
            case 1:
                helper.setText(R.id.tv_item_title_articles, item.getTitle());
                helper.setBackgroundRes(R.id.tv_item_title_articles, R.drawable.shape_item_artcles_title_bg);
                // Offset by one: after setShowTopNameColor(2), the title at layout position 3 gets
                // the primary colour and every other title gets the normal title colour.
                if (selectPosition == (helper.getLayoutPosition() - 1)) {
                    helper.setTextColor(R.id.tv_item_title_articles, ContextCompat.getColor(helper.getBinding().getRoot().getContext(),R.color.colorPrimary));
                } else {
                    helper.setTextColor(R.id.tv_item_title_articles, ContextCompat.getColor(helper.getBinding().getRoot().getContext(),R.color.color_font_title));
                }
                break;
            case 2:
                helper.setText(R.id.tv_item_articles, item.getTitle());
                helper.setBackgroundColor(R.id.cl_item_articles, Color.WHITE);
                break;
            case 3:
                helper.setText(R.id.tv_item_articles, item.getTitle());
                helper.setBackgroundRes(R.id.cl_item_articles, R.drawable.shape_item_artcles_bottom_bg);
                break;
        }
    }

    public static class ArticlesViewHolder extends BaseViewHolder {
        public ArticlesViewHolder(View view) {
            super(view);
        }

        public ViewDataBinding getBinding() {
            return (ViewDataBinding) itemView.getTag(R.id.BaseQuickAdapter_databinding_support);
        }

    }

    @Override
    protected View getItemView(int layoutResId, ViewGroup parent) {
        // DataBindingUtil.inflate yields null for a layout without binding markup, so the base
        // inflater is used instead and no tag is set on the view.
        ViewDataBinding binding = DataBindingUtil.inflate(mLayoutInflater, layoutResId, parent, false);
        if (null == binding) {
            return super.getItemView(layoutResId, parent);
        }
        View view = binding.getRoot();
        view.setTag(R.id.BaseQuickAdapter_databinding_support, binding);
        return view;
    }

    public void setShowTopNameColor(int position) {
        selectPosition = position;
        notifyDataSetChanged();
    }
}
