package stream.restreaminfo

import android.content.Context
import app.mvi2.MviView
import com.arkivanov.mvikotlin.core.rx.Disposable
import com.arkivanov.mvikotlin.core.rx.Observer
import com.arkivanov.mvikotlin.core.view.BaseMviView
import live.sollevel.stream.domain.stream.restreaminfo.RestreamInfoStore
import live.vkplay.app.R
import live.vkplay.stream.databinding.FragmentBottomSheetRestreamInfoBinding

/**
 * Shows the restream's host and channel owner from store state and turns the go-to-channel and
 * close taps into store actions.
 */
class RestreamInfoViewImpl(
    private val binding: () -> FragmentBottomSheetRestreamInfoBinding?,
) : MviView<RestreamInfoStore.State, RestreamInfoStore.Action> {

    private val actions = BaseMviView<Any, RestreamInfoStore.Action>()

    val context: Context
        get() = binding()!!.root.context

    fun dispatch(event: UIEvent) {
        actions.dispatch(
            when (event) {
                is UIEvent.GoToChannelClick -> RestreamInfoStore.Action.OpenHostBlogAction
                is UIEvent.CloseClick -> RestreamInfoStore.Action.BackAction
            }
        )
    }

    override fun render(model: RestreamInfoStore.State) {
        val binding = binding() ?: return
        binding.restreamInfoDescription.text = binding.root.context.getString(
            R.string.restream_info_description,
            model.blogOwnerName,
            model.hostBlogOwnerName
        )
    }

    override fun events(observer: Observer<RestreamInfoStore.Action>): Disposable = actions.events(observer)

    // A back press closes the sheet as the close button does.
    override fun navigateBack() {
        dispatch(UIEvent.CloseClick())
    }
}
