package s7;

import android.graphics.Bitmap;

import com.bumptech.glide.load.Transformation;

/**
 * Stand-in for an R8-renamed Glide name (a bitmap Transformation) that no registry serves under this name: the
 * dashboard's card binders build arrays of it for {@link e_2}.
 */
public interface k_2 extends Transformation<Bitmap> {
}
