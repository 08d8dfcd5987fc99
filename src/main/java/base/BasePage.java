/*
 * An empty class; PageCallback keeps a reference to one in page.
 */
package base;

public class BasePage {
}
