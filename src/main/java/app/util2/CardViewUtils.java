package app.util2;

import android.os.Build;

import androidx.cardview.widget.CardView;

public class CardViewUtils {

    /**
     * 设置 CardView 阴影颜色。The elevation shadow takes its colours from the view outline,
     * which can be coloured from Android 9 (API 28) on; older versions keep the default shadow.
     */
    public static void setShadowColors(CardView cardView, int startColor, int endColor) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            cardView.setOutlineAmbientShadowColor(startColor);
            cardView.setOutlineSpotShadowColor(endColor);
        }
    }
}
