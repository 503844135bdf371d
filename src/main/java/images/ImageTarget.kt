package images

/** The chat rows' image loads are Glide targets. */
typealias ImageTarget<T> = com.bumptech.glide.request.target.Target<T>
