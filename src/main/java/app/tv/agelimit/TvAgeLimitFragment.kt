/*
 * Shows the TV age-limit screen. It builds an AgeLimitViewModel from the root fragment's
 * StreamHost parts and the BlogArgs in its arguments, wires three buttons to AgeLimitIntents, and
 * turns the Back label into a fragment result on the activity's fragment manager. The view model
 * serves as the binder for TvAgeLimitViewImpl, and the view impl is created lazily through
 * viewIntent, which also sets focus, loads the gif and attaches the listeners.
 */
package app.tv.agelimit

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.fragment.app.viewModels
import com.bumptech.glide.Glide
import live.vkplay.app.R
import live.vkplay.models.presentation.args.blog.ArgsCommon
import live.vkplay.stream.databinding.FragmentTvAgeLimitBinding
import stream.agelimit.AgeLimitIntent
import stream.agelimit.AgeLimitLabel
import stream.agelimit.AgeLimitViewModel
import app.dashboard.adapters.AppUtils.Companion.getComponent as entryPoint
import app.di4.AgeLimitComponent
import streaminfo.api.StreamHost
import streaminfo.api.StreamSource
import streaminfo.api.dataSource
import streaminfo.api.host
import app.transition.bindFlow as bindTo
import app.mvi.BaseMviFragment
import app.mvi.MviView
import app.mvi.ViewModelFactory
import app.viewbinding.viewBinding
import app.mvi.viewBinding as viewIntent
import app.mvi.ViewBinder
import app.ui.findRootFragment
import app.config.AppConfig

class TvAgeLimitFragment : BaseMviFragment<TvAgeLimitViewImpl>(R.layout.fragment_tv_age_limit) {

    companion object

    /**
     * The factory lambda runs on first access to viewModel. It throws IllegalArgumentException
     * when "BUNDLE_INITIAL_ARGS" is missing or is not a BlogArgs.
     */
    private val viewModel by viewModels<AgeLimitViewModel> {

        val builder = entryPoint(StreamHost::class.java, findRootFragment()).host

        val bundle = requireArguments()
        // API 33 added the typed getParcelable; older versions use the untyped call plus a safe
        // cast, so both paths give null for a wrong type.
        val parcelable: Parcelable? = if (Build.VERSION.SDK_INT >= 33) {
            bundle.getParcelable("BUNDLE_INITIAL_ARGS", ArgsCommon.BlogArgs::class.java)
        } else {
            bundle.getParcelable<Parcelable>("BUNDLE_INITIAL_ARGS") as? ArgsCommon.BlogArgs
        }
        if (parcelable == null) {
            throw IllegalArgumentException("Fragment doesn't contain initial args")
        }
        // After the null check this cast cannot fail, because both branches yield only a BlogArgs
        // or null.
        val args = parcelable as ArgsCommon.BlogArgs

        // The component combines the host's parent, core, navigation and feature parts with args,
        // and its StreamSource dataSource feeds ViewModelFactory.
        val component = AgeLimitComponent(builder.parent, builder.core, builder.navigation, builder.feature, args)

        ViewModelFactory(
            entryPoint(StreamSource::class.java, component).dataSource
        )
    }

    private val binding by viewBinding(FragmentTvAgeLimitBinding::bind)

    private val viewImpl by viewIntent {
        // binding is passed as a function reference, so the view impl reads the current binding
        // each time it uses it; if binding is null here, none of the setup below runs.
        TvAgeLimitViewImpl(::binding).also { tvAgeLimitViewImpl ->
            binding?.apply {
                back.requestFocus()
                // Clips the gif to the view's outline shape.
                ageLimitGif.clipToOutline = true
                Glide
                    .with(ageLimitGif)
                    .load(R.drawable.age_limit)
                    .into(ageLimitGif)
                ageLimitNegativeAction.setOnClickListener {
                    tvAgeLimitViewImpl.dispatch(AgeLimitIntent.OnNegativeActionClick)
                }
                ageLimitPositiveAction.setOnClickListener {
                    tvAgeLimitViewImpl.dispatch(AgeLimitIntent.OnPositiveActionClick)
                }
                back.setOnClickListener {
                    tvAgeLimitViewImpl.dispatch(AgeLimitIntent.OnBackClick)
                }
            }
        }
    }

    /**
     * The view model is used directly as the binder; the generic cast is not checked at runtime.
     */
    @Suppress("UNCHECKED_CAST")
    override fun createBinder() = viewModel as ViewBinder<TvAgeLimitViewImpl>

    override fun createView() = viewImpl

    override fun onStart() {
        super.onStart()
        binding?.apply {
            // Posting defers the focus request until after the queued layout work, and it repeats
            // on every start.
            back.post { back.requestFocus() }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Reading the value into a local forces the lazy view model here, so missing arguments
        // fail in onViewCreated.
        val viewModel = viewModel

        bindTo(viewModel.labels) {
            if (it == AgeLimitLabel.Back) {
                val fragmentManager = requireActivity().supportFragmentManager
                // The request key depends on AppConfig.INSTANCE.isTvVersion, so a listener must
                // register the matching key; the result carries an empty bundle, and other labels
                // are ignored.
                val requestKey = if (AppConfig.INSTANCE.isTvVersion) "stream_back" else "remove_stream"
                fragmentManager.setFragmentResult(
                    requestKey,
                    Bundle.EMPTY
                )
            }
        }
    }
}
