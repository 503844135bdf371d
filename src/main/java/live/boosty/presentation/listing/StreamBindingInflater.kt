/*
 * Inflates the stream list row binding from the given inflater into the given parent.
 */
package live.boosty.presentation.listing

import android.view.LayoutInflater
import android.view.ViewGroup
import g3.ListingStreamBinding

object StreamBindingInflater : (LayoutInflater, ViewGroup) -> ListingStreamBinding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup): ListingStreamBinding {
        return ListingStreamBinding.inflate(inflater, parent)
    }
}
