/*
 * Shows the age-limit screen for a stream. The view model is built lazily from the stream host
 * component and the blog args in the fragment arguments. The view binding wires button clicks into
 * AgeLimitViewImpl. A Back label from the view model sets a fragment result on the activity's
 * fragment manager.
 */
package stream.agelimit

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.fragment.app.viewModels
import app.config.AppConfig
import app.dashboard.adapters.AppUtils.Companion.getComponent
import app.di4.AgeLimitComponent
import app.transition.bindFlow as bindWithLifecycle
import app.mvi.BaseMviFragment
import app.mvi.MviView
import app.mvi.ViewBinder
import app.mvi.ViewModelFactory
import app.viewbinding.viewBinding as fragmentLazyFactory
import app.mvi.viewBinding
import app.ui.findRootFragment
import com.bumptech.glide.Glide
import live.vkplay.app.R
import live.vkplay.models.presentation.args.blog.ArgsCommon
import com.dravotra.mvitemplate.databinding.FragmentAgeLimitBinding
import streaminfo.api.StreamHost
import streaminfo.api.StreamSource
import streaminfo.api.dataSource
import streaminfo.api.host

internal class AgeLimitFragment :
    BaseMviFragment<AgeLimitViewImpl>(R.layout.fragment_age_limit) {

    private val viewModel: AgeLimitViewModel by viewModels {
        val host = getComponent(StreamHost::class.java, findRootFragment()).host
        val bundle = requireArguments()
        // API 33 and up uses the typed lookup. Older versions fetch untyped and safe-cast, so a
        // wrong type yields null.
        val initialArgs = if (Build.VERSION.SDK_INT >= 33) {
            bundle.getParcelable("BUNDLE_INITIAL_ARGS", ArgsCommon.BlogArgs::class.java)
        } else {
            bundle.getParcelable<Parcelable>("BUNDLE_INITIAL_ARGS") as? ArgsCommon.BlogArgs
        }
        // Missing or mistyped args throw IllegalArgumentException. The args are stored on the host
        // before the component below reads host.blogArgs.
        host.blogArgs = requireNotNull(initialArgs) { "Fragment doesn't contain initial args" }

        val petitionComponent = AgeLimitComponent(
            host.parent,
            host.core,
            host.navigation,
            host.feature,
            host.blogArgs,
        )
        val dependencies = getComponent(StreamSource::class.java, petitionComponent)
        ViewModelFactory(dependencies.dataSource)
    }

    /**
     * The view receives the binding property reference rather than a binding value. If the binding
     * is null, no image loads and no listeners are attached.
     */
    private val viewImpl by viewBinding {
        val bindingProperty = ::binding
        val ageLimitView = AgeLimitViewImpl(bindingProperty)
        bindingProperty.get()?.apply {
            // Clips the GIF to its view's outline shape.
            ageLimitGif.clipToOutline = true
            Glide.with(ageLimitGif).load(R.drawable.age_limit).into(ageLimitGif)
            ageLimitNegativeAction.setOnClickListener { ageLimitView.onNegativeActionClick() }
            ageLimitPositiveAction.setOnClickListener { ageLimitView.onPositiveActionClick() }
            back.setOnClickListener { ageLimitView.onBackClick() }
        }
        ageLimitView
    }

    private val binding by fragmentLazyFactory(FragmentAgeLimitBinding::bind)

    override fun createBinder(): ViewBinder<AgeLimitViewImpl> = viewModel

    override fun createView(): AgeLimitViewImpl = viewImpl

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Gives the back button initial focus, if the binding is available.
        binding?.back?.requestFocus()

        bindWithLifecycle(viewModel.labels) {
            // Only the Back label is handled; other labels are ignored.
            if (it == AgeLimitLabel.Back) {
                // TV builds send "stream_back" and other builds send "remove_stream", both with an
                // empty bundle.
                if (AppConfig.INSTANCE.isTvVersion)
                    requireActivity().supportFragmentManager.setFragmentResult(
                        "stream_back",
                        Bundle.EMPTY
                    )
                else
                    requireActivity().supportFragmentManager.setFragmentResult(
                        "remove_stream",
                        Bundle.EMPTY
                    )
            }
        }
    }

    companion object
}
