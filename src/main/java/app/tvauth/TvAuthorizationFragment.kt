/*
 * Screen fragment for TV authorization that connects an injected view model to a view holder built
 * over the layout binding. The base fragment gets the binder from createBinder and the view from
 * createView. In onViewCreated, the fragment starts observing the view model's label events.
 */
package app.tvauth

import android.os.Bundle
import android.view.View
import app.viewbinding.viewBinding as fragmentViewBinding
import app.binding.TvAuthorizationBinding as FragmentTvAuthorizationBinding
import javax.inject.Provider as ViewImplProvider
import app.transition.bindFlow as observe
import app.mvi.MviView
import app.mvi.ViewBinder
import app.mvi.ViewModelFactory
import app.mvi.viewBinding
import androidx.fragment.app.viewModels

class TvAuthorizationFragment : InjectedFragment<TvAuthorizationViewHolder>() {

	/**
	 * Must be set before viewModel is first used, because the factory reads it lazily and a
	 * lateinit property throws if it is still unset.
	 */
	lateinit var binderProvider: ViewImplProvider<TvAuthorizationViewModel>

	private val viewModel by viewModels<TvAuthorizationViewModel> {
		ViewModelFactory(binderProvider)
	}

	private val viewImpl by viewBinding {
		// Passes a reference to binding instead of its value, so the holder reads the binding only
		// when it needs it.
		TvAuthorizationViewHolder(::binding)
	}

	private val binding by fragmentViewBinding(this, FragmentTvAuthorizationBinding::bind)

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		// Each emitted label goes to ShowErrorLambda, which is given this fragment.
		observe(viewModel.labelEvents, ShowErrorLambda(this) as (Label) -> Unit)

	}

	override fun createBinder(): ViewBinder<TvAuthorizationViewHolder> {
		// This cast assumes the view model also implements ViewBinder for this holder. If it does
		// not, a ClassCastException is thrown.
		return viewModel as ViewBinder<TvAuthorizationViewHolder>
	}

	override fun createView(): TvAuthorizationViewHolder {
		return viewImpl
	}
}
