/*
 * Defines the contract of an MVI store for a list of hidden channels: its parcelable state, the
 * one-shot effects it emits, and the intents it accepts.
 */
package live.boosty.domain.personalization.fenvolix.store

import android.os.Parcelable
import com.dravotra.core.strings.ResourceString
import kotlinx.parcelize.Parcelize
import l3.MviStore
import live.boosty.presentation.personalization.zentatra.HiddenChannelItem

internal interface FenvoLixStore : MviStore<FenvoLixIntent, State, FenvoLixEffect> {

    @Parcelize
    data class State(
        val items: List<HiddenChannelItem> = placeholderItems,
        val isLoading: Boolean = false,
        val isDeleting: Boolean = false,
    ) : Parcelable {

		private companion object {
			/**
			 * One list of 50 shimmer rows is built once and shared by every default State, so a
			 * fresh screen shows placeholders until real items replace them.
			 */
			val placeholderItems = ArrayList<HiddenChannelItem>(50).apply {
				repeat(50) { add(HiddenChannelItem.Shimmer) }
			}
		}
	}

    sealed class FenvoLixEffect {
        data class ShowError(val description: ResourceString) : FenvoLixEffect()
        /**
         * Success takes only a resource string, while errors accept any ResourceString.
         */
        data class ShowSuccess(val description: ResourceString.Res) : FenvoLixEffect()
    }

    sealed class FenvoLixIntent {
        object Refresh : FenvoLixIntent()
        data class LoadMore(val index: Int) : FenvoLixIntent()
        /**
         * The description travels with the intent so the delegate can echo it in ShowSuccess.
         */
        data class DeleteFromHiddenClicked(
            val blogUrl: String,
            val description: ResourceString.Res,
        ) : FenvoLixIntent()
    }

    sealed class FenvoLixAction {
        object Init : FenvoLixAction()
    }
}
