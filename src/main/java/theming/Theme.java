/*
 * Supplies colour ints for a theme: brand colours chosen by theme name, and surface, text, icon
 * and mask colours chosen by whether the dark variant is wanted.
 */
package theming;

public interface Theme {

    boolean isDarkStatusBar();

    int getPrimaryColor(String themeName);

    int getAccentColor(String themeName);

    int getTextColor(String themeName);

    int getBackgroundColor(boolean dark);

    int getCardColor(boolean dark);

    int getIconColor(boolean dark);

    int getDividerColor(boolean dark);

    int getHighlightColor(boolean dark);

    int getSecondaryTextColor(boolean dark);

    int getMaskColor(boolean dark);
}
