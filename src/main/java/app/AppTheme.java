package app;

import theming.Theme;

/**
 * The app's only theme, "theme_red", in a light and a dark palette. The named colours follow the
 * dark flag given here.
 */
public class AppTheme implements Theme {

    private final boolean dark;

    public AppTheme(boolean dark) {
        this.dark = dark;
    }

    public boolean isDark() {
        return dark;
    }

    /** The status bar takes the background colour, so it is dark in the dark palette. */
    @Override
    public boolean isDarkStatusBar() {
        return dark;
    }

    @Override
    public int getPrimaryColor(String themeName) {
        return dark ? 0xFFFF6E6E : 0xFFC62828;
    }

    @Override
    public int getAccentColor(String themeName) {
        return dark ? 0xFFFF8A80 : 0xFFE53935;
    }

    /** Text on the primary colour. */
    @Override
    public int getTextColor(String themeName) {
        return dark ? 0xFF212121 : 0xFFFFFFFF;
    }

    @Override
    public int getBackgroundColor(boolean dark) {
        return dark ? 0xFF121212 : 0xFFF2F2F2;
    }

    @Override
    public int getCardColor(boolean dark) {
        return dark ? 0xFF242424 : 0xFFFFFFFF;
    }

    @Override
    public int getIconColor(boolean dark) {
        return dark ? 0xFFBDBDBD : 0xFF757575;
    }

    @Override
    public int getDividerColor(boolean dark) {
        return dark ? 0xFF424242 : 0xFFE0E0E0;
    }

    @Override
    public int getHighlightColor(boolean dark) {
        return dark ? 0xFF4A1C1C : 0xFFFFE0E4;
    }

    /** The body text colour. */
    @Override
    public int getSecondaryTextColor(boolean dark) {
        return dark ? 0xFFEEEEEE : 0xFF212121;
    }

    /** The shadow colour. */
    @Override
    public int getMaskColor(boolean dark) {
        return dark ? 0x66000000 : 0x33000000;
    }
}
