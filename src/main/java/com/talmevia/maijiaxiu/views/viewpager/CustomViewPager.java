/*
 * Lets a ViewPager take a different fixed height for each page. Callers record heights by position
 * and call resetHeight when the page changes. Measurement then forces the height stored for
 * currentPage.
 */
package com.talmevia.maijiaxiu.views.viewpager;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import java.util.HashMap;
import java.util.Map;

/**
 * 可切换高度的ViewPager
 */

public class CustomViewPager extends ViewPager {
    @SuppressLint("UseSparseArrays")
    public Map<Integer, Integer> map = new HashMap<>(2);
    public int currentPage;

    public CustomViewPager(Context context) {
        this(context, null);
    }
    public CustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Records the height used for the page at the given position.
     */
    public void addHeight(int position, int h) {
        map.put(position, h);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Measured with an EXACTLY spec, so a current page with no recorded height gets height 0.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(map.size() > 0 &&
                map.containsKey(currentPage) ? map.get(currentPage) : 0, MeasureSpec.EXACTLY));
    }

    public void resetHeight(int position) {
        // currentPage is updated before the lookup, so even when no height is stored and the
        // method returns early, the next measure uses 0.
        this.currentPage = position;
        // The existing layout params must be MarginLayoutParams or null; any other type throws
        // ClassCastException here.
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams)
                this.getLayoutParams();
        if (map.size() <= 0 || !map.containsKey(currentPage)) {
            return;
        }
        if (layoutParams == null) {
            layoutParams = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    map.get(position));
        } else {
            layoutParams.height = map.get(position);
        }
        // Setting the params again requests a new layout with the stored height.
        this.setLayoutParams(layoutParams);
    }
}
