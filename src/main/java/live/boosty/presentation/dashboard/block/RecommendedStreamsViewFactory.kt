/*
 * Obtains a LayoutInflater from the parent view group's context, so inflation uses that context's
 * theme and resources; one stateless instance is shared.
 */
package live.boosty.presentation.dashboard.block

import android.view.LayoutInflater
import android.view.ViewGroup

class RecommendedStreamsViewFactory : Function1<ViewGroup, LayoutInflater> {

    override fun invoke(parent: ViewGroup): LayoutInflater {
        return LayoutInflater.from(parent.context)
    }

    companion object {

        val instance: Function1<ViewGroup, LayoutInflater> = RecommendedStreamsViewFactory()
    }
}
