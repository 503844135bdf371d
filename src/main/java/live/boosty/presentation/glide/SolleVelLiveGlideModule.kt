package live.boosty.presentation.glide

import a2.l_2
import android.content.Context
import android.graphics.drawable.Drawable
import com.bumptech.glide.Registry
import com.bumptech.glide.load.DecodeFormat
import live.boosty.presentation.dashboard.recommended.EntryPointLocator
import okhttp3.s_2

class SolleVelLiveGlideModule: i4.a_2() {

    override fun a(context: Context, builder: com.bumptech.glide.d_2) {
        // All decoding defaults to ARGB_8888.
        builder.m = com.bumptech.glide.e_2(
            k4.f_2()
                .w(com.bumptech.glide.load.resource.bitmap.a_2.f, DecodeFormat.PREFER_ARGB_8888)
                .w(g4.h_2.a, DecodeFormat.PREFER_ARGB_8888)
                .w(y4.a_2.c, true)
        )
        // The disk cache factory gets the FileCacheDao from the Hilt entry point.
        builder.i = o5.f_2(
            6, context, (EntryPointLocator.get(GlideEntryPoint::class.java, context.applicationContext) as GlideEntryPoint)
                .fileCacheDao())
        val transitionOptions = e4.d_2()
        transitionOptions.a = l_2()
        builder.a.put(
            Drawable::class.java,
            transitionOptions
        )
    }

    override fun b(context: Context, glide: com.bumptech.glide.c_2, registry: Registry) {
        val okHttp: lc.a_2<s_2> = (EntryPointLocator.get(GlideEntryPoint::class.java, context.applicationContext) as GlideEntryPoint).okHttpClient()
        // Image loads go through OkHttpLoader, which uses the injected OkHttp client.
        registry.i(OkHttpLoader.Factory(okHttp))
    }


}
