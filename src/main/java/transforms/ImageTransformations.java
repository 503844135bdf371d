package transforms;

import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.Transformation;

/** Glide transformations applied in order (Glide's MultiTransformation under the name its callers use). */
public final class ImageTransformations<T> extends MultiTransformation<T> {
    @SafeVarargs
    public ImageTransformations(Transformation<T>... transformations) {
        super(transformations);
    }
}
