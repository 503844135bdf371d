package app.dashboard.diff

import adapters.ViewersDelegate
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import app.viewbinding.viewBinding as bottomSheetLazyFactory
import common.createDiffItemCallback
import common.setDebouncedClickListener
import live.vkplay.app.R
import live.sollevel.dialogs.chooseoption.ChooseOptionBottomSheetArgs
import com.dravotra.mvitemplate.databinding.FragmentBottomSheetChooseOptionBinding
import live.vkplay.models.presentation.chooseOptions.content.OptionActions
import app.mvi.BaseMviBottomSheetFragment
import options.OptionDelegate
import options.OptionItemFilter
import options.OptionParentInflater
import options.OptionWithIconBinder
import ui.context

class ChooseOptionBottomSheetFragment : BaseMviBottomSheetFragment(R.layout.fragment_bottom_sheet_choose_option){

    private val binding by bottomSheetLazyFactory(FragmentBottomSheetChooseOptionBinding::bind)

    override val backPressedCallback: OnBackPressedCallback = object : OnBackPressedCallback(enabled = true) {
        override fun handleOnBackPressed() {
            // Cancel is posted under the same key as a chosen option, so one listener gets either
            // result.
            requireActivity().supportFragmentManager.setFragmentResult(
                args.type.resultRequestKey,
                bundleOf(
                    args.type.resultRequestKey to OptionActions.Cancel
                )
            )
        }
    }

    // Initial args are stored in the arguments bundle under "BUNDLE_INITIAL_ARGS".
    private val args: ChooseOptionBottomSheetArgs by lazy(LazyThreadSafetyMode.NONE) {
        val bundle = requireArguments()
        // API 33 and up use the typed getParcelable. Older versions use the untyped call with a
        // safe cast, so a value of another type becomes null.
        val initialArgs = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            bundle.getParcelable("BUNDLE_INITIAL_ARGS", ChooseOptionBottomSheetArgs::class.java)
        } else {
            bundle.getParcelable<Parcelable>("BUNDLE_INITIAL_ARGS") as? ChooseOptionBottomSheetArgs
        }
        // A missing or mistyped value throws on first access, and onCreate reads args, so
        // arguments must be set before the fragment is created.
        initialArgs ?: throw IllegalArgumentException("Fragment doesn't contain initial args")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val adapter = OptionsAdapter(
            createDiffItemCallback(
                areItemsTheSame = OptionItemsComparator,
                getChangePayload = OptionChangePayload
            )
        )
        adapter.delegatesManager.addDelegate(
            ViewersDelegate(
                binder = OptionWithIconBinder,
                filter = OptionItemFilter(3),
                parentInflater = OptionParentInflater,
                delegate = OptionDelegate(onOptionClick = {
                    requireActivity().supportFragmentManager.setFragmentResult(
                        args.type.resultRequestKey,
                        bundleOf(
                            args.type.resultRequestKey to it.value,
                        )
                    )
                })
            )
        )

        // If binding is null, no items, close button or list are set up.
        binding?.also {
            it.close.isVisible = args.type.showClose
            // The close button reuses the back path, so it sends the same Cancel result.
            it.close.setDebouncedClickListener(clickListener = { backPressedCallback.handleOnBackPressed() })
            adapter.setItems(args.type.buildOptions(it.context))
            it.options.layoutManager = LinearLayoutManager(it.context)
            it.options.adapter = adapter
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The theme is picked from args here, ahead of onViewCreated.
        setTheme(if (args.type.darkTheme) R.style.DarkBottomSheetDialogTheme else R.style.WhiteBottomSheetTheme)
    }

    companion object
}
