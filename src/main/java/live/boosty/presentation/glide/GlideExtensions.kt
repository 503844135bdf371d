package live.boosty.presentation.glide

import android.graphics.drawable.Drawable
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.RequestManager

fun RequestManager.loadImage(url: String?): RequestBuilder<Drawable> = load(url)

fun RequestManager.loadDrawable(url: String?): RequestBuilder<Drawable> = load(url)

fun RequestManager.loadThumbnail(url: String?): RequestBuilder<Drawable> = load(url)

fun RequestManager.loadUrl(url: String?): RequestBuilder<Drawable> = load(url)

fun <T> RequestBuilder<T>.loadUrl(url: String?): RequestBuilder<T> = load(url)
