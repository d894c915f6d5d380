/*
 * Shows one sample image with rounded corners and a caption picked by its page position.
 * newInstance stores the URL and position in the fragment arguments, and initView reads them back,
 * loads the image with Glide and sets the caption.
 */
package com.talmevia.maijiaxiu.modules.me.authentication.imgauthen;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.talmevia.maijiaxiu.R;
import com.talmevia.maijiaxiu.base.fragment.BaseFragment;

import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import app.util2.DisplayUtils;

public class ImgCaseFragment extends BaseFragment {


    @BindView(R.id.img_case_iv)
    public ImageView ivCase;
    @BindView(R.id.img_case_state)
    public TextView tvState;

    public String imgUrl;
    public int position;

    /**
     * The values go into arguments rather than fields because Android rebuilds fragments from
     * their arguments, and plain fields would be lost.
     */
    public static ImgCaseFragment newInstance(String imgUrl,int position) {

        ImgCaseFragment imgCaseFragment = new ImgCaseFragment();
        Bundle bundle = new Bundle();
        bundle.putString("img",imgUrl);
        bundle.putInt("pos",position);
        imgCaseFragment.setArguments(bundle);
        return imgCaseFragment;
    }

    @Override
    public int getLayoutResourcesId() {
        return R.layout.fragment_img_case;
    }

    @Override
    public void initView() {

        imgUrl = getArguments().getString("img");
        position = getArguments().getInt("pos");

        // CenterCrop runs before RoundedCorners, so the corners are cut from the cropped image.
        // The 9 dp radius is converted to pixels, and dontAnimate shows the image without a fade.
        com.bumptech.glide.Glide.with(getActivity())
                .load(imgUrl)
                .apply(new com.bumptech.glide.request.RequestOptions()
                        .transforms(new Transformation[]{new CenterCrop(), new RoundedCorners(DisplayUtils.dpToPx(getActivity(), 9.0F))})
                        .dontAnimate())
                .into(ivCase);

        // Positions 0 to 4 each get their own caption; any other position leaves the caption as
        // the layout set it.
        switch (position){
            case 0:
                tvState.setText("自拍照");
                break;
            case 1:
                tvState.setText("全身照");
                break;
            case 2:
                tvState.setText("侧身照");
                break;
            case 3:
                tvState.setText("素颜照");
                break;
            case 4:
                tvState.setText("场景照");
                break;
        }

    }

    @Override
    public void initData() {

    }
}
