package app.ui

import android.content.res.Resources
import kotlin.math.roundToInt

object DimenUtils {
    @JvmStatic
    fun dpToPx(dp: Int): Int = (dp * Resources.getSystem().displayMetrics.density).roundToInt()
}
