/*
 * Defines the contract of an MVI store for a bottom sheet built from ElvoVoArgs. Actions come in
 * as dismiss, cancel or a click on the action button. The store keeps a parcelable State holding
 * the arguments, whether the button is enabled and whether the user is followed. It emits Labels
 * as one-off effects: closing, finishing, showing a message, going back to a stream, or opening a
 * web view for a blog URL and level.
 */
package live.boosty.domain.stream.chat.elvovo

import android.os.Parcelable
import com.dravotra.core.strings.ResourceString
import kotlinx.parcelize.Parcelize
import live.boosty.domain.dashboard.Blog
import live.boosty.presentation.stream.bottomsheetsmile.ElvoVoArgs
import mvi.MviStore

internal interface ElvoVoStore :
    MviStore<ElvoVoStore.Action, ElvoVoStore.State, ElvoVoStore.Label> {

    sealed class Action {
        object Dismiss : Action()
        object Cancel : Action()

        data class ActionClick(
            val descriptionFollow: String,
            val descriptionUnFollow: String,
        ) : Action()
    }

    /**
     * Parcelable so the sheet state can be saved and restored; ElvoVoArgs must be
     * parcelable as well for this to build.
     */
    @Parcelize
    data class State(
        val elvoVoArgs: ElvoVoArgs,
        val actionButtonEnabled: Boolean,
        val isFollowed: Boolean,
    ) : Parcelable

    sealed class Label {
        object Close : Label()
        object Finish : Label()
        data class ShowError(val description: ResourceString) : Label()
        /**
         * ShowInfo and ShowSuccess accept only the Raw variant of ResourceString, while ShowError
         * accepts any ResourceString.
         */
        data class ShowInfo(val description: ResourceString.Raw) : Label()
        data class ShowSuccess(val description: ResourceString.Raw) : Label()
        data class BackToStream(val blog: Blog) : Label()
        data class OpenWebView(val blogUrl: String, val levelId: String) : Label()
    }

    abstract class NoOp
}
