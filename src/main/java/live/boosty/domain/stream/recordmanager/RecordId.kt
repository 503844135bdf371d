/*
 * Wraps a record id string, which can be parcelled and is serialized by a generated Moshi JSON
 * adapter.
 */
package live.boosty.domain.stream.recordmanager

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class RecordId(
    val value: String
) : Parcelable
