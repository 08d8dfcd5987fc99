/*
 * Carries one public BasePage reference, page, which is null until something assigns it.
 */
package base;

public class PageCallback {

    public BasePage page;
}
