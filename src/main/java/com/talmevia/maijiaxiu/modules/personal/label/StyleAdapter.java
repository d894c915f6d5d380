/*
 * A grid adapter for style labels. Selection is kept in two places that must agree: each entity's
 * is_own flag and the selectLabels list, which holds at most three labels. A tap toggles a label,
 * and a tap on the "-1" entry opens a dialog. The dialog's text is sent to the presenter with
 * action "3". A long press on any other label sends action "4" with its id. Each refresh brings
 * new entity objects, so initData restores the selection by matching label ids.
 */
package com.talmevia.maijiaxiu.modules.personal.label;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.talmevia.maijiaxiu.R;
import com.talmevia.maijiaxiu.data.entity.LabelEntity;
import com.talmevia.maijiaxiu.utils.ToastUtils;
import com.talmevia.maijiaxiu.widget.dialog.CustomLabelDialog;

import java.util.ArrayList;
import java.util.List;

public class StyleAdapter extends RecyclerView.Adapter<StyleAdapter.StyleHolder> {
    /**
     * The displayed labels, with the custom entry last. initData replaces this list.
     */
    private List<LabelEntity> entities;
    private Context context;
    /**
     * Created on the first tap of the custom entry and reused after that.
     */
    private CustomLabelDialog cutom_label;
    /**
     * Null when the two-argument constructor is used. customLabel checks for this before sending
     * input.
     */
    private StylePresenter mPresenter;

    // 选中的标签
    private ArrayList<LabelEntity> selectLabels = new ArrayList<>();

    public StyleAdapter(Context context, List<LabelEntity> entities) {
        this.context = context;
        this.entities = entities;
    }

    public StyleAdapter(Context context, List<LabelEntity> entities,StylePresenter presenter) {
        this.context = context;
        this.entities = entities;
        this.mPresenter = presenter;
    }

    /**
     * Applies the selection state to a freshly loaded list. With nothing selected, every flag is
     * cleared; otherwise earlier selections are matched by label id.
     */
    public void initData(List<LabelEntity> entities) {
        // 当 选中的标签为空的时候
        if (selectLabels.size() == 0) {
            this.entities = entities;
            for (int i = 0; i < entities.size(); i++) {
                if (entities.get(i).getIs_own() == 1)
                    entities.get(i).setIs_own(0);
            }
        } else {
            // 已有选中的标签时 按新数据恢复选中状态
            String[] ownLabels = new String[selectLabels.size()];
            for (int i = 0; i < selectLabels.size(); i++) {
                ownLabels[i] = selectLabels.get(i).getLabel_id();
            }
            // 每次刷新之前 都清除旧数据
            selectLabels.clear();
            // For example, if the saved ids are {"5","9"} and the new list holds only "5", then
            // "5" is marked and re-added, and "9" drops out of the selection.
            for (int i = 0; i < entities.size(); i++) {
                boolean isExsit = false;
                for (int j = 0; j < ownLabels.length; j++) {
                    if (ownLabels[j].equals(entities.get(i).getLabel_id())) {
                        entities.get(i).setIs_own(1);
                        selectLabels.add(entities.get(i));
                        isExsit = true;
                        break;
                    }
                }
                if (!isExsit) {
                    entities.get(i).setIs_own(0);
                }
            }
            this.entities = entities;
        }
    }

    /**
     * Matches by label_id and removes only the first match. An entity that is not selected leaves
     * the list unchanged.
     */
    public void removeSelectLabel(LabelEntity entity) {
        for (int i = 0; i < selectLabels.size(); i++) {
            if (entity.getLabel_id().equals(selectLabels.get(i).getLabel_id())){
                selectLabels.remove(i);
                return;
            }
        }

    }

    @Override
    public StyleHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_style_label, null);
        return new StyleHolder(inflate);
    }

    @Override
    public void onBindViewHolder(StyleHolder holder, int position) {
        LabelEntity labelEntity = entities.get(position);
        holder.tv_label.setText(labelEntity.getLabel_name());

        // The custom entry always uses the normal color, whatever its flag says.
        if (labelEntity.getIs_own() == 0 || "-1".equals(labelEntity.getLabel_id())) {
            holder.tv_label.setTextColor(context.getResources().getColor(R.color.color_font_label));
        } else {
            holder.tv_label.setTextColor(context.getResources().getColor(R.color.color_font_label_own));
        }

        // 判断是否是系统标签
        if ("0".equals(labelEntity.getUser_id())){
            holder.tv_label_sys.setVisibility(View.VISIBLE);
        }else {
            holder.tv_label_sys.setVisibility(View.GONE);
        }

        // item点击事件
        holder.tv_label.setOnClickListener(v -> {
            // The custom entry opens the input dialog. An unselected label is added, unless three
            // are already selected. A selected label is removed.
            if ("-1".equals(labelEntity.getLabel_id())) {
                // 弹出自定义标签对话框
                customLabel();
            } else if (labelEntity.getIs_own() == 0) {
                if (selectLabels.size()>=3){
                    ToastUtils.show("只能选3个哦");
                    return;
                }
                // The flag and the list change together so they stay in step.
                labelEntity.setIs_own(1);
                selectLabels.add(labelEntity);
                notifyDataSetChanged();
            } else {
                removeSelectLabel(labelEntity);
                labelEntity.setIs_own(0);
                notifyDataSetChanged();
            }
        });

        // item 长按点击事件
        holder.tv_label.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {

                // The custom entry cannot be deleted. After action "4" succeeds, the presenter
                // calls delLabel and then dealResult, which reloads the list.
                if (!"-1".equals(labelEntity.getLabel_id())){
                    // 长按删除标签
                    mPresenter.getOrSetLabelList("4","",labelEntity.getLabel_id());
                }

                // Returning true reports the long press as consumed.
                return true;
            }
        });
    }

    @Override
    public int getItemCount() {
        // The count includes the custom entry.
        return entities.size();
    }

    // 自定义标签
    private void customLabel() {

        // The input listener is attached only once, when the dialog is created.
        if (cutom_label == null) {
            cutom_label = new CustomLabelDialog(context);
            // 写完保存
            cutom_label.setOnInputCompletet(new CustomLabelDialog.OnInputCompletet() {
                @Override
                public void inputCompletwt(String content) {
                    if (mPresenter!= null){
                        mPresenter.getOrSetLabelList("3",content,"");
                    }
                }
            });
        }

        // Prevents the same dialog from being shown twice.
        if (!cutom_label.isShowing())
            cutom_label.show();
    }

    class StyleHolder extends RecyclerView.ViewHolder {
        private final TextView tv_label;
        private final TextView tv_label_sys;

        public StyleHolder(View itemView) {
            super(itemView);
            tv_label = (TextView) itemView.findViewById(R.id.tv_item_style_label);
            tv_label_sys = (TextView) itemView.findViewById(R.id.tv_item_style_label_sys_tip);
        }
    }

    /**
     * Returns the live list, not a copy.
     */
    public ArrayList<LabelEntity> getSelectLabels() {
        return selectLabels;
    }
}
