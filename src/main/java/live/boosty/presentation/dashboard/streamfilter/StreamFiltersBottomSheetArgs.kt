package live.boosty.presentation.dashboard.streamfilter

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import live.boosty.domain.dashboard.StreamFilterType

/**
 * Parcelable arguments that carry the filter type to show as currently selected.
 */
@Parcelize
data class StreamFiltersBottomSheetArgs(val selectedType: StreamFilterType) : Parcelable
