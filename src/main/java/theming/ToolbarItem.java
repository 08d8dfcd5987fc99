package theming;

import common.MultipleElement;
import common.ToolbarModel;

/**
 * A toolbar with one title and one element, whose icons and listeners start empty.
 */
public class ToolbarItem implements ToolbarModel {

    private final String title;
    private final MultipleElement element = new MultipleElement();

    public ToolbarItem(String title) {
        this.title = title;
    }

    @Override
    public String getTitle(int index) {
        return title;
    }

    @Override
    public MultipleElement getElement(int index) {
        return element;
    }
}
