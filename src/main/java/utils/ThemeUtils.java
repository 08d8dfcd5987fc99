package utils;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;

import androidx.core.graphics.ColorUtils;

import com.caldazo.walkr.theme.ThemeManager;

import java.util.HashMap;
import java.util.Map;

/**
 * Colour numbers (a widget's mode or colour index) map to ThemeManager's palette:
 * 0 primary, 1 divider, 2 accent, 3 text on primary, 4 highlight, 5 body text (secondary text),
 * 6 icon, 7 card, 8 background; any other number is the card.
 * resolveColor paints a layout's fill and reads the two text numbers 0 and 5 as the card they are
 * read on, so a default layout (0) and an off tile (5) are cards and an on tile (4) is the
 * highlight. -1024 means no colour given. The trailing int arguments are unused (callers pass 0).
 */
public class ThemeUtils {

    private static final Map<String, Typeface> typefaces = new HashMap<>();

    public static int getColor(int mode) {
        ThemeManager m = ThemeManager.INSTANCE;
        switch (mode) {
            case 0: return m.getPrimaryColor();
            case 1: return m.getDividerColor();
            case 2: return m.getAccentColor();
            case 3: return m.getTextColor();
            case 4: return m.getHighlightColor();
            case 5: return m.getSecondaryTextColor();
            case 6: return m.getIconColor();
            case 8: return m.getBackgroundColor();
            default: return m.getCardColor();
        }
    }

    public static int getThemeColor(int index, int unused) {
        return getColor(index);
    }

    /** color1 if given, else color2, else the fill for mode. */
    public static int resolveColor(int color1, int color2, int mode, int unused) {
        if (color1 != -1024) return color1;
        if (color2 != -1024) return color2;
        return mode == 0 || mode == 5 ? ThemeManager.INSTANCE.getCardColor() : getColor(mode);
    }

    /** The fill for mode with 15% of the body text colour over it. */
    public static int getPressedColor(int mode, int unused) {
        return ColorUtils.compositeColors(applyAlpha(getColor(5), 0.15f), resolveColor(-1024, -1024, mode, 0));
    }

    /** Scales the colour's alpha by alpha (0..1). */
    public static int applyAlpha(int color, float alpha) {
        return (color & 0xFFFFFF) | (Math.round(Color.alpha(color) * alpha) << 24);
    }

    /** One Typeface per asset path. */
    public static Typeface getTypeface(Context context, String assetPath) {
        Typeface typeface = typefaces.get(assetPath);
        if (typeface == null) {
            typeface = Typeface.createFromAsset(context.getAssets(), assetPath);
            typefaces.put(assetPath, typeface);
        }
        return typeface;
    }
}
