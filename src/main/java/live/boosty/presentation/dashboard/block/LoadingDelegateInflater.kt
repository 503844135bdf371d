/*
 * Supplies a LayoutInflater built from the parent view's context, for code that expects a
 * ViewGroup-to-inflater function.
 */
package live.boosty.presentation.dashboard.block

import android.view.LayoutInflater
import android.view.ViewGroup

object LoadingDelegateInflater : Function1<ViewGroup, LayoutInflater> {
    override fun invoke(parent: ViewGroup): LayoutInflater = LayoutInflater.from(parent.context)
}
