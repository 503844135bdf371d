package b8;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;

/**
 * Stand-in for an R8-renamed Glide class under the name the app's item binders use: Glide's
 * CenterCrop.
 */
public class k_2 extends CenterCrop {
}
