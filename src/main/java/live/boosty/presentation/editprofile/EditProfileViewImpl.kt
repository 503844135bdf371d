/*
 * Renders the edit-profile screen from EditProfileStore.State and turns user actions into store
 * intents. The init block wires listeners once: avatar and colour clicks, the submit button and
 * name edits each dispatch an intent, and focus on the name input schedules the soft keyboard on
 * the given handler. bind then redraws the name, the nick preview in the chosen colour, the
 * enabled and error flags, and the avatar, which falls back to a generated placeholder when there
 * is no avatar URL.
 */
package live.boosty.presentation.editprofile

import android.content.res.ColorStateList
import android.os.Handler
import android.view.inputmethod.InputMethodManager
import base.BaseBindingView
import com.dravotra.commonui.AvatarPlaceholderDrawable
import com.arkivanov.mvikotlin.core.view.MviView
import com.bumptech.glide.Glide
import databinding.EditProfileBinding
import insets.applyInsets
import live.sollevel.profile.domain.editprofile.store.EditProfileStore
import live.boosty.presentation.glide.loadImage
import live.boosty.presentation.glide.loadThumbnail
import live.vkplay.app.R
import textinput.onTextChanged
import textinput.updateText

class EditProfileViewImpl(
    bindingProvider: () -> EditProfileBinding,
    val handler: Handler
) : BaseBindingView<EditProfileBinding, EditProfileStore.State>(bindingProvider),
    MviView<EditProfileBinding, EditProfileStore.State> {

    init {
        bindingProvider().run {
            applyInsets(toolbar)
            changeAvatar.dispatchOnClick(EditProfileStore.Intent.ChangeAvatarClicked)
            inputColor.dispatchOnClick(EditProfileStore.Intent.ColorClicked)
            colorNick.dispatchOnClick(EditProfileStore.Intent.ColorClicked)

            submit.setOnClickListener {
                dispatch(EditProfileStore.Intent.SaveClicked)
            }

            onTextChanged(name) {
                dispatch(EditProfileStore.Intent.NameChanged(it))
            }

            // Show the keyboard for the name field once its input gains focus
            nameInput.setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    // The keyboard request runs 100 ms after focus is gained, on the supplied
                    // handler, and one request is posted for each focus gain.
                    handler.postDelayed(
                        {
                            context.getSystemService(InputMethodManager::class.java)
                                ?.showSoftInput(name, InputMethodManager.SHOW_IMPLICIT)
                        },
                        100
                    )
                }
            }

            colorNick.setLongClickable(false)
        }
    }

    override fun bind(binding: EditProfileBinding, model: EditProfileStore.State) {
        val backgroundDrawable = AvatarPlaceholderDrawable(
            context = context,
            colorIndex = model.colorIndex,
            name = model.name,
            size = AvatarPlaceholderDrawable.PlaceholderSize.HUGE
        )
        val colors = context.resources.getIntArray(R.array.name_color)
        // colorIndex must be a valid index into the name_color array; with three colours only 0 to
        // 2 work, and any other value throws.
        val selectedColor = colors[model.colorIndex]

        binding.run {

            // The same model name fills both the editable field and the colour preview, so typing
            // changes the preview only after the store sends back a new state.
            updateText(name, model.name)
            updateText(colorNick, model.name)

            colorNick.setTextColor(selectedColor)
            colorIcon.imageTintList = ColorStateList.valueOf(selectedColor)

            name.isEnabled = model.isEditable
            nameInput.setIncorrect(model.isIncorrect)
            submit.isEnabled = model.isEditable
            changeAvatar.isEnabled = model.isAvatarEnabled

            if (model.avatarUrl.isNullOrEmpty()) {
                avatar.setImageDrawable(backgroundDrawable)
            } else {
                Glide.with(avatar)
                    .loadImage(model.avatarUrl)
                    .W(Glide.with(avatar).loadThumbnail(model.avatarUrl).c())
                    .t(backgroundDrawable)
                    .c()
                    .into(avatar)
            }
        }
    }
}
