/*
 * Supplies a BaseAdapter with one row per express entry, showing only the entry's name. The public
 * data field may be null, and getCount and getItem then treat the list as empty, so getView is not
 * asked for any row.
 */
package com.talmevia.maijiaxiu.modules.me.order.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.talmevia.maijiaxiu.R;
import com.talmevia.maijiaxiu.model.entity.ExpressEntity;

import java.util.List;

public class SelectAdapter extends BaseAdapter {
    public Context context;
    public List<ExpressEntity> data;

    public SelectAdapter(Context context, List<ExpressEntity> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public int getCount() {
        // A null list counts as zero rows, which keeps getView from being called with a null data
        // field.
        return data == null ? 0 : data.size();
    }

    @Override
    public Object getItem(int position) {
        return data == null ? null : data.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position itself is used as the id, so an id refers to a place in the list, not to a
        // particular entry.
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup group) {
        ExpressEntity bean = data.get(position);
        // A new row is inflated on every call and the recycled view passed in is ignored, so
        // nothing carries over from an earlier row.
        View contentView = LayoutInflater.from(context).inflate(R.layout.item_express_select, null);
        // A null entry returns the freshly inflated row with its text left as defined in the
        // layout.
        if (bean != null) {
            TextView componey_tv = contentView.findViewById(R.id.express_componey_tv);
            componey_tv.setText(bean.getName());
        }

        return contentView;
    }
}
