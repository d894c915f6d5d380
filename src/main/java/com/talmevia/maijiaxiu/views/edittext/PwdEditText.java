/*
 * A numeric password field limited to six characters that does not draw its own text or cursor.
 * Instead it draws six outlined boxes and fills one dot per typed character, starting from the
 * left. The constructor sets the input limits and the two paints. onDraw reads only the current
 * text length, so the picture follows the text whenever the view redraws.
 */
package com.talmevia.maijiaxiu.views.edittext;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * 6位数字密码输入框：画出6个方格，已输入的位显示圆点
 */
public class PwdEditText extends AppCompatEditText {

    public static final int PWD_LENGTH = 6;

    public Paint borderPaint;
    public Paint dotPaint;

    public PwdEditText(Context context) {
        this(context, null);
    }

    public PwdEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The length filter keeps the text at most PWD_LENGTH long, so length() in onDraw stays
        // within the six boxes and extra input is cut off.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(PWD_LENGTH)});
        setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        setCursorVisible(false);
        setBackground(null);

        // The stroke is one dp wide: density converts it to pixels, for example 3 px on a
        // density-3 screen.
        float density = getResources().getDisplayMetrics().density;
        borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(density);
        borderPaint.setColor(0xFFDDDDDD);
        dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        dotPaint.setStyle(Paint.Style.FILL);
        dotPaint.setColor(0xFF333333);
    }

    /**
     * The text itself is not drawn; each of the six boxes shows a dot once its digit is typed.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        // With a 600×100 px view each box is 100 px wide. Each rect is inset by half the stroke so
        // the border stays inside the view. The dot radius is min(100, 100) / 8 = 12.5 px, centred
        // in its box.
        float boxWidth = (float) getWidth() / PWD_LENGTH;
        float height = getHeight();
        float half = borderPaint.getStrokeWidth() / 2;
        int length = length();
        for (int i = 0; i < PWD_LENGTH; i++) {
            float left = i * boxWidth;
            canvas.drawRect(left + half, half, left + boxWidth - half, height - half, borderPaint);
            // Boxes at indexes below the text length get a dot, so with two characters typed,
            // boxes 0 and 1 are filled.
            if (i < length) {
                canvas.drawCircle(left + boxWidth / 2, height / 2, Math.min(boxWidth, height) / 8, dotPaint);
            }
        }
    }
}
