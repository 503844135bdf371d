/*
 * Shows a bottom sheet list of options described by the type in its arguments and reports the
 * user's choice. Picking an option or backing out posts a fragment result on the activity's
 * fragment manager. That result uses type.resultKey both as the request key and as the bundle key.
 * Its value is the item's optionAction, or OptionActions.Cancel on back or close. onCreate reads
 * the arguments, picks a theme and registers the back handler before onViewCreated fills the list.
 */
package live.boosty.presentation.common.chooseoption

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager

import com.dravotra.mvi.BaseMviFragment
import com.dravotra.mvitemplate.databinding.FragmentBottomSheetChooseOptionBinding

import live.boosty.presentation.category.getParcelableCompat
import live.boosty.presentation.common.chooseoption.content.OptionActions
import live.boosty.presentation.dashboard.recentReleases.contextOf
import live.boosty.presentation.dashboard.recentReleases.pairsToBundle

import live.vkplay.app.R

import util.lazyValue
import util.setClickListener

import viewbinding.viewBinding

class ChooseOptionBottomSheetFragment : BaseMviFragment(R.layout.fragment_bottom_sheet_choose_option) {
    private val binding by viewBinding(FragmentBottomSheetChooseOptionBinding::bind)

    /**
     * Enabled from the start, so it intercepts back presses. It only posts Cancel; the handler
     * itself does not close the fragment.
     */
    private val backPressedCallback: OnBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            requireActivity().supportFragmentManager.setFragmentResult(
                args.type.resultKey,
                pairsToBundle(args.type.resultKey to OptionActions.Cancel)
            )
        }
    }

    /**
     * Resolved on first access, so it needs arguments to be set by then. Below API 33 it reads key
     * "BUNDLE_INITIAL_ARGS"; a missing or wrongly typed value throws IllegalArgumentException.
     */
    private val args by lazyValue {
        val args = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requireArguments().getParcelableCompat<ChooseOptionBottomSheetArgs>()
        } else {
            requireArguments().getParcelable("BUNDLE_INITIAL_ARGS") as? ChooseOptionBottomSheetArgs
        }

        requireNotNull(args) { "Fragment doesn't contain initial args" }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Draggable types get one style and all others another, set before any view is created.
        setTheme(
            if (args.type.isDraggable) R.style.AuthorizationBottomSheetDialogTheme
            else R.style.EditAvatarTheme
        )

        // Tied to this fragment's lifecycle, so it is active only while the fragment is started
        // and is removed on destroy.
        requireActivity().onBackPressedDispatcher.addCallback(this, backPressedCallback)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Each click posts the chosen item's optionAction under resultKey; the sheet stays open.
        val chooseOptionsAdapter = ChooseOptionAdapter(
            onClickListener = {
                requireActivity().supportFragmentManager.setFragmentResult(
                    args.type.resultKey,
                    pairsToBundle(args.type.resultKey to it.optionAction)
                )
            }
        )

        binding.close.run {
            isVisible = args.type.isCancelable
            // Close reuses the back handler, so both paths deliver the same Cancel result.
            setClickListener {
                backPressedCallback.handleOnBackPressed()
            }
        }

        // The option list is built by the type from the view's context.
        chooseOptionsAdapter.setItems(args.type.buildOptions(binding.contextOf()))

        binding.options.apply {
            layoutManager = LinearLayoutManager(binding.contextOf())
            adapter = chooseOptionsAdapter
        }
    }

    companion object
}
