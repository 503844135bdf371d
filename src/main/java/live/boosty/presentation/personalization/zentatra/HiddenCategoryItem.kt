/*
 * Models every kind of row the hidden-categories list can show: a category card, a full-screen
 * error, a paging spinner and an empty placeholder. Each is parcelized, so a whole item list can
 * be written to a Bundle.
 */
package live.boosty.presentation.personalization.zentatra

import android.os.Parcelable
import com.dravotra.commonui.error.FullScreenError
import kotlinx.parcelize.Parcelize

sealed class HiddenCategoryItem : Parcelable {

    @Parcelize
    data class HiddenCategory(
        val id: Long,
        val serverId: String,
        val coverUrl: String,
        val viewersCount: Long,
        val title: String,
        val isLoading: Boolean,
    ) : HiddenCategoryItem()

    @Parcelize
    data class Error(val fullscreenError: FullScreenError) : HiddenCategoryItem()

    @Parcelize
    object PagingLoading : HiddenCategoryItem()

    @Parcelize
    object EmptyPlaceholder : HiddenCategoryItem()
}
