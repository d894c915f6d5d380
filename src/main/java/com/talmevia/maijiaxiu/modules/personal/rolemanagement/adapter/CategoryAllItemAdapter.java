/*
 * Lists category groups and highlights one: convert colours the row whose index equals
 * selectPosition, and setSelectPosition moves the highlight by redrawing every row.
 */
package com.talmevia.maijiaxiu.modules.personal.rolemanagement.adapter;

import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talmevia.maijiaxiu.R;
import com.talmevia.maijiaxiu.data.entity.CategoryAllEntity;

import java.util.List;

/**
 * 类目分组菜单：分组名和子类目数，选中的一组用主题色
 */
public class CategoryAllItemAdapter extends BaseQuickAdapter<CategoryAllEntity.CategoryListEntity, BaseViewHolder> {

    /**
     * Starts at 0, so the first group is highlighted until set; an index outside the data
     * highlights none.
     */
    private int selectPosition;

    public CategoryAllItemAdapter(List<CategoryAllEntity.CategoryListEntity> data) {
        super(R.layout.item_category_all, data);
    }

    public void setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, CategoryAllEntity.CategoryListEntity item) {
        TextView name = helper.getView(R.id.tv_item_category_all_name);
        // Name, then the count in full-width brackets: name A with num 12 gives A（12）.
        name.setText(item.getCategory_name() + "（" + item.getNum() + "）");
        // indexOf matches by equals, so equal items all take the first one's index.
        name.setTextColor(ContextCompat.getColor(mContext, mData.indexOf(item) == selectPosition ? R.color.font_color_fa4b7e : R.color.font_color_333));
    }
}
