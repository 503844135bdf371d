package b8;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;

/** Stand-in for an R8-renamed Glide name: Glide's CenterCrop, usable as an s7.k_2 item. */
public class k_2 extends CenterCrop implements s7.k_2 {
}
