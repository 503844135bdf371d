/*
 * Shows a bottom sheet listing three stream filter types, with the type from its arguments marked
 * selected, and reports the outcome through the activity's fragment results. A tap on an item
 * posts Select with that item's type; the close button and system back both post Cancel. Both use
 * BUNDLE_STREAM_FILTER_KEY as the result key and as the bundle key, so a caller must listen on the
 * activity's supportFragmentManager with that key.
 */
package live.boosty.presentation.dashboard.streamfilter

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import com.dravotra.mvi.BaseMviFragment
import com.dravotra.mvitemplate.databinding.FragmentBottomSheetStreamFiltersBinding
import live.boosty.domain.dashboard.StreamFilterType
import live.vkplay.app.R
import utils.onDebouncedClickListener
import viewbinding.viewBindings

class StreamFiltersBottomSheetFragment :
    BaseMviFragment(R.layout.fragment_bottom_sheet_stream_filters) {

    /**
     * Lazy, so the arguments are read on first use in onViewCreated; a missing entry or a value of
     * another type yields null on either API path and throws.
     */
    private val args: StreamFiltersBottomSheetArgs by lazy {
        val bundle = requireArguments()
        val parcelable: Parcelable? = if (Build.VERSION.SDK_INT >= 33) {
            bundle.getParcelable("BUNDLE_INITIAL_ARGS", StreamFiltersBottomSheetArgs::class.java)
        } else {
            @Suppress("DEPRECATION")
            bundle.getParcelable<Parcelable>("BUNDLE_INITIAL_ARGS") as? StreamFiltersBottomSheetArgs
        }
        if (parcelable == null) {
            throw IllegalArgumentException("Fragment doesn't contain initial args")
        }
        parcelable as StreamFiltersBottomSheetArgs
    }

    private val binding by viewBindings(FragmentBottomSheetStreamFiltersBinding::bind)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.AuthorizationBottomSheetDialogTheme)
        // Tying the callback to this fragment's lifecycle makes it intercept back only while the
        // sheet is started, and removes it on destroy.
        requireActivity().onBackPressedDispatcher.addCallback(this, backPressedCallback)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val adapter = StreamFilterAdapter(
            clickListener = { item ->
                requireActivity().supportFragmentManager.setFragmentResult(
                    BUNDLE_STREAM_FILTER_KEY,
                    bundleOf(BUNDLE_STREAM_FILTER_KEY to StreamFilterActionResult.Select(item.type))
                )
            }
        )
        // The close button reuses the back callback, so both paths post the same Cancel result.
        binding.close.onDebouncedClickListener { backPressedCallback.handleOnBackPressed() }
        val selectedType = args.selectedType
        // Exactly one item is selected when selectedType is one of these three; otherwise none is.
        adapter.items = listOf(
            StreamFilterItem(StreamFilterType.ALL_STREAMS, selected = selectedType == StreamFilterType.ALL_STREAMS),
            StreamFilterItem(StreamFilterType.GAMES, selected = selectedType == StreamFilterType.GAMES),
            StreamFilterItem(StreamFilterType.LIFESTYLE, selected = selectedType == StreamFilterType.LIFESTYLE),
        )
        binding.filters.adapter = adapter
    }

    /**
     * Initialized during construction, so it already exists when onCreate registers it.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            requireActivity().supportFragmentManager.setFragmentResult(
                BUNDLE_STREAM_FILTER_KEY,
                bundleOf(BUNDLE_STREAM_FILTER_KEY to StreamFilterActionResult.Cancel)
            )
        }
    }

    companion object {
        const val BUNDLE_STREAM_FILTER_KEY = "stream_filter_chosen_key"
    }
}
