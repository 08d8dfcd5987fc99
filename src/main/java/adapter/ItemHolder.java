/*
 * An empty public class: no fields and no methods.
 */
package adapter;

public class ItemHolder {
}
