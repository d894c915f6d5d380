// Stand-in for BadgeView 1.1 (q.rorbin.badgeview.QBadgeView): draws a round badge with a number or text over the top-right corner of its target view.
package q.rorbin.badgeview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

public class QBadgeView extends View implements Badge {

    private final Paint backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;
    private String badgeText;
    private float offsetX;
    private float offsetY;
    private boolean showShadow = true;
    private OnDragStateChangedListener dragStateChangedListener;

    public QBadgeView(Context context) {
        super(context);
        density = getResources().getDisplayMetrics().density;
        backgroundPaint.setColor(0xFFE84E40);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(11 * getResources().getDisplayMetrics().scaledDensity);
        offsetX = offsetY = 1 * density;
        setLayerType(LAYER_TYPE_SOFTWARE, null);
    }

    @Override
    public Badge setBadgeNumber(int badgeNum) {
        // Negative shows a dot, zero hides the badge, more than 99 shows "99+".
        return setBadgeText(badgeNum < 0 ? "" : badgeNum == 0 ? null : badgeNum > 99 ? "99+" : String.valueOf(badgeNum));
    }

    @Override
    public Badge setBadgeText(String badgeText) {
        this.badgeText = badgeText;
        invalidate();
        return this;
    }

    @Override
    public Badge setBadgeBackgroundColor(int color) {
        backgroundPaint.setColor(color);
        invalidate();
        return this;
    }

    @Override
    public Badge setShowShadow(boolean showShadow) {
        this.showShadow = showShadow;
        invalidate();
        return this;
    }

    @Override
    public Badge setGravityOffset(float offsetX, float offsetY, boolean isDpValue) {
        this.offsetX = isDpValue ? offsetX * density : offsetX;
        this.offsetY = isDpValue ? offsetY * density : offsetY;
        invalidate();
        return this;
    }

    /** Wraps the target in a container holding both the target and this badge, in the target's place. */
    @Override
    public Badge bindTarget(View view) {
        ViewParent parent = getParent();
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(this);
        }
        ViewParent targetParent = view.getParent();
        // A target whose parent is not a ViewGroup is left alone without error here; BadgeView
        // throws IllegalStateException for it.
        if (targetParent instanceof BadgeContainer) {
            ((BadgeContainer) targetParent).addView(this, new FrameLayout.LayoutParams(-1, -1));
        } else if (targetParent instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) targetParent;
            int index = group.indexOfChild(view);
            ViewGroup.LayoutParams lp = view.getLayoutParams();
            group.removeView(view);
            BadgeContainer container = new BadgeContainer(getContext());
            group.addView(container, index, lp);
            container.addView(view, new FrameLayout.LayoutParams(-1, -1));
            container.addView(this, new FrameLayout.LayoutParams(-1, -1));
        }
        return this;
    }

    @Override
    public Badge setOnDragStateChangedListener(OnDragStateChangedListener l) {
        // Only stored: nothing here drags the badge or calls the listener, while BadgeView makes
        // the badge draggable once a listener is set.
        dragStateChangedListener = l;
        return this;
    }

    /**
     * The animate flag is ignored and the badge just vanishes; BadgeView plays its burst animation
     * first when animate is true.
     */
    @Override
    public void hide(boolean animate) {
        setBadgeText(null);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (badgeText == null) {
            return;
        }
        float padding = 5 * density;
        float textHeight = textPaint.descent() - textPaint.ascent();
        float height = badgeText.isEmpty() ? 10 * density : textHeight + padding;
        float width = badgeText.length() <= 1 ? height : textPaint.measureText(badgeText) + padding * 2;
        float right = getWidth() - offsetX;
        RectF rect = new RectF(right - width, offsetY, right, offsetY + height);
        if (showShadow) {
            backgroundPaint.setShadowLayer(density, 0, density, 0x33000000);
        } else {
            backgroundPaint.clearShadowLayer();
        }
        canvas.drawRoundRect(rect, height / 2, height / 2, backgroundPaint);
        if (!badgeText.isEmpty()) {
            canvas.drawText(badgeText, rect.centerX(), rect.centerY() - (textPaint.descent() + textPaint.ascent()) / 2, textPaint);
        }
    }

    private static class BadgeContainer extends FrameLayout {
        BadgeContainer(Context context) {
            super(context);
        }
    }
}
