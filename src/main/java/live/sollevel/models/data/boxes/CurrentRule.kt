/*
 * Describes the rule a campaign is currently on: an integer id, a Progress value and a required
 * list of ProductDto. The parcel form is the id, then the Progress body, then a product count
 * followed by that many ProductDto bodies. The creator reads these back in the same sequence.
 */
package live.sollevel.models.data.boxes

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.parcelableCreator

@JsonClass(generateAdapter = true)
data class CurrentRule(
    @Json(name="id") val id:Int,
    @Json(name="progress") val progress: Progress,
    @Json(name="products") val products: List<ProductDto>
): Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) = with(receiver = dest){
        writeInt(id)
        // Progress is read back through parcelableCreator<Progress>(), so its write and read
        // layouts must agree.
        progress.writeToParcel(dest, flags)
        // There is no null marker before the count, since products is non-null; an empty list
        // writes just 0.
        writeInt(products.size)
        products.forEach { it.writeToParcel(dest, flags) }
    }

    override fun describeContents() = 0

    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR = object : Parcelable.Creator<CurrentRule> {
            override fun createFromParcel(source: Parcel) = with(receiver = source) {
                // The argument order is the read order: id, Progress, then the count; e.g. a count
                // of 3 reads three ProductDto bodies.
                CurrentRule(readInt(),
                    parcelableCreator<Progress>().createFromParcel(source),
                    List(readInt()) { parcelableCreator<ProductDto>().createFromParcel(source) })
            }

            override fun newArray(size: Int) = arrayOfNulls<CurrentRule>(size)
        }
    }
}
