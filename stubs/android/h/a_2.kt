package h

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.appcompat.content.res.AppCompatResources

/**
 * Stand-in for an R8-renamed helper of appcompat (drawable lookup), which no registry serves under this name:
 * the served AppCompatResources does the work.
 */
object a_2 {

    @JvmStatic
    fun a(context: Context, resId: Int): Drawable? = AppCompatResources.getDrawable(context, resId)
}
