/*
 * Shows a bottom sheet describing a restream, with a button that leads to the host channel and a
 * close button. onAttach injects the component factory first. Later, the lazy view model builds
 * its component from the initial args stored in the fragment arguments. The view fills the
 * description from those same args and sends button clicks as UI events. Labels from the view
 * model are watched once the view exists, and GoToChannel becomes a fragment result on the
 * activity.
 */
package stream.restreaminfo

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelLazy
import app.transition.bindFlow as observe
import app.mvi.MviDialogScreenFragment
import app.mvi.ViewModelFactory
import app.mvi.viewBinding as viewImplLazy
import app.mvi2.MviView
import app.ui.setDebouncedClickListener
import app.viewbinding.viewBinding
import app.dashboard.adapters.AppUtils.Companion.getComponent as getEntryPoint
import inject.RestreamInfoComponentFactory
import inject.RestreamInfoEntryPoint
import live.vkplay.app.R
import live.vkplay.models.presentation.args.RestreamInfoArgs
import live.vkplay.models.presentation.args.blog.ArgsCommon
import live.vkplay.stream.databinding.FragmentBottomSheetRestreamInfoBinding

/**
 * Шторка с описанием рестрима и переходом на канал
 */
internal class RestreamInfoBottomSheet : MviDialogScreenFragment<RestreamInfoViewImpl>(R.layout.fragment_bottom_sheet_restream_info) {

    /**
     * Set in onAttach; reading it earlier throws UninitializedPropertyAccessException, so the view
     * model must not be touched before attach.
     */
    lateinit var componentBuilder: RestreamInfoComponentFactory

    /**
     * The factory lambda runs only when no RestreamInfoHolder is in this fragment's viewModelStore
     * yet, so the component is built once per store.
     */
    private val viewModel by ViewModelLazy(
        RestreamInfoHolder::class,
        { viewModelStore },
        {
            val builder = componentBuilder
            // Args are read under "BUNDLE_INITIAL_ARGS", using the typed getParcelable on API 33+
            // and a cast below that. A missing or wrong-typed entry throws
            // IllegalArgumentException.
            val initialArgs = requireArguments().let { bundle ->
                if (Build.VERSION.SDK_INT >= 33) {
                    bundle.getParcelable("BUNDLE_INITIAL_ARGS", RestreamInfoArgs::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    bundle.getParcelable<Parcelable>("BUNDLE_INITIAL_ARGS") as? RestreamInfoArgs
                }
            } ?: throw IllegalArgumentException("Fragment doesn't contain initial args")

            val component = builder.create(initialArgs)
            ViewModelFactory(getEntryPoint(RestreamInfoEntryPoint::class.java, component).items)
        }
    )

    private val binding by viewBinding(FragmentBottomSheetRestreamInfoBinding::bind)
    private val viewImpl by viewImplLazy {
        // This repeats the args parsing from the view model factory, with the same key and the
        // same failure when the args are absent.
        val initialArgs = requireArguments().let { bundle ->
            if (Build.VERSION.SDK_INT >= 33) {
                bundle.getParcelable("BUNDLE_INITIAL_ARGS", RestreamInfoArgs::class.java)
            } else {
                @Suppress("DEPRECATION")
                bundle.getParcelable<Parcelable>("BUNDLE_INITIAL_ARGS") as? RestreamInfoArgs
            }
        } ?: throw IllegalArgumentException("Fragment doesn't contain initial args")

        // The binding is passed as a property reference so the view reads the current binding. If
        // it is null here, the text and click listeners are never set.
        RestreamInfoViewImpl(this::binding).also { viewImpl ->
            binding?.let { binding ->
                binding.restreamInfoDescription.text = viewImpl.context.getString(
                    R.string.restream_info_description,
                    initialArgs.blogOwnerName,
                    initialArgs.hostBlogOwnerName
                )

                // Debounced, so rapid taps do not send several navigation events.
                binding.restreamInfoGoChannel.setDebouncedClickListener { viewImpl.dispatch(UIEvent.GoToChannelClick()) }

                binding.restreamInfoClose.setDebouncedClickListener { viewImpl.dispatch(UIEvent.CloseClick()) }
            }
        }
    }

    override fun createBinder() = viewModel

    override fun createView() = viewImpl

    /** The component builder comes from the screen component, as the avatar editor's router does. */
    override fun onAttach(context: android.content.Context) {
        super.onAttach(context)
        (dagger.hilt.android.internal.managers.FragmentComponentManager(this).generatedComponent() as app.di4.ScreenComponent).inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The dark bottom-sheet theme must be set in onCreate, before the dialog is created.
        setStyle(STYLE_NORMAL, R.style.DarkBottomSheetDialogTheme)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Collection starts after the view exists; only the GoToChannel label is handled.
        observe(viewModel.labels) { event ->
            when (event) {
                is RestreamInfoLabel.GoToChannel -> {
                    // Sent on the activity's fragment manager under request key "go_to_channel",
                    // with the host channel's stream args under the same bundle key. A listener must use that
                    // manager and that key.
                    requireActivity().supportFragmentManager.setFragmentResult(
                        "go_to_channel",
                        bundleOf("go_to_channel" to ArgsCommon.BlogArgs.BlogArgsDefault(event.channelName, content.ContentType.STREAM, null))
                    )
                }
            }
        }
    }

    companion object
}
