/*
 * Describes the full-screen error states a screen can show, each as an icon drawable id, a title
 * and a description. The sealed hierarchy is Parcelable, so a state can be put in a Bundle or
 * passed between components and rebuilt. Only General takes its description from the caller, and
 * every other case is a singleton with fixed resources.
 */
package live.vkplay.commonui.error

import android.os.Parcelable
import com.dravotra.core.strings.ResourceString
import kotlinx.parcelize.Parcelize
import live.vkplay.app.R

sealed class FullScreenError : Parcelable {

    abstract val icon: Int
    /**
     * Titles are always resource-backed, while descriptions may be any ResourceString, which lets
     * General accept whatever ResourceString the caller builds.
     */
    abstract val title: ResourceString.Res
    abstract val description: ResourceString

    @Parcelize
    data class General(override val description: ResourceString) : FullScreenError() {
        override val icon = R.drawable.ic_full_screen_error_general
        override val title: ResourceString.Res = ResourceString.Res(R.string.full_screen_error_general_title)
    }

    @Parcelize
    data object HasNoAccess : FullScreenError() {
        override val icon = R.drawable.ic_full_screen_error_not_found_record
        override val title: ResourceString.Res = ResourceString.Res(R.string.has_no_access)
        override val description: ResourceString = ResourceString.Res(R.string.this_content_not_accessible)
    }

    @Parcelize
    data object NoInternet : FullScreenError() {
        override val icon = R.drawable.ic_full_screen_error_no_internet
        override val title: ResourceString.Res = ResourceString.Res(R.string.full_screen_error_no_internet_title)
        override val description: ResourceString = ResourceString.Res(R.string.full_screen_error_no_internet_description)
    }

    @Parcelize
    data object NotFoundRecord : FullScreenError() {
        override val icon = R.drawable.ic_full_screen_error_not_found_record
        override val title: ResourceString.Res = ResourceString.Res(R.string.no_record)
        override val description: ResourceString = ResourceString.Res(R.string.this_record_deleted)
    }

    @Parcelize
    data object RetryError : FullScreenError() {
        override val icon = R.drawable.ic_full_screen_error_general
        override val title: ResourceString.Res = ResourceString.Res(R.string.full_screen_error_general_title)
        override val description: ResourceString = ResourceString.Res(R.string.full_screen_error_retry)
    }
}
