package common;

/**
 * Marks a view that registers with ThemeManager.
 */
public interface ThemeObserver {
}
