/*
 * Parcelable argument that carries the description text into the bottom sheet.
 */
package live.vkplay.stream.presentation.stream.descriptionchannelmore

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DescriptionChannelMoreArgs(val text: String) : Parcelable
