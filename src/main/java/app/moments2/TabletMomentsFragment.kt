/*
 * Shows the tablet moments screen for one blog. The view model is built lazily from a blog-scoped
 * component, which is created from the BlogArgs stored in the fragment's arguments. The view
 * implementation renders through a view binding that it reaches by property reference. Once the
 * view exists, the view model's label events are handed to onEachWithLifecycle with a label
 * handler. Filter results posted under a fixed key on the activity's fragment manager are
 * forwarded to dispatchActiveFilterChanged.
 */
package app.moments2

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.lifecycle.ViewModelLazy
import app.compat.ParcelCompat2
import app.components.ComponentHolder
import app.dashboard.adapters.AppUtils.Companion.getComponent as getEntryPoint
import app.di4.BlogMomentsComponent
import app.transition.bindFlow as onEachWithLifecycle
import app.mvi.ViewModelFactory
import app.mvi.viewBinding
import app.ui.findRootFragment
import app.viewbinding.viewBinding as lazyForFragment
import live.vkplay.models.presentation.args.blog.ArgsCommon
import app.records.ui.RecordsFilterBinding as FragmentMomentsBinding
import moments.MomentsFragmentLabelHandler as EffectLabelHandler
import moments.MomentsLabel
import moments.MomentsViewImpl as TabletMomentsViewImpl
import moments.MomentsViewModel

class TabletMomentsFragment : MomentsBaseFragment<Nothing>() {
    /**
     * The factory lambda runs when viewModel is first read, so the fragment must already have
     * arguments by then; requireArguments throws IllegalStateException otherwise.
     */
    override val viewModel: MomentsViewModel by ViewModelLazy(
        MomentsViewModel::class,
        { viewModelStore },
        {
            // Builds the blog-scoped component from the fragment's initial args and takes the view model from it.
            val builder = getEntryPoint(ComponentHolder::class.java, findRootFragment()).component
            val bundle = requireArguments()
            // Both branches yield null when nothing is stored, which turns into the
            // IllegalArgumentException below.
            val parcelable: Parcelable? = if (Build.VERSION.SDK_INT >= 33) {
                ParcelCompat2.initialArgs(bundle) as Parcelable?
            } else {
                // The safe cast makes a parcelable of any other type count as missing on this
                // path.
                bundle.getParcelable<Parcelable>("BUNDLE_INITIAL_ARGS") as? ArgsCommon.BlogArgs
            }
            if (parcelable == null) {
                throw IllegalArgumentException("Fragment doesn't contain initial args")
            }
            // On the newer path no type check has happened yet, so a value that is not BlogArgs
            // fails here with ClassCastException.
            val args = parcelable as ArgsCommon.BlogArgs
            val component = builder.args(args).build()
            ViewModelFactory(getEntryPoint(BlogMomentsComponent::class.java, component).provider())
        }
    )
    /**
     * Passing ::binding instead of its value defers the binding lookup until the view
     * implementation reads it.
     */
    override val viewImpl by viewBinding { TabletMomentsViewImpl(::binding) }
    private val binding by lazyForFragment(FragmentMomentsBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        onEachWithLifecycle(viewModel.labelEvents, EffectLabelHandler(this) as (MomentsLabel) -> Unit)

        // The listener is registered on the activity's fragment manager, not a child manager, so
        // the filter result must be set there under the same key; it is bound to this fragment's
        // lifecycle.
        requireActivity().supportFragmentManager
            .setFragmentResultListener("video_filter_chosen_key", this) { _, result -> dispatchActiveFilterChanged(result) }
    }

    companion object
}
