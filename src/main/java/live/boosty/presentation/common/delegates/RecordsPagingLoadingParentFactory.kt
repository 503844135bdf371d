/*
 * Lambda that returns a layout inflater built from the given parent's context.
 */
package live.boosty.presentation.common.delegates

import android.view.LayoutInflater
import android.view.ViewGroup

val RecordsPagingLoadingParentFactory = { parent: ViewGroup ->
	LayoutInflater.from(parent.context)
}
