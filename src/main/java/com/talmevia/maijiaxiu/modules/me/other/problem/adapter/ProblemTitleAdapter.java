/*
 * Fills each header grid cell with a topic's title and its icon, drawn 12dp square on the left of
 * the text. The items are the activity's showTitleBean, so the icons assigned in
 * refreshProblemList appear after its notifyDataSetChanged.
 */
package com.talmevia.maijiaxiu.modules.me.other.problem.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.talmevia.maijiaxiu.R;
import com.talmevia.maijiaxiu.base.adapter.BaseRecyclerAdapter;
import com.talmevia.maijiaxiu.base.adapter.BaseRecyclerHolder;
import com.talmevia.maijiaxiu.model.entity.ProblemEntity;

import app.util2.DisplayUtils;

import java.util.List;

/**
 * Function:问题头部
 */
public class ProblemTitleAdapter extends BaseRecyclerAdapter<ProblemEntity.ArticleListBean> {
	
	public ProblemTitleAdapter(Context mContext, int layoutResId, @Nullable List<ProblemEntity.ArticleListBean> data) {
		super(mContext, layoutResId, data);
	}
	
	@Override
	public void convert(BaseRecyclerHolder helper, int position) {
		final ProblemEntity.ArticleListBean item = items.get(position);
		// A null item leaves the recycled cell showing whatever it showed before.
		if (null != item){
			TextView title = helper.getView(R.id.item_problem_title_tv);
			title.setText(item.getTitle());
			// getResId must hold a drawable id; the activity assigns one to every topic before
			// notifying.
			Drawable titleShow = context.getResources().getDrawable(item.getResId());
			// Bounds are needed because setCompoundDrawables does not size the drawable itself.
			titleShow.setBounds(0,0,DisplayUtils.dpToPx(context,12.0F),DisplayUtils.dpToPx(context,12.0F));
			title.setCompoundDrawables(titleShow,null,null,null);
		}
	}
}
