// Stand-in for a helper library's CardView utilities (lib.base.common.util.CardUtils): tints a card's elevation shadow (Android 9 and later).
package lib.base.common.util;

import android.os.Build;

import androidx.cardview.widget.CardView;

public class CardUtils {

    public static void setShadowColors(CardView cardView, int startColor, int endColor) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            cardView.setOutlineAmbientShadowColor(startColor);
            cardView.setOutlineSpotShadowColor(endColor);
        }
    }
}
