/*
 * Draws a bitmap icon, taken from a styled attribute, to the left of the text. The icon is sized
 * from explicit dimensions or from the text size. It is decoded once during construction. On each
 * draw the icon is painted first, and then the canvas is shifted right so the inherited text
 * drawing lands after it.
 */
package com.talmevia.maijiaxiu.views.textView;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.talmevia.maijiaxiu.R;

/**
 * 带icon的textview
 */

public class IconTextView extends AppCompatTextView {
    public Bitmap bitmap;
    public int iconHeight;
    public int iconWidth;
    public int defIconSrc = 0;
    public int iconPadding;
    public IconTextView(Context context) {
        this(context, null);
    }
    public IconTextView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }
    public IconTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }
    private void init(Context mContext, AttributeSet attrs) {
        TypedArray typeArray = mContext.obtainStyledAttributes(attrs, R.styleable
                .Custom_Icon_Text_View);
        // styleable indices: 0 height, 1 padding, 2 src, 3 width
        int resId = typeArray.getResourceId(2, defIconSrc);
        iconWidth = typeArray.getDimensionPixelOffset(3, defIconSrc);
        iconHeight = typeArray.getDimensionPixelOffset(0, defIconSrc);
        iconPadding = typeArray.getDimensionPixelOffset(1, defIconSrc);
        // With no src attribute the id is 0, so the bitmap stays null and nothing is drawn.
        if (resId > 0) {
            bitmap = BitmapFactory.decodeResource(getResources(), resId);
        }
        typeArray.recycle();
    }
    public void RectBitmap(Canvas canvas) {
        if (bitmap != null) {
            Rect src = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
            Rect dst = new Rect();
            dst.left = 0;
            // Centers the icon vertically: with measured height 60, text size 40 and no
            // iconHeight, the top is (60 - 40) / 2 + 1 = 11.
            dst.top = (int) (getMeasuredHeight() - (iconHeight == 0 ?
                    getTextSize() : iconHeight)) / 2 + 1;
            // Without iconWidth, the width keeps the bitmap's aspect ratio at text height, so a
            // 100x50 bitmap at text size 40 becomes 80 wide.
            dst.right = iconWidth == 0 ? (int) (getTextSize() * ((float) bitmap.getWidth() / bitmap
                    .getHeight())) : iconWidth;
            dst.bottom = iconHeight == 0 ? (int) (dst.top + getTextSize()) : dst.top + iconHeight;
            canvas.drawBitmap(bitmap, src, dst, getPaint());
            // Shifts all later drawing right by the icon width plus iconPadding, or by 2 pixels
            // when iconPadding is 0.
            canvas.translate(dst.right + (iconPadding == 0 ? 2 : iconPadding), 0.5f);
        }
    }
    @Override
    public void onDraw(Canvas canvas) {
        RectBitmap(canvas);
        // The translation left by RectBitmap must already be on the canvas when the text is drawn,
        // so this call must come second.
        super.onDraw(canvas);
    }
}
