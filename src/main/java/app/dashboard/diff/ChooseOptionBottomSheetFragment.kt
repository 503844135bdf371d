/*
 * A bottom sheet that shows a list of options taken from its arguments and reports the user's
 * choice through the activity's fragment manager. The arguments object is read lazily from the
 * arguments bundle. Its type supplies the result key, the list of options, whether the close
 * button shows, and which theme is used. Tapping an option posts that option's actions under the
 * result key. The close button and the back press both post OptionActions.Cancel under the same
 * key. Because onCreate reads the arguments, missing arguments fail when the fragment is created,
 * before any view exists.
 */
package app.dashboard.diff

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding as ViewersDelegate
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import app.viewbinding.viewBinding as bottomSheetLazyFactory
import app.ui.DiffItemCallbackKt.createDiffItemCallback
import app.ui.setDebouncedClickListener
import live.vkplay.app.R
import live.sollevel.dialogs.chooseoption.ChooseOptionBottomSheetArgs
import com.dravotra.mvitemplate.databinding.FragmentBottomSheetChooseOptionBinding
import live.vkplay.models.presentation.chooseOptions.content.OptionActions
import app.mvi.BaseMviBottomSheetFragment
import options.OptionDelegate
import options.OptionItemFilter
import description.ParentLayoutInflater
import options.OptionWithIconBinder
import extensions.context
import feed.FeedItem
import ui.bindings.IconTextBinding
import app.ui.ContentsEqualityPredicate

class ChooseOptionBottomSheetFragment : BaseMviBottomSheetFragment(R.layout.fragment_bottom_sheet_choose_option){

    private val binding by bottomSheetLazyFactory(FragmentBottomSheetChooseOptionBinding::bind)

    /**
     * This callback is enabled from construction and is given to the base class through
     * getBackPressedCallback. The handler itself only posts the cancel result and does not dismiss
     * the sheet.
     */
    private val backPressedCallback: OnBackPressedCallback = object : OnBackPressedCallback(enabled = true) {
        override fun handleOnBackPressed() {
            // The key is used both as the result key and as the bundle entry key, so a listener
            // registered on the activity's fragment manager reads the value back under
            // args.type.resultKey.
            requireActivity().supportFragmentManager.setFragmentResult(
                args.type.resultKey,
                bundleOf(
                    args.type.resultKey to OptionActions.Cancel
                )
            )
        }
    }

    // Initial args are stored in the arguments bundle under "BUNDLE_INITIAL_ARGS".
    private val args: ChooseOptionBottomSheetArgs by lazy(LazyThreadSafetyMode.NONE) {
        val bundle = requireArguments()
        // On API 33 and above, the typed getParcelable overload is used. Older versions use the
        // untyped overload with a safe cast, so a value of the wrong type becomes null.
        val initialArgs = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            bundle.getParcelable("BUNDLE_INITIAL_ARGS", ChooseOptionBottomSheetArgs::class.java)
        } else {
            bundle.getParcelable<Parcelable>("BUNDLE_INITIAL_ARGS") as? ChooseOptionBottomSheetArgs
        }
        // If the arguments are absent or of the wrong type, this throws on first access, which
        // happens in onCreate.
        initialArgs ?: throw IllegalArgumentException("Fragment doesn't contain initial args")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val adapter = TextItemAdapter(
            createDiffItemCallback(
                SameItemClassComparator.INSTANCE, ContentsEqualityPredicate.INSTANCE,
                NoOpPayloadCallback.INSTANCE
            )
        )
        // The delegate is registered before setItems runs, so option items can be bound when the
        // list first renders.
        adapter.delegatesManager.addDelegate(
            ViewersDelegate<FeedItem.OptionItem, FeedItem, IconTextBinding>(
                viewBinding = OptionWithIconBinder.instance as (LayoutInflater, ViewGroup) -> IconTextBinding,
                on = OptionItemFilter(3) as (FeedItem, List<FeedItem>, Int) -> Boolean,
                layoutInflater = ParentLayoutInflater.INSTANCE as (ViewGroup) -> LayoutInflater,
                block = OptionDelegate {
                    // This uses the same fragment manager and key as the cancel path, so one
                    // listener receives either the chosen actions or Cancel.
                    requireActivity().supportFragmentManager.setFragmentResult(
                        args.type.resultKey,
                        bundleOf(
                            args.type.resultKey to it.actions,
                        )
                    )
                } as AdapterDelegateViewBindingViewHolder<FeedItem.OptionItem, IconTextBinding>.() -> Unit
            )
        )

        // If binding is null, no view setup happens and the list stays without an adapter.
        binding?.also {
            it.close.isVisible = args.type.cancelable
            // The close button reuses the back-press handler, so both paths post an identical
            // Cancel result.
            it.close.setDebouncedClickListener(clickListener = { backPressedCallback.handleOnBackPressed() })
            adapter.setItems(args.type.buildOptions(it.context))
            it.options.layoutManager = LinearLayoutManager(it.context)
            it.options.adapter = adapter
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The theme must be set here in onCreate, before the dialog is built; draggable sheets get
        // the dark theme and the others get the white one.
        setStyle(STYLE_NORMAL, if (args.type.draggable) R.style.DarkBottomSheetDialogTheme else R.style.WhiteBottomSheetTheme)
    }

    override fun getBackPressedCallback(): OnBackPressedCallback = backPressedCallback

    companion object
}
