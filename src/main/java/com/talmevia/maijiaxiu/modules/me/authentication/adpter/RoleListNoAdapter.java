/*
 * Lists the roles a user does not yet hold, writing each entry's role name into a single title
 * view.
 */
package com.talmevia.maijiaxiu.modules.me.authentication.adpter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talmevia.maijiaxiu.R;
import com.talmevia.maijiaxiu.model.entity.RoleListEntity;

import java.util.List;

public class RoleListNoAdapter extends BaseQuickAdapter<RoleListEntity.NoExistRoleListBean, BaseViewHolder> {

    /**
     * The caller picks the row layout, which must contain a view with id role_list_no_title for
     * convert to write into.
     */
    public RoleListNoAdapter(int layoutResId, @Nullable List<RoleListEntity.NoExistRoleListBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, RoleListEntity.NoExistRoleListBean item) {
        helper.setText(R.id.role_list_no_title, item.getRole_name());
    }
}
