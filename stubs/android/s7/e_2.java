package s7;

import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.Transformation;

/**
 * Stand-in for an R8-renamed Glide class under the name the app's item binders use: Glide's
 * MultiTransformation (the transformations applied in order).
 */
public class e_2<T> extends MultiTransformation<T> {
    @SafeVarargs
    public e_2(Transformation<T>... transformations) {
        super(transformations);
    }
}
