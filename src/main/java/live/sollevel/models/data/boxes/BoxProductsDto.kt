/*
 * Wraps a list of products and moves it through a Parcel as a count followed by each product.
 * createFromParcel rebuilds the list in the same order.
 */
package live.sollevel.models.data.boxes

import com.squareup.moshi.JsonClass

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

@JsonClass(generateAdapter = true)
data class BoxProductsDto(
    val products: List<ProductDto>,
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The list is written as its size followed by the items themselves
        parcel.writeInt(products.size)
        for (product in products) product.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BoxProductsDto> {
        /**
         * The count read first sets how many ProductDto entries follow. Each entry must consume
         * exactly what it wrote, or the remaining reads go out of step.
         */
        override fun createFromParcel(parcel: Parcel): BoxProductsDto {
            val size = parcel.readInt()
            val products = ArrayList<ProductDto>(size)
            for (i in 0 until size) products.add(parcelableCreator<ProductDto>().createFromParcel(parcel))
            return BoxProductsDto(products)
        }

        override fun newArray(size: Int): Array<BoxProductsDto?> {
            return arrayOfNulls(size)
        }
    }
}
