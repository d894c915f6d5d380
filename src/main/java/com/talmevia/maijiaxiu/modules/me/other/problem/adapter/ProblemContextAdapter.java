/*
 * Renders the flattened help-topic rows in one shared layout and restyles its single TextView by
 * row type. Types 1 and 4 are topic rows with 16sp dark text and an 8dp top margin, and types 2
 * and 3 are entries with 14sp grey text and a right arrow. The two kinds differ only in
 * background. Each holder is an ArticlesViewHolder whose TextView ButterKnife binds when it is
 * created. The activity sets selectPosition through setShowTopNameColor when a header title is
 * tapped.
 */
package com.talmevia.maijiaxiu.modules.me.other.problem.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talmevia.maijiaxiu.R;
import com.talmevia.maijiaxiu.model.entity.ProblemEntity;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import app.util2.DisplayUtils;

import java.util.List;

/**
 * Function:内容
 */
public  class ProblemContextAdapter extends BaseMultiItemQuickAdapter<ProblemEntity.SubBean, ProblemContextAdapter.ArticlesViewHolder> {
	
	/**
	 * Starts at -1, meaning no topic has been chosen from the header yet.
	 */
	public int selectPosition = -1;
	public Context context;
	
	public ProblemContextAdapter(Context context, List<ProblemEntity.SubBean> data) {
		super(data);
		this.context = context;
		// All four types use the same layout; registering each lets the adapter map every row type
		// to a view, and the look differs only in convert.
		addItemType(1, R.layout.item_problem_sub_content);
		addItemType(4, R.layout.item_problem_sub_content);
		addItemType(2, R.layout.item_problem_sub_content);
		addItemType(3, R.layout.item_problem_sub_content);
	}
	
	@Override
	public int getItemCount() {
		return super.getItemCount() + 2;
	}
	
	public void setShowTopNameColor(int position){
		selectPosition = position;
		// Rebinds every row instead of only the old and new selection.
		notifyDataSetChanged();
	}
	
	@Override
	public void convert(ArticlesViewHolder articlesViewHolder, ProblemEntity.SubBean articlesBean) {
		articlesViewHolder.tv_sub_title.setText(articlesBean.getTitle());
		// Each case sets background, text size and color, so a recycled holder takes the look of
		// its new row type.
		switch (articlesBean.getItemType()) {
			case 1:
				articlesViewHolder.tv_sub_title.setBackgroundResource(R.drawable.item_problem_sub_title_bg);
				articlesViewHolder.tv_sub_title.setTextSize(16);
				articlesViewHolder.tv_sub_title.setTextColor(androidx.core.content.ContextCompat.getColor(context,R.color.font_color_333));
				LinearLayout.LayoutParams params1 = (LinearLayout.LayoutParams)articlesViewHolder.tv_sub_title.getLayoutParams();
				// 8dp top margin separates a topic row from the group above it.
				params1.setMargins(0, DisplayUtils.dpToPx(context,8.0F),0,0);
				articlesViewHolder.tv_sub_title.setLayoutParams(params1);
				break;
			case 2:
				articlesViewHolder.tv_sub_title.setBackgroundResource(R.drawable.item_problem_sub_content_bg);
				articlesViewHolder.tv_sub_title.setTextSize(14);
				articlesViewHolder.tv_sub_title.setTextColor(androidx.core.content.ContextCompat.getColor(articlesViewHolder.tv_sub_title.getContext(),R.color.font_color_666));
				Drawable rightShow = context.getResources().getDrawable(R.mipmap.right);
				// setCompoundDrawables draws with the bounds as given, so the arrow is sized here
				// to 6dp wide by 12dp tall.
				rightShow.setBounds(0,0,DisplayUtils.dpToPx(context,6.0F),DisplayUtils.dpToPx(context,12.0F));
				articlesViewHolder.tv_sub_title.setCompoundDrawables(null,null,rightShow,null);
				break;
			case 3:
				articlesViewHolder.tv_sub_title.setBackgroundResource(R.drawable.item_problem_sub_content_bottom_bg);
				articlesViewHolder.tv_sub_title.setTextSize(14);
				articlesViewHolder.tv_sub_title.setTextColor(androidx.core.content.ContextCompat.getColor(articlesViewHolder.tv_sub_title.getContext(),R.color.font_color_666));
				Drawable rightBottomShow = context.getResources().getDrawable(R.mipmap.right);
				rightBottomShow.setBounds(0,0,DisplayUtils.dpToPx(context,6.0F),DisplayUtils.dpToPx(context,12.0F));
				articlesViewHolder.tv_sub_title.setCompoundDrawables(null,null,rightBottomShow,null);
				break;
			case 4:
				articlesViewHolder.tv_sub_title.setBackgroundResource(R.drawable.item_problem_title_bg);
				articlesViewHolder.tv_sub_title.setTextSize(16);
				articlesViewHolder.tv_sub_title.setTextColor(androidx.core.content.ContextCompat.getColor(context,R.color.font_color_333));
				LinearLayout.LayoutParams params4 = (LinearLayout.LayoutParams)articlesViewHolder.tv_sub_title.getLayoutParams();
				params4.setMargins(0, DisplayUtils.dpToPx(context,8.0F),0,0);
				articlesViewHolder.tv_sub_title.setLayoutParams(params4);
				break;
		}
	}
	
	public static class ArticlesViewHolder extends BaseViewHolder{
		@BindView(R.id.item_problem_sub_content_tv)
		public TextView tv_sub_title;
		
		public ArticlesViewHolder(View view) {
			super(view);
			// Fills tv_sub_title from the row view through
			// ProblemContextAdapter$ArticlesViewHolder_ViewBinding.
			ButterKnife.bind(this, itemView);
		}
	}
}
