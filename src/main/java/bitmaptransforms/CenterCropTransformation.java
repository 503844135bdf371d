package bitmaptransforms;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;

/** Glide's center crop under the name its callers use. */
public final class CenterCropTransformation extends CenterCrop {
}
