package content

import android.os.Parcelable

/**
 * An item of a channel's content lists; viewType tells the list which kind of row it is.
 */
abstract class ContentItem(viewType: Int) : Parcelable
