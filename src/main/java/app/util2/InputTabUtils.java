/*
 * Helpers for input and tab views: a hit test that tells whether a touch lands outside an
 * EditText, a routine that clears InputMethodManager's private view fields that hold views of a
 * given context, and two TabLayout helpers that reach internal tab views and their text views
 * through reflection. The methods share no state and need no call order. The tab helpers depend on
 * the private field names "mView" and "mTextView" of the material library, so a library that names
 * them differently makes those lookups fail.
 */
package app.util2;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;

import java.lang.reflect.Field;

public class InputTabUtils {
    /**
     * 判断触摸点是否在EditText以外的区域
     */
    public static boolean isTouchOutsideEditText(final View v, final MotionEvent event) {
        // Returns false for null or any non-EditText view, so only an EditText can report a touch
        // outside. The view's window position is compared to the event's x and y with strict
        // bounds, so a touch exactly on an edge counts as outside; e.g. a view at left 0, top 200,
        // 300 wide and 50 tall gives false for (150, 225) and true for (150, 250).
        if (v != null && (v instanceof EditText)) {
            int scrcoords[] = new int[2];
            v.getLocationInWindow(scrcoords);
            int left = scrcoords[0];
            int top = scrcoords[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            return !(event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom);
        }
        return false;
    }

    /**
     * 清除输入法对View的引用，避免内存泄露
     */
    public static void clearInputMethodLeaks(final Context context) {
        if (context == null) {
            return;
        }

        final InputMethodManager manager = (InputMethodManager) context.getSystemService(
                Context.INPUT_METHOD_SERVICE);
        if (manager == null) {
            return;
        }

        // Each named field is read in turn, and a null or non-View value is skipped so the loop
        // moves on to the next name.
        final String[] viewArray = new String[]{"mCurRootView", "mServedView", "mNextServedView"};
        Field field;

        for (final String view : viewArray) {
            try {
                field = manager.getClass().getDeclaredField(view);
                if (!field.isAccessible()) {
                    field.setAccessible(true);
                }

                final Object fieldObj = field.get(manager);
                if (fieldObj == null || !(fieldObj instanceof View)) {
                    continue;
                }

                final View fieldView = (View) fieldObj;
                // A view that belongs to another context ends the loop and leaves the remaining
                // fields unread; only views of the given context are cleared by setting the field
                // to null.
                if (fieldView.getContext() != context) {
                    break;
                } else {
                    field.set(manager, null);
                }
            } catch (final Throwable throwable) {
                throwable.printStackTrace();
            }
        }
    }

    /**
     * 动态调整Tab间距：每个Tab的宽度设为文字宽度，左右各留10dp
     */
    public static void adjustTabSpacing(final TabLayout tabLayout) {
        // Posting defers the work until after the pending layout pass, so text views that are
        // already laid out report a real width.
        tabLayout.post(new Runnable() {
            @Override
            public void run() {
                try {
                    // The first child of the TabLayout is cast to the strip that holds one view
                    // per tab.
                    final LinearLayout mTabStrip = (LinearLayout) tabLayout.getChildAt(0);
                    final int spacing = DisplayUtils.dpToPx(tabLayout.getContext(), 10.0F);
                    for (int i = 0; i < mTabStrip.getChildCount(); ++i) {
                        final View tabView = mTabStrip.getChildAt(i);
                        final Field mTextViewField = tabView.getClass().getDeclaredField("mTextView");
                        mTextViewField.setAccessible(true);
                        final TextView mTextView = (TextView) mTextViewField.get(tabView);
                        // Padding is zeroed so the tab is exactly as wide as its text and only the
                        // margins add space.
                        tabView.setPadding(0, 0, 0, 0);

                        int width = 0;
                        // A text view not yet laid out has width 0, so it is measured with spec 0
                        // (UNSPECIFIED) to get its natural width.
                        if (mTextView.getWidth() == 0) {
                            mTextView.measure(0, 0);
                            width = mTextView.getMeasuredWidth();
                        } else {
                            width = mTextView.getWidth();
                        }

                        final LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) tabView
                                .getLayoutParams();
                        // With a 120 px text and a spacing of 30 px from dpToPx, the tab gets
                        // width 120 and 30 px on each side, so it takes 180 px in the strip.
                        params.width = width;
                        params.leftMargin = spacing;
                        params.rightMargin = spacing;
                        tabView.setLayoutParams(params);

                        tabView.invalidate();
                    }
                } catch (final NoSuchFieldException e) {
                    e.printStackTrace();
                } catch (final IllegalAccessException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 获取TabLayout中指定位置的TabView
     */
    public static View getTabView(final TabLayout tabLayout, final int index) {
        // Reads the private view of the Tab at index; an IllegalAccessException is printed and
        // leaves the returned view null.
        final TabLayout.Tab tab = tabLayout.getTabAt(index);

        Field field = null;
        try {
            field = TabLayout.Tab.class.getDeclaredField("mView");
        } catch (final NoSuchFieldException e1) {
            e1.printStackTrace();
        }

        field.setAccessible(true);
        View view = null;
        try {
            view = (View) field.get(tab);
        } catch (final IllegalAccessException e) {
            e.printStackTrace();
        }

        return view;
    }
}
