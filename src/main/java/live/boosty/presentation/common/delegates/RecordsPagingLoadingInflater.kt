/*
 * Lambda that inflates the search-loading item binding into the given parent with the supplied
 * inflater.
 */
package live.boosty.presentation.common.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import g3.ItemSearchLoadingBinding

val RecordsPagingLoadingInflater = { inflater: LayoutInflater, parent: ViewGroup ->
	ItemSearchLoadingBinding.inflate(inflater, parent)
}
