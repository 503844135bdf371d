/*
 * Supplies the LayoutInflater for a parent, taken from that parent's context, so inflated views
 * pick up its theme.
 */
package live.boosty.presentation.listing

import android.view.LayoutInflater
import android.view.ViewGroup
import kotlin.jvm.functions.Function1

internal object RecordBindingFactory : Function1<ViewGroup, LayoutInflater> {
    override fun invoke(parent: ViewGroup): LayoutInflater {
        return LayoutInflater.from(parent.context)
    }
}
