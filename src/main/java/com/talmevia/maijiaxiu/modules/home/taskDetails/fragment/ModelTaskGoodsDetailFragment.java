/*
 * Shows goods detail images in a two-column grid and tells the host activity how tall that grid
 * will be. The host must implement IHeightListener to receive the height. Paths arrive through
 * newInstance arguments and are read in onCreate into imgPaths. initView then gives that same list
 * to the adapter and calls measureHeight. That method reports the height under code 1.
 */
package com.talmevia.maijiaxiu.modules.home.taskDetails.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.talmevia.maijiaxiu.R;
import com.talmevia.maijiaxiu.base.adapter.GridDivider;
import com.talmevia.maijiaxiu.base.fragment.BaseRxFragment;
import com.talmevia.maijiaxiu.modules.home.taskDetails.adapter.ModelTaskGoodDetailsAdapter;
import com.talmevia.maijiaxiu.modules.web.IHeightListener;

import app.util2.DisplayUtils;

import java.util.ArrayList;

public class ModelTaskGoodsDetailFragment extends BaseRxFragment {
    @BindView(R.id.rv_good_detail)
    public RecyclerView recyclerView;
    public static final String GOODS_DETAIL_DATA = "GOODS_DETAIL_DATA";
    public ModelTaskGoodDetailsAdapter adapter;
    public IHeightListener listener;
    /**
     * Starts as an empty list, so the adapter gets a non-null list when no arguments were set.
     */
    public ArrayList<String> imgPaths = new ArrayList<>();
    /**
     * Set from the container's unconstrained measurement; the value reported to the listener is
     * computed separately.
     */
    public int height = 0;
    @BindView(R.id.fl_good_detail)
    public ConstraintLayout ll_frame;

    @Override
    public void initData() {

    }

    private void measureHeight() {
        int w = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);
        // Both specs are UNSPECIFIED with size 0, so the layout reports its natural size with no
        // parent limits.
        int h = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);
        //测量父控件的宽和高
        ll_frame.measure(w, h);
        //获取布局高度
        height = ll_frame.getMeasuredHeight();
        // The height of one row is taken as half of (screen width minus 10dp), plus the 10dp
        // divider.
        double screenWidth = (DisplayUtils.getScreenWidth(getContext()) - DisplayUtils.dpToPx(getContext(), 10)) / 2 + DisplayUtils.dpToPx(getContext(), 10);
        // The row height is multiplied by the number of rows, ceil(n/2). For example, 1080px at
        // density 3 gives 525 + 30 = 555 per row, and 5 images make 3 rows, so 1665 is reported.
        // The listener must already be set by onAttach; if the host is not an IHeightListener it
        // is never assigned.
        listener.changeData(1, (int) (screenWidth * Math.ceil(imgPaths.size() / 2.0)));
    }


    public static ModelTaskGoodsDetailFragment newInstance(ArrayList<String> imgPaths) {
        ModelTaskGoodsDetailFragment fragment = new ModelTaskGoodsDetailFragment();
        Bundle args = new Bundle();
        args.putStringArrayList(GOODS_DETAIL_DATA, imgPaths);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void initView() {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 2);
        adapter = new ModelTaskGoodDetailsAdapter(R.layout.item_model_task_goods_details, imgPaths);
        recyclerView.setLayoutManager(gridLayoutManager);
        // The divider adds 10 to both gaps, which matches the 10dp added per row in measureHeight.
        recyclerView.addItemDecoration(new GridDivider(getContext(), 10, 10));
        recyclerView.setAdapter(adapter);
        measureHeight();
    }


    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The listener is set only when the host context implements the interface, and onDetach
        // clears it.
        if (context instanceof IHeightListener) {
            listener = (IHeightListener) context;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            imgPaths = getArguments().getStringArrayList(GOODS_DETAIL_DATA);
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public int getLayoutResourcesId() {
        return R.layout.fragment_model_task_good_detail;
    }
}
