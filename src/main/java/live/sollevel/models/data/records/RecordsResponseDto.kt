/*
 * Wraps the list found under "records"; being Parcelable, it can be placed in Android bundles and
 * intents.
 */
package live.sollevel.models.data.records

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class RecordsResponseDto(
    @param:Json(name = "records") val recordsDto: List<RecordDto>,
) : Parcelable
