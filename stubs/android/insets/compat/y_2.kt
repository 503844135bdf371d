package insets.compat

import android.view.View

/**
 * Stand-in for an R8-renamed internal of androidx.core (the soft keyboard controller of a view), which no
 * registry serves under this name: it only carries the view the insets controllers below are made for.
 */
class y_2(@JvmField val view: View)
