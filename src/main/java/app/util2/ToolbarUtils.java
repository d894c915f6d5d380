/*
 * Centers a Toolbar's title and subtitle by finding the child TextViews whose text currently
 * equals them and setting their gravity and layout width. It only finds views that already hold
 * that text, so call it after the title is set.
 */
package app.util2;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

/**
 * 描述：Toolbar相关工具类
 */
public class ToolbarUtils {
    /**
     * 设置标题居中
     */
    public static void centerToolbarTitle(Toolbar toolbar) {

        final CharSequence title = toolbar.getTitle();
        final CharSequence subtitle = toolbar.getSubtitle();

        for(int i = 0; i < toolbar.getChildCount(); i++) {
            final View child = toolbar.getChildAt(i);
            if(child instanceof TextView) {
                final TextView textView = (TextView) child;
                final CharSequence text = textView.getText();
                // The subtitle is compared only when it is non-null.
                if(title.equals(text) || (subtitle != null && subtitle.equals(text))) {
                    textView.setGravity(Gravity.CENTER);
                    ViewGroup.LayoutParams params = textView.getLayoutParams();
                    params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    textView.setGravity(Gravity.CENTER);
                }
            }
        }
    }
}
