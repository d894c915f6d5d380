/*
 * Pager adapter for the guide screens. Each page is inflated from item_guide and filled from one
 * GuideEntity: a logo image and an indicator image loaded through Glide, plus a title. Only the
 * final page shows the go button, and its click passes the page position to the OnGuideClick
 * callback. Each page object is the inflated view itself, so adding it in instantiateItem, the
 * identity check in isViewFromObject and removing it in destroyItem must stay matched.
 */
package com.talmevia.maijiaxiu.modules.guide;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewpager.widget.PagerAdapter;

import com.talmevia.maijiaxiu.R;
import com.talmevia.maijiaxiu.model.GuideEntity;

import com.bumptech.glide.Glide;

import java.util.List;

public class GuideAdapter extends PagerAdapter {

	public Context context;
	public List<GuideEntity> datas;
	public OnGuideClick click;

	public GuideAdapter(Context context, List<GuideEntity> datas, OnGuideClick click) {
		this.context = context;
		this.datas = datas;
		this.click = click;
	}

	@Override
	public int getCount() {
		return datas.size();
	}

	@Override
	public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
		return view == o;
	}

	@Override
	@NonNull
	public Object instantiateItem(@NonNull ViewGroup container, final int position) {
		// Inflated with no parent; the addView call below attaches the page, and it must run
		// before the view is returned as the page object.
		View guideView = LayoutInflater.from(context).inflate(R.layout.item_guide, null);

		if (datas != null && datas.size() > 0) {
			GuideEntity entity = datas.get(position);
			// A null entry still produces an empty page that is added to the container, so each
			// position keeps a view.
			if (entity != null) {
				// logo
				ImageView logoIv = guideView.findViewById(R.id.item_guide_logo_iv);
				Glide.with(context).load(entity.getGuide_logo()).into(logoIv);
				// title
				TextView titleTv = guideView.findViewById(R.id.item_guide_title_tv);
				titleTv.setText(entity.getGuide_title());
				// indicator
				ImageView indicatorIv = guideView.findViewById(R.id.item_guide_indicator_iv);
				Glide.with(context).load(entity.getIndicator()).into(indicatorIv);
				// go/done
				Button goBtn = guideView.findViewById(R.id.item_guide_go_btn);
				// The button shows only on the last page: with three entries, position 2 gives
				// VISIBLE, and positions 0 and 1 give GONE.
				int visible = datas.size() - 1 == position ? View.VISIBLE : View.GONE;
				goBtn.setVisibility(visible);
				goBtn.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						// With no callback set, a tap on the button does nothing.
						if (click != null) {
							click.onItemClick(view, position);
						}
					}
				});
			}
		}

		container.addView(guideView);
		return guideView;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		container.removeView((View) object);
	}

	public interface OnGuideClick {
		void onItemClick(View view, int position);
	}
}
