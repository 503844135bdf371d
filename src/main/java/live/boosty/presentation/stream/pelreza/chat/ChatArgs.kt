/*
 * Parcelable chat screen arguments: a blog URL plus record and mentions flags.
 */
package live.boosty.presentation.stream.pelreza.chat

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ChatArgs(
    val blogUrl: String,
    val isRecord: Boolean,
    val isMentions: Boolean,
) : Parcelable
