/*
 * Rounds a bitmap's corners inside Glide and gives Glide what it needs to reuse results. Two
 * instances with the same radius are equal and hash alike. The disk cache key mixes this class's
 * fixed ID with the radius, so a cached bitmap is reused only for the same rounding.
 */
package bitmaptransforms;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/** Rounds the bitmap's corners by a radius in pixels (Glide's TransformationUtils.roundedCorners). */
public class RoundedCornersTransformation extends BitmapTransformation {
    /**
     * UTF-8 bytes of the class's full name, fed first into every disk cache key so that keys
     * differ from other transformations.
     */
    private static final byte[] ID = "bitmaptransforms.RoundedCornersTransformation".getBytes(StandardCharsets.UTF_8);
    private final int roundingRadius;

    public RoundedCornersTransformation(int roundingRadius) {
        this.roundingRadius = roundingRadius;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // outWidth and outHeight are ignored, so the corners are rounded at the bitmap's own size.
        return TransformationUtils.roundedCorners(pool, toTransform, roundingRadius);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof RoundedCornersTransformation && ((RoundedCornersTransformation) o).roundingRadius == roundingRadius;
    }

    @Override
    public int hashCode() {
        return 31 * RoundedCornersTransformation.class.getName().hashCode() + roundingRadius;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(ID);
        // The radius as four big-endian bytes: 16 gives 0,0,0,16, so radii 16 and 17 give
        // different keys.
        messageDigest.update(ByteBuffer.allocate(4).putInt(roundingRadius).array());
    }
}
