/*
 * Inflates the record row layout into a new binding. It passes false, so the parent only supplies
 * layout params and the view is not attached to it.
 */
package live.boosty.presentation.listing

import android.view.LayoutInflater
import android.view.ViewGroup
import databinding.ListingBlockRecordBinding
import kotlin.jvm.functions.Function2

internal object RecordBindingCreator : Function2<LayoutInflater, ViewGroup, ListingBlockRecordBinding> {
    override fun invoke(inflater: LayoutInflater, root: ViewGroup): ListingBlockRecordBinding {
        return ListingBlockRecordBinding.inflate(inflater, root, false)
    }
}
