/*
 * Binds each RoleEntity in the base adapter's items list to one text view, setting its name and
 * choosing the font weight from its type.
 */
package com.talmevia.maijiaxiu.modules.me.auth.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.widget.TextView;

import com.talmevia.maijiaxiu.R;
import com.talmevia.maijiaxiu.base.adapter.BaseRecyclerAdapter;
import com.talmevia.maijiaxiu.base.adapter.BaseRecyclerHolder;
import com.talmevia.maijiaxiu.model.entity.RoleEntity;

/**
 * One text row per RoleEntity. Heading rows (type 1) are drawn bold, content rows (type 0) plain.
 */
public class ModelAuthAdapter extends BaseRecyclerAdapter<RoleEntity> {

    public ModelAuthAdapter(Context context, int layoutRes) {
        super(context, layoutRes);
    }

    @Override
    public void convert(BaseRecyclerHolder holder, int position) {
        RoleEntity entity = items.get(position);
        // A null entry is skipped, so the recycled row keeps whatever text and weight it had
        // before.
        if (entity != null) {
            TextView tv = holder.getView(R.id.item_model_auth_manager_name_tv);
            tv.setText(entity.getName());
            // Only type 1 is bold; any other value, such as 0, is plain.
            tv.setTypeface(null, 1 == entity.getType() ? Typeface.BOLD : Typeface.NORMAL);
        }
    }
}
