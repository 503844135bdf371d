package live.boosty.presentation.editavatar

import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import c.d_2
import com.dravotra.mvi.BaseMviFragment
import g3.FragmentEditAvatarBinding
import k8.viewBinding
import kotlinx.parcelize.Parcelize
import live.vkplay.app.R

class EditAvatarFragment : BaseMviFragment(R.layout.fragment_edit_avatar) {

    private val binding: FragmentEditAvatarBinding by viewBinding(FragmentEditAvatarBinding::bind)

    /**
     * When the callback gets a null Uri, it returns early and no action is sent.
     */
    private val pickImageLauncher = registerForActivityResult(d_2()) { uri ->
        acceptAction(Action.Update(uri ?: return@registerForActivityResult))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTheme(R.style.EditAvatarTheme)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        with(binding) {
            chooseNew.setOnClickListener {
                pickImageLauncher.launch("image/*")
            }
            delete.setOnClickListener {
                acceptAction(Action.Delete)
            }
            cancel.setOnClickListener { closeScreen() }
        }
    }

    sealed class Action : Parcelable {
        @Parcelize
        object Delete : Action()

        @Parcelize
        data class Update(val uri: Uri) : Action()
    }
}
