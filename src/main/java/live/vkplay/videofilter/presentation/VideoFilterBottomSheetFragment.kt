/*
 * Shows a bottom sheet that lists either stream sort orders or VOD time ranges, and reports the
 * user's choice through the activity's fragment manager. initialArgs lazily reads the launch
 * arguments from the "BUNDLE_INITIAL_ARGS" bundle entry. onViewCreated builds the rows for the
 * filter type, marks the row matching the incoming selection, and binds them to a delegate
 * adapter. Tapping a row posts Select and the back callback posts Cancel, both under
 * "video_filter_chosen_key".
 */
package live.vkplay.videofilter.presentation

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import app.viewbinding.viewBinding as bottomSheetLazyFactory
import app.mvi.BaseMviBottomSheetFragment
import app.ui.createDiffItemCallback
import app.ui.setDebouncedClickListener
import app.ui.setInitialArgs
import app.videofilter.NoOpCallback
import app.videofilter.SameIdComparator
import app.videofilter.VideoFilterAdapter
import app.videofilter.VideoFilterType
import app.videofilter.delegate.videoFilterAdapterDelegate
import live.vkplay.app.R
import live.vkplay.videofilter.databinding.FragmentBottomSheetVideoFiltersBinding
import live.sollevel.videofilter.domain.Orders
import live.sollevel.videofilter.domain.TimeFilter
import live.sollevel.videofilter.presentation.VideoFilterItem as VideoFilterListItem

class VideoFilterBottomSheetFragment :
    BaseMviBottomSheetFragment(R.layout.fragment_bottom_sheet_video_filters) {

    /**
     * Used through ?. below, so view setup is skipped entirely whenever this yields null.
     */
    private val binding: FragmentBottomSheetVideoFiltersBinding? by bottomSheetLazyFactory(
        FragmentBottomSheetVideoFiltersBinding::bind,
    )

    /**
     * First access must come after newFragment has attached arguments, or requireArguments throws;
     * it is only read from onViewCreated.
     */
    private val initialArgs by lazy(LazyThreadSafetyMode.NONE) {
        val bundle = requireArguments()
        // API 33 added the typed getParcelable overload. Older versions use the untyped call plus
        // a safe cast, so a value of another type becomes null instead of throwing.
        val args: VideoFilterBottomSheetArgs? = if (Build.VERSION.SDK_INT >= 33) {
            bundle.getParcelable("BUNDLE_INITIAL_ARGS", VideoFilterBottomSheetArgs::class.java)
        } else {
            bundle.getParcelable<Parcelable>("BUNDLE_INITIAL_ARGS") as? VideoFilterBottomSheetArgs
        }
        // Missing or wrong-typed args fail fast with IllegalArgumentException on first access.
        requireNotNull(args) { "Fragment doesn't contain initial args" }
    }

    private val onBackPressed: OnBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // The result goes to the activity's fragment manager, so listeners must register
            // there, not on a parent fragment's child manager.
            requireActivity().supportFragmentManager.setFragmentResult(
                "video_filter_chosen_key",
                bundleOf("video_filter_chosen_key" to VideoFilterActionResult.Cancel),
            )
        }
    }

    override fun getBackPressedCallback(): OnBackPressedCallback = onBackPressed

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTheme(R.style.DarkBottomSheetDialogTheme)
    }

    @Suppress("LongMethod")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Posts the wrapped domain item, not the list row, so a listener gets a VideoFilterItem it
        // can pass back as selectedItem.
        val onItemClick: (VideoFilterListItem) -> Unit = {
            requireActivity().supportFragmentManager.setFragmentResult(
                "video_filter_chosen_key",
                bundleOf("video_filter_chosen_key" to VideoFilterActionResult.Select(item = it.item)),
            )
        }
        // Rows are matched by SameIdComparator. The list is set only once here, so diffing matters
        // only if setItems is called again.
        val delegateAdapter = VideoFilterAdapter(
            createDiffItemCallback<VideoFilterListItem>(
                itemsTheSame = SameIdComparator.sameId,
                changePayload = NoOpCallback.noOp,
            ),
        ).apply {
            delegates.addDelegate(videoFilterAdapterDelegate(onItemClick))
        }
        binding?.apply {
            // Close goes through the base class's backPressedCallback instead of posting a result
            // directly.
            close.setDebouncedClickListener { backPressedCallback.handleOnBackPressed() }
            // This when has no else, so it must cover every VideoFilterType; a new type needs a
            // new branch here.
            val items = when (initialArgs.videoFilterType) {
                // Selection is plain equality. For example, selectedItem == Orders.LIKED marks
                // only the second row, and a TimeFilter selection marks none.
                VideoFilterType.LIVESTREAM -> listOf(
                    VideoFilterListItem(
                        item = Orders.VIEWED,
                        isSelected = initialArgs.selectedItem == Orders.VIEWED,
                    ),
                    VideoFilterListItem(
                        item = Orders.LIKED,
                        isSelected = initialArgs.selectedItem == Orders.LIKED,
                    ),
                    VideoFilterListItem(
                        item = Orders.CREATED,
                        isSelected = initialArgs.selectedItem == Orders.CREATED,
                    ),
                )
                // Built through create with the raw selected item, unlike the LIVESTREAM branch,
                // which compares inline.
                VideoFilterType.VOD -> listOf(
                    VideoFilterListItem.create(
                        filter = TimeFilter.ALL,
                        selected = initialArgs.selectedItem,
                    ),
                    VideoFilterListItem.create(
                        filter = TimeFilter.LAST_24_HOURS,
                        selected = initialArgs.selectedItem,
                    ),
                    VideoFilterListItem.create(
                        filter = TimeFilter.LAST_WEEK,
                        selected = initialArgs.selectedItem,
                    ),
                    VideoFilterListItem.create(
                        filter = TimeFilter.LAST_MONTH,
                        selected = initialArgs.selectedItem,
                    ),
                )
            }
            // Items are set before the adapter is attached, so the first layout already has them.
            delegateAdapter.setItems(items)
            filters.adapter = delegateAdapter
        }
    }

    companion object {
        /**
         * Uses the no-arg constructor so the system can recreate the fragment, and attaches args
         * through setInitialArgs for initialArgs to read.
         */
        fun newFragment(args: VideoFilterBottomSheetArgs): VideoFilterBottomSheetFragment {
            return VideoFilterBottomSheetFragment().also { fragment ->
                fragment.setInitialArgs(args)
            }
        }
    }
}
