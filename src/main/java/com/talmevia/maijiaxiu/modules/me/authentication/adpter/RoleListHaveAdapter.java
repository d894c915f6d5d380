/*
 * Binds existing-role rows of two kinds into a list, one layout per item type, and turns taps on a
 * child row's delete control into a callback. Rows of type 0 show only a role and nickname title.
 * Rows of type 1 add a delete control whose visibility follows the item's isShowDelete flag. The
 * owner registers a RoleDeleteInterface through setDeleteInterface, and until it does, taps do
 * nothing.
 */
package com.talmevia.maijiaxiu.modules.me.authentication.adpter;

import android.view.View;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talmevia.maijiaxiu.R;
import com.talmevia.maijiaxiu.model.entity.RoleListEntity;

import java.util.List;

public class RoleListHaveAdapter extends BaseMultiItemQuickAdapter<RoleListEntity.ExistRoleListBean, BaseViewHolder> {

    /**
     * Read when a tap happens, not when the row is bound, so a callback set after binding still
     * receives taps; null means taps are ignored.
     */
    public RoleDeleteInterface deleteInterface;

    public RoleListHaveAdapter(List<RoleListEntity.ExistRoleListBean> data) {
        super(data);

        // getItemType picks the layout: 0 maps to the home layout and 1 to the child layout.
        // Neither layout nor convert handles any other type.
        addItemType(0, R.layout.role_list_item_have_home);
        addItemType(1, R.layout.role_list_item_have_child);

    }

    @Override
    public void convert(BaseViewHolder helper, RoleListEntity.ExistRoleListBean item) {
        final int itemType = item.getItemType();
        switch (itemType) {
            case 0:
                // Joins role name and nickname with a colon and two spaces: role_name "R" and
                // nickname "N" give "R:  N".
                helper.setText(R.id.role_list_home_title, item.getRole_name()+ ":  "+ item.getNickname());
                break;
            case 1:
                helper.setText(R.id.role_list_child_title, item.getRole_name()+ ":  "+ item.getNickname());
                // Both branches set visibility because rows are recycled; setting only VISIBLE
                // would leave a delete control showing on a reused row.
                if (item.isShowDelete()) {
                    helper.getView(R.id.role_item_delete).setVisibility(View.VISIBLE);
                } else {
                    helper.getView(R.id.role_item_delete).setVisibility(View.GONE);
                }
                // The listener is replaced on every bind, so a recycled view reports the item it
                // currently shows.
                helper.getView(R.id.role_item_delete).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(deleteInterface != null){
                            String user_id = item.getUser_id();
                            String role_name = item.getRole_name();
                            String nickname = item.getNickname();
                            deleteInterface.deleteSuccess(user_id, role_name, nickname);
                        }
                    }
                });
                break;
        }
    }

    public interface RoleDeleteInterface {
        void deleteSuccess(String userId, String roleName, String nickname);
    }

    public void setDeleteInterface(RoleDeleteInterface deleteInterface) {
        this.deleteInterface = deleteInterface;
    }
}
