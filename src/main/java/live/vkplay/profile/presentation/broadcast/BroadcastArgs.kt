/*
 * Wraps a single blog URL string as a Parcelable so it can travel in a Bundle.
 */
package live.vkplay.profile.presentation.broadcast

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize data class BroadcastArgs(val blogUrl: String) : Parcelable
