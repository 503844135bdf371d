package m4

import android.os.Bundle
import androidx.mediarouter.media.MediaRouteSelector

/**
 * Stand-in for an R8-renamed constructor of mediarouter's MediaRouteSelector (bundle, control categories), which
 * no registry serves under this name: builds the selector through the served builder.
 */
fun r_2(bundle: Bundle, controlCategories: List<String>): MediaRouteSelector =
    MediaRouteSelector.Builder().addControlCategories(controlCategories).build()
