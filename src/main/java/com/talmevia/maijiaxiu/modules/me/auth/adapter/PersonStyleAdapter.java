/*
 * Binds each PersonStyleTabEntity to one text view, setting the label name and the view's selected
 * state from isSelect.
 */
package com.talmevia.maijiaxiu.modules.me.auth.adapter;

import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talmevia.maijiaxiu.R;
import com.talmevia.maijiaxiu.model.entity.PersonStyleTabEntity;

import java.util.List;

/**
 * Style labels in a grid. A picked label is drawn in the selected state.
 */
public class PersonStyleAdapter extends BaseQuickAdapter<PersonStyleTabEntity, BaseViewHolder> {

    /**
     * The layout the caller passes must contain person_tab_tv.
     */
    public PersonStyleAdapter(int layoutResId, @Nullable List<PersonStyleTabEntity> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, PersonStyleTabEntity item) {
        TextView tv = helper.getView(R.id.person_tab_tv);
        tv.setText(item.getLabel_name());
        // Selection is read only here, so a changed isSelect shows only after the row is rebound.
        tv.setSelected(item.getIsSelect());
    }
}
