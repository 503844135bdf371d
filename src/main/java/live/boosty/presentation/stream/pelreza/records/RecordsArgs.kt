/*
 * Parcelable launch arguments for the records screen: a blog URL and two flags.
 */
package live.boosty.presentation.stream.pelreza.records

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class RecordsArgs(
    val blogUrl: String,
    val isOffline: Boolean,
    val isRecord: Boolean,
): Parcelable
