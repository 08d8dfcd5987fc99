/*
 * An empty marker interface, extended by ToolbarModel.
 */
package common;

public interface Model {
}
