/*
 * Builds styled text and formats display strings. Each span helper wraps the text in a new
 * SpannableString and attaches one or two spans over the same start-to-end range. The other
 * methods turn counts and prices into short strings and rewrite image URLs into thumbnail
 * requests, using isVideoUrl to keep videos at full size.
 */
package app.util2;

import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.text.style.TypefaceSpan;

/**
 * 文本样式工具类
 */
public class TextFormatUtils {

    /**
     * 对Sring中的指定位置的文字加粗、放大
     *
     * @param text 源文本
     * @param i 倍数
     * @param start 从 start开始加粗
     * @param end 到end 位置结束加粗
     */
    public static SpannableString applyBoldRelativeSize(final String text, float i, int start, int end) {
        // The range is half-open: start is included and end is not, so start 2 and end 5 styles
        // characters 2, 3 and 4; both must lie within the text.
        final SpannableString spannableString = new SpannableString(text);
        spannableString.setSpan(new RelativeSizeSpan(i), start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new StyleSpan(Typeface.BOLD), start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        return spannableString;
    }

    public static SpannableString applyTypefaceRelativeSize(final String text, float i, Typeface typeface, int start, int end) {
        final SpannableString spannableString = new SpannableString(text);
        spannableString.setSpan(new RelativeSizeSpan(i), start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        // The TypefaceSpan constructor that takes a Typeface exists only from API level 28.
        TypefaceSpan typefaceSpan = new TypefaceSpan(typeface);
        spannableString.setSpan(typefaceSpan, start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        return spannableString;
    }

    /**
     * 对Sring中的指定位置的文字染色、放大
     *
     * @param text 源文本
     * @param i 倍数
     * @param color 需要染成的颜色
     * @param start 从 start开始染色
     * @param end 到end 位置结束染色
     */
    public static SpannableString applyColorRelativeSize(final String text, float i, int color, int start, int end) {
        final SpannableString spannableString = new SpannableString(text);
        spannableString.setSpan(new ForegroundColorSpan(color), start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new RelativeSizeSpan(i), start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        return spannableString;
    }

    /**
     * 对Sring中的指定位置的文字染色
     *
     * @param text 源文本
     * @param color 需要染成的颜色
     * @param start 从 start开始染色
     * @param end 到end 位置结束染色
     */
    public static SpannableString applyColor(final String text, int color, int start, int end) {
        final SpannableString spannableString = new SpannableString(text);
        spannableString.setSpan(new ForegroundColorSpan(color), start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        return spannableString;
    }

    /**
     * 往字符串中添加图片
     *
     * @param text 源文本
     * @param drawable 需要添加的图片
     * @param start 图片起始位置
     * @param end 图片结束位置
     */
    public static SpannableString applyImage(final String text, Drawable drawable, int start, int end) {
        final SpannableString spannableString = new SpannableString(text);
        // The image is drawn in place of the characters from start to end, which stay in the
        // string but are not shown.
        ImageSpan dynamicDrawableSpan = new ImageSpan(drawable);
        spannableString.setSpan(dynamicDrawableSpan, start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        return spannableString;
    }

    /**
     * 格式化数字。大于10000时，单位为万，保留小数点后一位
     */
    public static String formatCount(int i) {
        String result;
        // The test is strictly greater, so 10000 prints as "10000" while 12345 prints as "1.2w";
        // String.format uses the default locale, which may change the decimal separator.
        if (i > 10000) {
            result = String.format("%.1fw", i / 10000.0d);
        } else {
            result = i + "";
        }
        return result;
    }

    /**
     * 保留两位小数
     */
    public static String formatTwoDecimals(double price) {
        // Always gives two decimal places, e.g. 3.14159 gives "3.14" and 2.5 gives "2.50".
        String text = String.format("%.2f", price);
        return text;
    }


    public static boolean isVideoUrl(String url){
        if(TextUtils.isEmpty(url)) return false;
        // Only the exact spellings ".mp4" and ".MP4" match, anywhere in the string, including the
        // query.
        return url.contains(".mp4") || url.contains(".MP4");
    }

    /**
     * 获取缩略图Url，视频地址返回原地址
     *
     * @param height 缩略图高度，-1返回原图地址，0使用默认高度
     */
    public static String getThumbnailUrl(String url, int height) {
        if (TextUtils.isEmpty(url)) {
            return url;
        }

        // Non-http addresses come back unchanged; "https" also passes this check because it starts
        // with "http".
        if (!url.startsWith("http")) {
            return url;
        }
        boolean isVideo = isVideoUrl(url);
        if (isVideo){
            height = -1;
        }
        // Any existing query is cut first, so "...a.jpg?v=1" with height 0 ends as
        // "...a.jpg?iopcmd=thumbnail&type=5&height=100&width=0&scale=1", while height -1 or a
        // video ends as "...a.jpg".
        if (height == -1) {
            //原始图片
            if (url.contains("?")) {
                url = url.substring(0, url.indexOf("?"));
            }
        } else {
            if (height == 0) {
                //默认高度100
                height = 100;
            }
            if (url.contains("?")) {
                url = url.substring(0, url.indexOf("?"));
            }

            url+="?iopcmd=thumbnail&type=5&height=" + height + "&width=0&scale=1";
        }
        return url;
    }


}
