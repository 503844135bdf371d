/*
 * Parcelable arguments pairing a required blog URL with an optional levelId.
 */
package live.sollevel.norvatec.domain.store

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class NorvaTecArgs(
    val blogUrl: String,
    val levelId: String?,
) : Parcelable
