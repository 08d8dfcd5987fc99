package common;

import android.content.Context;
import android.content.res.TypedArray;

public class AttrUtils {

    /**
     * The attribute at index in pixels, or the dimension resource when the attribute is not set.
     */
    public static int getDimension(Context context, int dimenRes, TypedArray a, int index) {
        return a.getDimensionPixelSize(index, context.getResources().getDimensionPixelSize(dimenRes));
    }
}
