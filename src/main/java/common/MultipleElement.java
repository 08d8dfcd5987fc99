package common;

import java.util.ArrayList;
import java.util.List;

/**
 * Icon resources and their click listeners, matched by index.
 */
public class MultipleElement {
    public List icons = new ArrayList();
    public List listeners = new ArrayList();
}
