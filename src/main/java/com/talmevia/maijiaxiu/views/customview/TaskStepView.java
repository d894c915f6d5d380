/*
 * Displays a step header. initView inflates task_step_view_lay into this LinearLayout, binds the
 * title label, the cancel label and the parent view, and routes cancel clicks to the
 * TaskRequireCancelInterface given to setCancelInterface. The title text is not set here, so
 * callers write it through the public tvStepTitle field.
 */
package com.talmevia.maijiaxiu.views.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.talmevia.maijiaxiu.R;
import com.talmevia.maijiaxiu.modules.home.taskDetails.myinterface.TaskRequireCancelInterface;

public class TaskStepView extends LinearLayout {

    public AppCompatTextView tvStepTitle, tvCancel;
    public View vParent;
    public TaskRequireCancelInterface cancelInterface;

    public TaskStepView(Context context) {
        super(context);
        initView(context);
    }

    public TaskStepView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public TaskStepView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public void setCancelInterface(TaskRequireCancelInterface cancelInterface) {
        this.cancelInterface = cancelInterface;
    }

    private void initView(Context context) {
        View view = inflate(context, R.layout.task_step_view_lay, this);
        tvStepTitle = view.findViewById(R.id.task_step_title_tv);
        tvCancel = view.findViewById(R.id.task_step_cancel_tv);
        vParent = view.findViewById(R.id.parent_step);

        // consume clicks so they don't reach views underneath
        vParent.setOnClickListener(v -> {});

        // The callback field is read at click time, so setting it after construction works. While
        // it is null, cancel clicks do nothing.
        tvCancel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != cancelInterface) {
                    cancelInterface.cancel();
                }
            }
        });
    }
}
