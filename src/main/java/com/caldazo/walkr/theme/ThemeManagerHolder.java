/*
 * A package-private alias that exposes ThemeManager.INSTANCE as a static constant.
 */
package com.caldazo.walkr.theme;

class ThemeManagerHolder {
    static final ThemeManager INSTANCE = ThemeManager.INSTANCE;
}
