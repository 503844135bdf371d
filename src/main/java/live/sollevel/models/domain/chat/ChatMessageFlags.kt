/*
 * Parcelable pair of message flags that Moshi serializes through a generated adapter.
 */
package live.sollevel.models.domain.chat

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class ChatMessageFlags(
    val isFirstMessage: Boolean,
    val isParentDeleted: Boolean,
) : Parcelable
