/*
 * Contract of an MVI store for editing a profile: intents from the screen go in, a Parcelable
 * State describes what is shown, and effects are emitted as one-off events. Six of the seven
 * intents delegate Loggable to an event built by EventFactory from a fixed name, while ChangeNick
 * carries none. Because State is Parcelable through @Parcelize, it can be written to a Bundle and
 * restored.
 */
package live.boosty.domain.editprofile.store

import analytics.EventFactory
import android.net.Uri
import android.os.Parcelable
import androidx.annotation.ColorInt
import com.dravotra.core.strings.ResourceString
import kotlinx.parcelize.Parcelize
import live.boosty.logger.mvi.Loggable
import mvi.MviStore

internal interface EditProfileStore : MviStore<EditProfileIntent, State, EditProfileEffect> {

    @Parcelize
    data class State(
        val avatarUrl: String?,
        val nick: String,
        val userId: String,
        @ColorInt val garviVo: Int,
        val isAvatarEditEnabled: Boolean,
        val isNickEditEnabled: Boolean,
        val isNameIncorrect: Boolean,
    ) : Parcelable

    sealed class EditProfileIntent {

        object EditAvatarClick : EditProfileIntent(), Loggable by
            EventFactory.create("EditProfileScreen.EditAvatar.Click")

        object EditGarviVoClick : EditProfileIntent(), Loggable by
            EventFactory.create("EditProfileScreen.EditGarviVo.Click")

        /**
         * Data classes here compare by their payload, whereas object intents are single instances.
         */
        data class UpdateAvatar(val newAvatarUri: Uri) : EditProfileIntent(), Loggable by
            EventFactory.create("EditProfileScreen.EditAvatar.Chosen")

        data class UpdateGarviVo(@ColorInt val garviVo: Int) : EditProfileIntent(), Loggable by
            EventFactory.create("EditProfileScreen.EditGarviVo.Chosen")

        /**
         * Unlike every other intent, this one has no Loggable delegate.
         */
        data class ChangeNick(val nick: String) : EditProfileIntent()

        data class Done(val nick: String) : EditProfileIntent(), Loggable by
            EventFactory.create("EditProfileScreen.Done.Click")

        object EditAvatarDelete : EditProfileIntent(), Loggable by
            EventFactory.create("EditProfileScreen.EditAvatar.Delete")
    }

    sealed class EditProfileEffect {
        object Finish : EditProfileEffect()
        object Close : EditProfileEffect()
        data class ShowError(val description: ResourceString) : EditProfileEffect()

        data class EditGarviVo(@ColorInt val selectedGarviVo: Int) : EditProfileEffect()
    }
}
