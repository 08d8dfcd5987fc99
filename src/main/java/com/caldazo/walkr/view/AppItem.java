package com.caldazo.walkr.view;

/**
 * One app of the suite: its drawable and string resources and its package.
 */
public class AppItem {

    public final int coverRes;
    public final int iconRes;
    public final int titleRes;
    public final int summaryRes;
    public final String packageName;

    public AppItem(int iconRes, int titleRes, int summaryRes, int coverRes, String packageName) {
        this.iconRes = iconRes;
        this.titleRes = titleRes;
        this.summaryRes = summaryRes;
        this.coverRes = coverRes;
        this.packageName = packageName;
    }
}
