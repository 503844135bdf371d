/*
 * Models each selectable report reason as a Parcelable subtype that pairs a fixed string resource
 * for its title with a checked flag that defaults to false.
 */
package live.vkplay.reportreason.presentation

import android.os.Parcelable
import androidx.annotation.StringRes
import kotlinx.parcelize.Parcelize
import live.vkplay.app.R

/**
 * titleResId is not a data-class property of the subtypes, so equality and copy() depend only on
 * the subtype and isChecked; toggling a reason means calling copy(isChecked = ...).
 */
sealed class ReportReasonItem(@StringRes val titleResId: Int) : Parcelable {

    abstract val isChecked: Boolean

    @Parcelize
    data class Spam(override val isChecked: Boolean = false) : ReportReasonItem(R.string.spam)

    @Parcelize
    data class Pornography(override val isChecked: Boolean = false) :
        ReportReasonItem(R.string.pornography)

    @Parcelize
    data class Discrimination(override val isChecked: Boolean = false) :
        ReportReasonItem(R.string.discrimination)

    @Parcelize
    data class LgbtPropaganda(override val isChecked: Boolean = false) :
        ReportReasonItem(R.string.lgbt_propaganda)

    @Parcelize
    data class IncitingHatred(override val isChecked: Boolean = false) :
        ReportReasonItem(R.string.inciting_hatred)

    @Parcelize
    data class CasinosAndPyramids(override val isChecked: Boolean = false) :
        ReportReasonItem(R.string.casinos_and_pyramids)

    @Parcelize
    data class Violence(override val isChecked: Boolean = false) :
        ReportReasonItem(R.string.violence)

    @Parcelize
    data class Dmca(override val isChecked: Boolean = false) : ReportReasonItem(R.string.dmca)
}
