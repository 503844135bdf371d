package Yo

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.appcompat.content.res.AppCompatResources

object DrawableLoader {
    /** The drawable resource [res] for [context]'s theme, or null if it has none. */
    @JvmStatic
    fun load(res: Int, context: Context): Drawable? = AppCompatResources.getDrawable(context, res)
}
