/*
 * Renders one address per row, showing an initial, the name, the phone and the joined address
 * text, with a coloured prefix for the default address, and hands update-button clicks to the
 * shared item listener.
 */
package com.talmevia.maijiaxiu.modules.me.address.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.talmevia.maijiaxiu.R;
import com.talmevia.maijiaxiu.base.adapter.BaseRecyclerAdapter;
import com.talmevia.maijiaxiu.base.adapter.BaseRecyclerHolder;
import com.talmevia.maijiaxiu.model.entity.AddressEntity;

import app.util2.TextFormatUtils;

public class AddressAdapter extends BaseRecyclerAdapter<AddressEntity> {
    public AddressAdapter(Context context, int layoutId) {
        super(context, layoutId);
    }

    @Override
    public void convert(final BaseRecyclerHolder holder, final int position) {
        final AddressEntity entity = items.get(position);
        // The icon text is the first character of the name, or empty for a null or empty name,
        // which keeps substring off an empty string.
        if (entity != null) {
            ((TextView) holder.getView(R.id.item_address_icon_tv)).setText(TextUtils.isEmpty(entity.getName())?"":entity.getName().substring(0, 1));
            ((TextView) holder.getView(R.id.item_address_name_tv)).setText(entity.getName());
            ((TextView) holder.getView(R.id.item_address_phone_tv)).setText(entity.getPhone());
            TextView tv = (TextView) holder.getView(R.id.item_address_adress_tv);
            // Parts are joined with no separators, e.g. province A, city B, area C and detail D
            // give ABCD; a null part shows as the text null.
            String area = entity.getProvince_name() + entity.getCity_name() + entity.getArea_name() + entity.getDetail();
            // Any non-zero is_default counts as default; the prefix [默认] is four characters long,
            // matching the 0 to 4 range passed to applyColor.
            if (entity.getIs_default() == 0) {
                tv.setText(area);
            } else {
                tv.setText(TextFormatUtils.applyColor("[默认]" + area, ContextCompat.getColor(context, R.color.font_color_fa4b7e), 0, 4));
            }

            final Button btn_update = (Button) holder.getView(R.id.item_address_update_btn);
            btn_update.setOnClickListener(new android.view.View.OnClickListener() {
                @Override
                public void onClick(android.view.View view) {
                    if (listener != null) {
                        // The button itself is passed as child, which is how AddressActivity tells
                        // an edit apart from picking the row.
                        listener.onItemClick(holder, btn_update, entity, position);
                    }
                }
            });
        }
    }
}
