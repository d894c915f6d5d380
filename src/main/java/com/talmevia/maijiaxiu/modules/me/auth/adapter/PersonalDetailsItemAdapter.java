package com.talmevia.maijiaxiu.modules.me.auth.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talmevia.maijiaxiu.R;
import com.talmevia.maijiaxiu.model.PersonItemEntity;
import com.talmevia.maijiaxiu.model.entity.PersonStyleTabEntity;

import java.util.List;

/**
 * Profile rows, a title and its value. Type 1 rows show their name and details; the type 2 row is
 * the style row and shows the chosen labels separated by spaces. The nickname row is a header the
 * caller adds.
 */
public class PersonalDetailsItemAdapter extends BaseQuickAdapter<PersonItemEntity, BaseViewHolder> {

    public PersonalDetailsItemAdapter(Context context, List<PersonItemEntity> data) {
        super(R.layout.item_person_details, data);
    }

    @Override
    public void convert(BaseViewHolder helper, PersonItemEntity item) {
        if (2 == item.getItemType()) {
            StringBuilder labels = new StringBuilder();
            List<PersonStyleTabEntity> label_list = item.getLabel_list();
            if (label_list != null) {
                for (PersonStyleTabEntity label : label_list) {
                    if (labels.length() > 0) labels.append("  ");
                    labels.append(label.getLabel_name());
                }
            }
            helper.setText(R.id.item_person_details_title_tv, "风格");
            helper.setText(R.id.item_person_details_value_tv, labels.toString());
        } else {
            helper.setText(R.id.item_person_details_title_tv, item.getName());
            helper.setText(R.id.item_person_details_value_tv, item.getDetails());
        }
    }
}
