/*
 * Supplies the diff callback that decides whether two SearchBlock entries count as the same list
 * element.
 */
package live.boosty.presentation.search

import com.dravotra.commonui.ext.diffItemCallback
import live.boosty.domain.search.SearchBlock

fun searchBlockItemCallback() =
    diffItemCallback<SearchBlock>(
        { oldItem, newItem ->
            if (oldItem is SearchBlock.Item && newItem is SearchBlock.Item) {
                // Two Item blocks match when their blogs share an id, even if other fields differ.
                oldItem.blog.id == newItem.blog.id
            } else {
                // Other blocks match by runtime class alone, so an Item never matches a non-Item,
                // and any two blocks of the same other subtype always match.
                oldItem.javaClass == newItem.javaClass
            }
        }
    )
