/*
 * Configures Glide for the app at startup. Default request options decode bitmaps and GIFs as
 * ARGB_8888, and Drawable loads get a default transition. The disk cache is built with the
 * FileCacheDao taken from a dependency entry point. GlideUrl streams are routed through an
 * OkHttp-backed loader whose client comes from the same entry point.
 */
package live.boosty.presentation.glide

import a2.l_2
import android.content.Context
import android.graphics.drawable.Drawable
import com.bumptech.glide.Glide
import com.bumptech.glide.GlideBuilder
import com.bumptech.glide.Registry
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.resource.bitmap.Downsampler
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.load.resource.gif.GifOptions
import com.bumptech.glide.module.AppGlideModule
import com.bumptech.glide.request.RequestOptions
import java.io.InputStream
import live.boosty.presentation.dashboard.recommended.EntryPointLocator
import okhttp3.OkHttpClient

class SolleVelLiveGlideModule: AppGlideModule() {

    override fun applyOptions(context: Context, builder: GlideBuilder) {
        builder.setDefaultRequestOptions(
            RequestOptions()
                .set(Downsampler.DECODE_FORMAT, DecodeFormat.PREFER_ARGB_8888)
                .set(GifOptions.DECODE_FORMAT, DecodeFormat.PREFER_ARGB_8888)
                .set(y4.a_2.c, true)
        )
        // The entry point is looked up through the application context, so the cache does not
        // depend on the context Glide passes in.
        builder.setDiskCache(o5.f_2(
            6, context, (EntryPointLocator.get(GlideEntryPoint::class.java, context.applicationContext) as GlideEntryPoint)
                .fileCacheDao()))
        val transitionOptions = DrawableTransitionOptions()
        transitionOptions.transition(l_2())
        builder.setDefaultTransitionOptions(
            Drawable::class.java,
            transitionOptions
        )
    }

    override fun registerComponents(context: Context, glide: Glide, registry: Registry) {
        val okHttp: lc.a_2<OkHttpClient> = (EntryPointLocator.get(GlideEntryPoint::class.java, context.applicationContext) as GlideEntryPoint).okHttpClient()
        // replace removes Glide's existing GlideUrl-to-InputStream loaders, so every URL stream
        // goes through this factory.
        registry.replace(GlideUrl::class.java, InputStream::class.java, OkHttpLoader.Factory(okHttp))
    }


}
