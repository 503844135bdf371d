/*
 * Describes a campaign by its integer id and an optional list of RuleDto, and can be read by Moshi
 * or written to a Parcel by hand. Because rules can be null, the parcel form puts a presence
 * marker before the list, so the reader can tell null apart from an empty list.
 */
package live.sollevel.models.data.boxes

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.parcelableCreator

@JsonClass(generateAdapter = true)
data class Campaign(
    @Json(name = "id") val id: Int,
    @Json(name = "rules") val rules: List<RuleDto>?
): Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) = with(receiver = dest) {
        // The id always comes first, and the creator's first readInt consumes it.
        writeInt(id)
        // 0 marks a missing list; 1 is followed by the size and the items
        if (rules == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(rules.size)
            // Each RuleDto writes its own body, and the creator reads it back through
            // parcelableCreator<RuleDto>(), so both sides must use the same layout.
            rules.forEach { it.writeToParcel(dest, flags) }
        }
    }
    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR = object : Parcelable.Creator<Campaign> {
            override fun createFromParcel(source: Parcel) = with(receiver = source) {
                // The reads run in this order: id, then the marker, then the size (only when the
                // marker is not 0). E.g. id 5 with two rules reads 5, 1, 2 and then two RuleDto
                // bodies.
                Campaign(readInt(),
                    if (readInt() == 0) null else List(readInt()) { parcelableCreator<RuleDto>().createFromParcel(source) })
            }
            override fun newArray(size: Int) = arrayOfNulls<Campaign>(size)
        }
    }
}
