/*
 * Parcelable holder for a single isTV flag, so it can travel in a Bundle.
 */
package live.boosty.presentation.stream

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class OrientationArgs(
    val isTV: Boolean
) : Parcelable
