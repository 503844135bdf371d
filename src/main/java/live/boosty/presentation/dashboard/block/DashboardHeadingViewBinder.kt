/*
 * Gets a LayoutInflater from the parent's context, for inflaters that take an inflater and a
 * parent.
 */
package live.boosty.presentation.dashboard.block

import android.view.LayoutInflater
import android.view.ViewGroup

object DashboardHeadingViewBinder : (ViewGroup) -> LayoutInflater by { parent ->
    LayoutInflater.from(parent.context)
}
