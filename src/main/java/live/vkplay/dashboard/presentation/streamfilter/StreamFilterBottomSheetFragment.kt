/*
 * Shows a bottom sheet of radio-style stream filter choices and reports the decision through the
 * activity's FragmentManager under "stream_filter_chosen_key". The entry checked at the start
 * comes from StreamFiltersBottomSheetArgs, read lazily from the arguments. Tapping an entry posts
 * Select with its type, while Back or the close button posts Cancel. The same string is both the
 * request key and the bundle key, so a listener reads the result from that key.
 */
package live.vkplay.dashboard.presentation.streamfilter

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import app.ui.DiffItemCallbackKt.createDiffItemCallback
import app.ui.setDebouncedClickListener
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding as ViewersDelegateFactory
import app.filter.StreamFilterAdapter
import app.filter.StreamFilterItem
import app.binding.items.ItemRadioButtonBinding
import app.filter.StreamFilterNoOpDiff
import app.filter.StreamFilterTypeDiff
import live.vkplay.app.R
import com.dravotra.mvitemplate.databinding.FragmentBottomSheetStreamFiltersBinding
import live.sollevel.models.presentation.args.filter.StreamFiltersBottomSheetArgs
import app.mvi.BaseMviBottomSheetFragment
import dalvafen.FilterDelegateBinder
import changeaccess.ui.SubscriptionLevelInflater
import dalvafen.ItemTypeMatcher
import live.boosty.domain.dashboard.StreamFilterType
import app.viewbinding.viewBinding as bottomSheetLazyFactory
import records.RecordParentInflater

class StreamFilterBottomSheetFragment : BaseMviBottomSheetFragment(R.layout.fragment_bottom_sheet_stream_filters) {

    private val binding by bottomSheetLazyFactory(FragmentBottomSheetStreamFiltersBinding::bind)

    /**
     * This lazy is not synchronized, so it must be read from one thread. API 33+ uses the typed
     * getParcelable and older versions cast. A missing or mismatched entry makes requireNotNull
     * throw IllegalArgumentException.
     */
    private val args: StreamFiltersBottomSheetArgs by lazy(LazyThreadSafetyMode.NONE) {
        val bundle = requireArguments()
        val parcelable = if (Build.VERSION.SDK_INT >= 33) {
            bundle.getParcelable("BUNDLE_INITIAL_ARGS", StreamFiltersBottomSheetArgs::class.java)
        } else {
            bundle.getParcelable<Parcelable>("BUNDLE_INITIAL_ARGS") as? StreamFiltersBottomSheetArgs
        }
        requireNotNull(parcelable) { "Fragment doesn't contain initial args" }
    }

    /**
     * Enabled from creation. It only posts Cancel and does not dismiss the sheet itself.
     */
    private val onBackPressed: OnBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            requireActivity().supportFragmentManager.setFragmentResult(
                "stream_filter_chosen_key", bundleOf(
                    "stream_filter_chosen_key" to StreamFilterActionResult.Cancel,
                )
            )
        }
    }

    override fun getBackPressedCallback(): OnBackPressedCallback = onBackPressed

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTheme(R.style.DarkBottomSheetDialogTheme)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val adapter = StreamFilterAdapter(
            createDiffItemCallback(
                StreamFilterTypeDiff.INSTANCE,
                app.ui.ContentsEqualityPredicate.INSTANCE, StreamFilterNoOpDiff.INSTANCE
            )
        )
        adapter.delegates.addDelegate(
            ViewersDelegateFactory<StreamFilterItem, StreamFilterItem, ItemRadioButtonBinding>(
                SubscriptionLevelInflater.INSTANCE,
                ItemTypeMatcher(3),
                block = FilterDelegateBinder { item ->
                    requireActivity().supportFragmentManager.setFragmentResult(
                        "stream_filter_chosen_key",
                        bundleOf("stream_filter_chosen_key" to StreamFilterActionResult.Select(item.type))
                    )
                },
                layoutInflater = RecordParentInflater.INSTANCE,
            )
        )
        // With no binding, the list stays empty and the close button is never wired.
        binding?.run {
            // Runs the Back callback and then dismisses, so closing this way also reports a
            // result.
            close.setDebouncedClickListener {
                backPressedCallback.handleOnBackPressed()
                dismiss()
            }
            val types = listOf(StreamFilterType.ALL_STREAMS, StreamFilterType.GAMES, StreamFilterType.LIFESTYLE)
            // An item is checked only when its type equals the initial selectedType. For example,
            // selectedType GAMES gives the flags false, true, false.
            adapter.items = (types.map { type -> StreamFilterItem(type, type == args.selectedType) })
            filters.adapter = adapter
        }
    }

    companion object
}
