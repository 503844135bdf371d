package s7;

import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.Transformation;

/**
 * Stand-in for an R8-renamed Glide name: Glide's MultiTransformation, built by the dashboard's card binders from
 * {@link k_2} items and handed to RequestBuilder.transform.
 */
public class e_2<T> extends MultiTransformation<T> {
    @SafeVarargs
    public e_2(Transformation<T>... transformations) {
        super(transformations);
    }
}
