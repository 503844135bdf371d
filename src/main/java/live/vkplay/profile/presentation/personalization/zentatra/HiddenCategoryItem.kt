/*
 * Lists the row kinds a hidden-category list can show: an empty placeholder, a paging loader, a
 * category entry or a full-screen error. Each kind is Parcelable, so list contents can be saved in
 * a Bundle.
 */
package live.vkplay.profile.presentation.personalization.zentatra

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import live.vkplay.commonui.error.FullScreenError

sealed class HiddenCategoryItem : Parcelable {
    @Parcelize data object EmptyPlaceholder : HiddenCategoryItem()

    @Parcelize data object PagingLoading : HiddenCategoryItem()

    /**
     * isLoading is kept per entry, so each row can show its own progress.
     */
    @Parcelize data class HiddenCategory(
        val id: Long,
        val serverId: String,
        val coverUrl: String,
        val viewersCount: Long,
        val title: String,
        val isLoading: Boolean
    ) : HiddenCategoryItem()

    @Parcelize data class Error(val fullscreenError: FullScreenError) : HiddenCategoryItem()
}
