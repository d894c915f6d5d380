/*
 * Converts between pixels, dp, sp and an xdpi-based unit, and reads screen size and status bar
 * height, all from DisplayMetrics. Most conversions add 0.5 before the int cast to round, while
 * the screen dp getters truncate.
 */
package app.util2;

import android.content.Context;
import android.content.res.Resources;

public class DisplayUtils {

    /**
     * 像素转sp
     */
    public static int pxToSp(float pxValue) {
        // Uses system-wide metrics rather than a Context, so per-context configuration is ignored;
        // for example, with scaledDensity 3, 32px gives 10.67 + 0.5, which becomes 11sp.
        final float fontScale = Resources.getSystem().getDisplayMetrics().scaledDensity;
        return (int) (pxValue / fontScale + 0.5f);
    }

    /**
     * sp转像素
     */
    public static int spToPx(float spValue) {
        final float fontScale = Resources.getSystem().getDisplayMetrics().scaledDensity;
        return (int) (spValue * fontScale + 0.5f);
    }

    /** 像素转(dp, dpi) */
    public static int pxToDp(Context context, float pxValue) {
        final float scale = getDensity(context);
        return (int) (pxValue / scale + 0.5f);
    }


    /**
     * Mutable static shared by both scaled converters, so changing it affects every later call.
     * For example, at density 2, dpToPxScaled(10) = 10 × 1.9 + 0.5 = 19.5, which becomes 19.
     */
    public static float sizeScale = 0.95f;        // 缩放系数
    /**
     * 缩放时像素转dp
     * @param pxValue 像素
     * @return dp
     */
    public static int pxToDpScaled(Context context, float pxValue) {
        final float scale = getDensity(context);
        return (int) (pxValue / (scale * sizeScale) + 0.5f);
    }

    /** 获取屏幕宽度(px) */
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /** 获取屏幕宽度(dp) */
    public static int getScreenWidthDp(Context context) {
        final float scale = getDensity(context);
        // Truncates rather than rounds: 1080px at density 2.75 is 392.7, returned as 392.
        return (int) (context.getResources().getDisplayMetrics().widthPixels / scale);
    }


    // 获取状态栏高度
    public static int getStatusBarHeight(Context context) {
        int statusBarHeight = -1;
        try {
            // Reads the platform's internal dimen resource id by reflection, then resolves it
            // through the app's resources; any failure leaves the -1 sentinel.
            Class<?> clazz = Class.forName("com.android.internal.R$dimen");
            Object object = clazz.newInstance();
            int height = Integer.parseInt(clazz.getField("status_bar_height")
                    .get(object).toString());
            statusBarHeight = context.getResources().getDimensionPixelSize(height);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return statusBarHeight;
    }

    /** dp,dpi转像素 */
    public static int dpToPx(Context context, float dpValue) {
        final float scale = getDensity(context);
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * 缩放时dp转像素
     *
     * @param dpValue dp
     * @return 像素
     */
    public static int dpToPxScaled(Context context, float dpValue) {
        final float scale = getDensity(context);
        return (int) (dpValue * (scale * sizeScale) + 0.5f);
    }

    /** 获取屏幕高度(px) */
    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /** 获取屏幕高度(dp) */
    public static int getScreenHeightDp(Context context) {
        final float scale = getDensity(context);
        return (int) (context.getResources().getDisplayMetrics().heightPixels / scale);
    }

    /**
     * 点的转换
     */
    public static int dpiIntToPx(Context context, int dpi) {
        // Scales by the physical xdpi/160 instead of the logical density, so results follow the
        // panel's measured DPI: xdpi 420 gives a ratio of 2.625, and 10 becomes Math.round(26.25)
        // = 26.
        float ratio = getXdpiRatio(context);
        return Math.round(ratio * dpi);
    }

    public static float getDensity(Context context) {
        return context.getResources().getDisplayMetrics().density;
    }

    public static float getXdpiRatio(Context context) {
        return context.getResources().getDisplayMetrics().xdpi / 160;
    }

    public static int pxToDpiInt(Context context, int px) {
        float ratio = getXdpiRatio(context);
        // Inverse of dpiIntToPx using the same ratio, so a round trip can differ because of
        // rounding.
        return Math.round(px / ratio);
    }

}
