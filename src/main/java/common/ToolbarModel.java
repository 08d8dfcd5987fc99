/*
 * Gives a title and a set of icons with listeners for each toolbar index.
 */
package common;

public interface ToolbarModel extends Model {

    String getTitle(int index);

    MultipleElement getElement(int index);
}
