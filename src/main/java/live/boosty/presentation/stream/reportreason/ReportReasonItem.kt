/*
 * Defines the fixed set of reasons a user can choose when reporting. Each reason pairs a
 * string-resource title with its own checked flag. Every subclass is a Parcelable data class, so a
 * list of reasons can go into a Bundle, and a selection changes by copying an item with a new
 * isChecked.
 */
package live.boosty.presentation.stream.reportreason

import android.os.Parcelable
import androidx.annotation.StringRes
import kotlinx.parcelize.Parcelize
import live.vkplay.app.R

/**
 * titleResId is set through each subclass's super call rather than its constructor, so equals,
 * copy and the parcel leave it out. Dmca(true) equals Dmca(true), while Dmca() does not equal
 * Dmca(true).
 */
sealed class ReportReasonItem(
    @StringRes
    val titleResId: Int
): Parcelable {
    /**
     * Every subclass defaults this to false, so a reason built with no arguments starts unchecked.
     */
    abstract val isChecked: Boolean

    @Parcelize
    data class Dmca(
        override val isChecked: Boolean = false
    ): ReportReasonItem(R.string.dmca)

    @Parcelize
    data class Violence(
        override val isChecked: Boolean = false
    ): ReportReasonItem(R.string.violence)

    @Parcelize
    data class Pornography(
        override val isChecked: Boolean = false
    ): ReportReasonItem(R.string.pornography)

    @Parcelize
    data class IncitingHatred(
        override val isChecked: Boolean = false
    ): ReportReasonItem(R.string.inciting_hatred)

    @Parcelize
    data class Discrimination(
        override val isChecked: Boolean = false
    ): ReportReasonItem(R.string.discrimination)

    @Parcelize
    data class Spam(
        override val isChecked: Boolean = false
    ): ReportReasonItem(R.string.spam)

    @Parcelize
    data class CasinosAndPyramids(
        override val isChecked: Boolean = false
    ): ReportReasonItem(R.string.casinos_and_pyramids)

    @Parcelize
    data class LgbtPropaganda(
        override val isChecked: Boolean = false
    ): ReportReasonItem(R.string.lgbt_propaganda)
}
