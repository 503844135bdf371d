/*
 * Base for parcelable option bottom sheets: each subtype gives a result key and builds its rows
 * from a Context.
 */
package live.vkplay.models.presentation.chooseOptions.content

import android.content.Context
import android.os.Parcelable
import feed.FeedItem

abstract class ChooseOptionBottomSheetType(val resultKey: String) : Parcelable {
    open val cancelable: Boolean = true
    open val draggable: Boolean = true
    abstract fun buildOptions(context: Context): List<FeedItem>
}
