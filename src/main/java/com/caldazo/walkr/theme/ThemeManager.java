/*
 * Caches one set of theme colours and flags for app-wide reads. applyTheme must run before the
 * getters mean anything: it stores the theme and context, then asks the theme for primary, accent
 * and text colours by theme name and for background, card, icon, divider, highlight, secondary
 * text and mask colours by the dark flag. Until then every colour reads 0, the flags read false
 * except the thin font, and the name and context are null. Observers are held through weak
 * references, so registering one does not keep it alive.
 */
package com.caldazo.walkr.theme;

import android.content.Context;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import app.AppTheme;
import theming.Theme;
import common.ThemeObserver;

public class ThemeManager {

    public static final ThemeManager INSTANCE = new ThemeManager();

    private int backgroundColor;
    private int cardColor;
    private int secondaryTextColor;
    private int iconColor;
    private int dividerColor;
    private int highlightColor;
    private int shadowColor;
    // Nothing turns it off: the bundled thin font shows by default.
    private boolean thinFontEnabled = true;

    private boolean dark;
    private boolean darkStatusBar;
    private String themeName;

    private int primaryColor;
    private int accentColor;
    private int textColor;
    private Theme theme;
    private Context context;

    private List listeners = new ArrayList();

    ThemeManager() {}

    /**
     * The theme must be an AppTheme, or the cast throws ClassCastException; the dark flag is read
     * before the last seven lookups because they depend on it, and the name is set before the
     * three name-based lookups.
     */
    public void applyTheme(Theme theme, Context context) {
        this.theme = theme;
        this.context = context;
        themeName = "theme_red";
        dark = ((AppTheme) theme).isDark();
        darkStatusBar = this.theme.isDarkStatusBar();
        this.primaryColor = this.theme.getPrimaryColor(this.themeName);
        this.accentColor = this.theme.getAccentColor(this.themeName);
        this.textColor = this.theme.getTextColor(this.themeName);
        this.backgroundColor = this.theme.getBackgroundColor(this.dark);
        this.cardColor = this.theme.getCardColor(this.dark);
        this.iconColor = this.theme.getIconColor(this.dark);
        this.dividerColor = this.theme.getDividerColor(this.dark);
        this.highlightColor = this.theme.getHighlightColor(this.dark);
        this.secondaryTextColor = this.theme.getSecondaryTextColor(this.dark);
        // The theme's mask colour is what is cached as the shadow colour.
        this.shadowColor = this.theme.getMaskColor(this.dark);
    }

    public void addListener(ThemeObserver listener) {
        listeners.add(new WeakReference(listener));
    }

    /**
     * Same as addListener; registering the same observer twice stores two references.
     */
    public void addObserver(ThemeObserver observer) {
        addListener(observer);
    }

    public static ThemeManager getInstance() {
        return ThemeManagerHolder.INSTANCE;
    }

    public Context getContext() {
        return context;
    }

    public int getBackgroundColor() {
        return backgroundColor;
    }

    public int getCardColor() {
        return cardColor;
    }

    public int getSecondaryTextColor() {
        return secondaryTextColor;
    }

    public int getIconColor() {
        return iconColor;
    }

    public int getDividerColor() {
        return dividerColor;
    }

    public int getHighlightColor() {
        return highlightColor;
    }

    public int getShadowColor() {
        return shadowColor;
    }

    public boolean isThinFontEnabled() {
        return thinFontEnabled;
    }

    public String getThemeName() {
        return themeName;
    }

    public int getPrimaryColor() {
        return primaryColor;
    }

    public int getTextColor() {
        return textColor;
    }

    public int getAccentColor() {
        return accentColor;
    }

    public boolean isDark() {
        return dark;
    }

    public boolean isDarkStatusBar() {
        return darkStatusBar;
    }
}
