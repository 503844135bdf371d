/*
 * Kotlin wrappers on Glide's RequestManager and RequestBuilder that pass each call to StartupUtils
 * and cast its result back to a typed RequestBuilder. The file-wide suppression covers these
 * unchecked casts.
 */
@file:Suppress("UNCHECKED_CAST")

package live.boosty.presentation.glide

import android.graphics.drawable.Drawable
import app.startup2.StartupUtils
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.RequestManager

/**
 * loadImage, loadDrawable and the RequestManager form of loadUrl all make the same
 * StartupUtils.loadDrawable call. Only loadThumbnail requires a non-null URL.
 */
fun RequestManager.loadImage(url: String?): RequestBuilder<Drawable> =
    StartupUtils.loadDrawable(this, url) as RequestBuilder<Drawable>

fun RequestManager.loadDrawable(url: String?): RequestBuilder<Drawable> =
    StartupUtils.loadDrawable(this, url) as RequestBuilder<Drawable>

fun RequestManager.loadThumbnail(url: String): RequestBuilder<Drawable> =
    StartupUtils.loadThumbnail(this, url) as RequestBuilder<Drawable>

fun RequestManager.loadUrl(url: String?): RequestBuilder<Drawable> =
    StartupUtils.loadDrawable(this, url) as RequestBuilder<Drawable>

fun <T> RequestBuilder<T>.loadUrl(url: String?): RequestBuilder<T> =
    StartupUtils.loadImage(this, url) as RequestBuilder<T>

/** onLoadFailed's result is Glide's: true when it handled the failure itself. */
fun <T> RequestBuilder<T>.withListener(onLoadFailed: () -> Boolean): RequestBuilder<T> =
    StartupUtils.addListenerWithDefaults(this, null, { _: Any? -> onLoadFailed() }, 1) as RequestBuilder<T>
