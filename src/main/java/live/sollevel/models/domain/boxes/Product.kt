/*
 * A product entry of a campaign, with an id, a logo string and a title, serialised both by the
 * generated Moshi adapter and by Parcel. The parcel holds the int and then the two strings in that
 * order, and the creator reads them back the same way.
 */
package live.sollevel.models.domain.boxes

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Product(
    val id: Int,
    val logo: String,
    val title: String
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(id)
        out.writeString(logo)
        out.writeString(title)
    }

    class ProductCreator : Parcelable.Creator<Product> {
        override fun createFromParcel(parcel: Parcel) = Product(
            id = parcel.readInt(),
            logo = parcel.readString()!!,
            title = parcel.readString()!!
        )

        override fun newArray(size: Int): Array<Product?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Product> = ProductCreator()
    }
}
