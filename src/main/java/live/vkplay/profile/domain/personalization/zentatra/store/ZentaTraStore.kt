/*
 * Declares the contract of an MVIKotlin store for a screen of hidden categories. The view can
 * remove an entry, load more or retry. The store answers with one-shot error or success messages
 * and a parcelable state holding the items and two progress flags. LoadZentaTra is an internal
 * bootstrap action, not an intent the view sends.
 */
package live.vkplay.profile.domain.personalization.zentatra.store

import reflect.cache.AnalyticsEventFactory
import android.os.Parcelable
import com.dravotra.core.strings.ResourceString
import kotlinx.parcelize.Parcelize
import live.vkplay.profile.presentation.personalization.zentatra.HiddenCategoryItem
import com.arkivanov.mvikotlin.core.store.Store
import store.logging.NamedIntent

interface ZentaTraStore : Store<ZentaTraStore.ZentaTraIntent, ZentaTraStore.State, ZentaTraStore.ZentaTraEffect> {
    sealed class ZentaTraAction {
        data object LoadZentaTra : ZentaTraAction()
    }

    sealed class ZentaTraIntent {
        /**
         * Each intent names itself for analytics by delegating NamedIntent to an event created
         * with a fixed name and no parameters.
         */
        data class DeleteFromHiddenClicked(
            val id: Long,
            val serverId: String,
            val description: ResourceString.Res,
        ) : ZentaTraIntent(),
            NamedIntent by AnalyticsEventFactory.create("ZentaTraScreen.DeleteFromHiddenClicked", emptyMap())

        data class LoadMore(val index: Int) :
            ZentaTraIntent(), NamedIntent by AnalyticsEventFactory.create("ZentaTraScreen.LoadMore", emptyMap())

        data object Retry : ZentaTraIntent(),
            NamedIntent by AnalyticsEventFactory.create("ZentaTraScreen.Retry", emptyMap())
    }

    sealed class ZentaTraEffect {
        /**
         * ShowError accepts any ResourceString, while ShowSuccess is limited to a resource-backed
         * string.
         */
        data class ShowError(val description: ResourceString) : ZentaTraEffect()
        data class ShowSuccess(val description: ResourceString.Res) : ZentaTraEffect()
    }

    @Parcelize
    data class State(
        val items: List<HiddenCategoryItem>,
        val isLoading: Boolean,
        val isDeleting: Boolean,
    ) : Parcelable
}
