/*
 * Binds each AddressInfoEntity to an item_address row through data binding, then fills the address
 * text by hand. getItemView inflates the row with DataBindingUtil and stores the binding as a view
 * tag, and AddressItemViewHolder reads that tag back so convert can set the entity on it. Default
 * addresses get a colored tag in front of the text, and the edit view in each row is registered
 * for child clicks.
 */
package com.talmevia.maijiaxiu.modules.personal.address.adapter;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.talmevia.maijiaxiu.R;
import com.talmevia.maijiaxiu.data.entity.AddressInfoEntity;
import com.talmevia.maijiaxiu.widget.adapter.base.BaseQuickAdapter;
import com.talmevia.maijiaxiu.widget.adapter.base.BaseViewHolder;

import java.util.List;

public class AddressItemAdapter extends BaseQuickAdapter<AddressInfoEntity, AddressItemAdapter.AddressItemViewHolder> {
    public AddressItemAdapter(List<AddressInfoEntity> data) {
        super(R.layout.item_address, data);
    }

    @Override
    protected void convert(AddressItemViewHolder baseViewHolder, AddressInfoEntity addressInfoEntity) {
        ViewDataBinding viewDataBinding = baseViewHolder.getBinding();
        // executePendingBindings applies the entity now rather than on the next frame, so a
        // recycled row does not briefly show the previous entity's values.
        viewDataBinding.setVariable(3, addressInfoEntity);
        viewDataBinding.executePendingBindings();
        TextView tvAddress = baseViewHolder.getView(R.id.tv_item_address_address_detail);
        String address = addressInfoEntity.getProvince_name() + " " + addressInfoEntity.getCity_name() + " " + addressInfoEntity.getArea_name() + " " + addressInfoEntity.getDetail();
        // Comparing from the literal side sends a null is_default to the plain branch. The span
        // runs from index 0 to 4, which is exactly the four characters of "[默认]", so the
        // full-width space and the address keep the normal text color.
        if ("1".equals(addressInfoEntity.getIs_default())) {
            String moren = "[默认]　";
            SpannableString spannableString = new SpannableString(moren + address);
            int start = 0;
            int end = 4;
            spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#FA4B7E")), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvAddress.setText(spannableString);
        } else {
            tvAddress.setText(address);
        }
        baseViewHolder.addOnClickListener(R.id.tv_item_address_edit);
    }

    @Override
    protected View getItemView(int layoutResId, ViewGroup parent) {
        ViewDataBinding binding = DataBindingUtil.inflate(mLayoutInflater, layoutResId, parent, false);
        // A null binding means the layout has no data-binding root, so the base inflation is used
        // and no tag is stored.
        if (binding == null) {
            return super.getItemView(layoutResId, parent);
        }
        View view = binding.getRoot();
        view.setTag(R.id.BaseQuickAdapter_databinding_support, binding);
        return view;
    }

    public static class AddressItemViewHolder extends BaseViewHolder {
        public AddressItemViewHolder(View view) {
            super(view);
        }

        public ViewDataBinding getBinding() {
            return (ViewDataBinding) itemView.getTag(R.id.BaseQuickAdapter_databinding_support);
        }
    }
}
