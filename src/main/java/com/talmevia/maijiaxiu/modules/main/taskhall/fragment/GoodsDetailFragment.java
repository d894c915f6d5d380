/*
 * Shows a list of image paths, taken from the fragment arguments, as a two-column grid, and
 * reports the content's full height to the hosting activity. newInstance stores the paths,
 * onCreate reads them back, and initData builds the grid and then measures. onAttach and onDetach
 * keep the height listener tied to the host's attached lifetime.
 */
package com.talmevia.maijiaxiu.modules.main.taskhall.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.util.Log;
import android.view.View;

import com.talmevia.maijiaxiu.R;
import com.talmevia.maijiaxiu.databinding.FragmentGoodDetailBinding;
import com.talmevia.maijiaxiu.base.fragment.BaseMvpFragment;
import com.talmevia.maijiaxiu.listener.ContentHeightListener;
import com.talmevia.maijiaxiu.modules.main.taskhall.adapter.GoodsDetailAdapter;
import com.talmevia.maijiaxiu.modules.main.taskhall.adapter.GridSpacingItemDecoration;

import java.util.ArrayList;

public class GoodsDetailFragment extends BaseMvpFragment {
    private static final String GOODS_DETAIL_DATA = "GOODS_DETAIL_DATA";
    FragmentGoodDetailBinding mBinding;
    /**
     * Starts empty so that initData has a list to show when no arguments were set; onCreate
     * replaces it with the list from the arguments.
     */
    ArrayList<String> imgPaths = new ArrayList<>();
    /**
     * Holds the last height found by measureHeight, in pixels.
     */
    int height = 0;
    /**
     * Set in onAttach only when the host implements ContentHeightListener, and reset to null in
     * onDetach.
     */
    ContentHeightListener listener;

    @Override
    public int createLayoutId() {
        return R.layout.fragment_good_detail;
    }


    public static GoodsDetailFragment newInstance(ArrayList<String> imgPaths) {

        Bundle args = new Bundle();
        args.putStringArrayList(GOODS_DETAIL_DATA, imgPaths);
        GoodsDetailFragment fragment = new GoodsDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            imgPaths = getArguments().getStringArrayList(GOODS_DETAIL_DATA);
        }
    }

    @Override
    public void initData() {
        mBinding = (FragmentGoodDetailBinding) dataBinding;

        // Logged at error level so the received paths show in every log filter.
        Log.e(TAG, "imgPaths:" + imgPaths.toString());

        GridLayoutManager layoutManager = new GridLayoutManager(mContext, 2);
        GoodsDetailAdapter adapter = new GoodsDetailAdapter(imgPaths);
        mBinding.recyclerView.setLayoutManager(layoutManager);
        // The decoration gets the same span count (2) as the layout manager, and 10dp converted to
        // pixels for the current screen density.
        mBinding.recyclerView.addItemDecoration(new GridSpacingItemDecoration(2, com.scwang.smartrefresh.layout.util.DensityUtil.dp2px(10f), false));
        mBinding.recyclerView.setAdapter(adapter);

        // Runs after the adapter is set, so the measurement includes the grid content.
        measureHeight();

    }

    @Override
    public void showFailure(String msg) {

    }


    @Override
    public void onResume() {
        super.onResume();
    }

    private void measureHeight() {
        // An UNSPECIFIED spec in both directions lets contentView report its natural size, without
        // any limit from its parent; the 0 size is ignored in this mode.
        int width = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int height = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        mBinding.contentView.measure(width, height);
        int measuredHeight = mBinding.contentView.getMeasuredHeight();
        this.height = measuredHeight;
        // The first argument is always 1 here; it is passed to the host together with the measured
        // height.
        listener.changeData(1, measuredHeight);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof ContentHeightListener) {
            listener = (ContentHeightListener) context;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }
}
