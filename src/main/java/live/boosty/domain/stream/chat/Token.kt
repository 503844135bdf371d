/*
 * Wraps one token string so it can be parceled and read from JSON.
 */
package live.boosty.domain.stream.chat

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class Token(val token: String) : Parcelable
