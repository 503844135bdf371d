package b8;

import bitmaptransforms.RoundedCornersTransformation;

/**
 * Stand-in for an R8-renamed Glide name: rounded corners with the radius in pixels (what Glide's final
 * RoundedCorners does; the tree's RoundedCornersTransformation does the same through TransformationUtils),
 * usable as an s7.k_2 item.
 */
public class h0_2 extends RoundedCornersTransformation implements s7.k_2 {
    public h0_2(int roundingRadius) {
        super(roundingRadius);
    }
}
