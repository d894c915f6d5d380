package com.talmevia.maijiaxiu.modules.me.auth.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talmevia.maijiaxiu.model.entity.GeneralizeAuthEntity;

import java.util.List;

/**
 * One two-line row per promotion account: the account type and its binding status, as the server
 * words them.
 */
public class GeneralizeAuthAdapter extends BaseQuickAdapter<GeneralizeAuthEntity, BaseViewHolder> {

    public GeneralizeAuthAdapter(@Nullable List<GeneralizeAuthEntity> data) {
        super(android.R.layout.simple_list_item_2, data);
    }

    @Override
    public void convert(BaseViewHolder helper, GeneralizeAuthEntity item) {
        helper.setText(android.R.id.text1, item.getAccount_type_text());
        helper.setText(android.R.id.text2, item.getBinding_status_text());
    }
}
