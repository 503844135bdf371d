/*
 * Passes a category and a records-tab flag through a Parcel by hand. writeToParcel writes the
 * category first and then the flag as 1 or 0. The private constructor, reached through CREATOR,
 * reads them back in that same order.
 */
package live.sollevel.models.presentation.args.category

import android.os.Parcel
import android.os.Parcelable
import live.sollevel.models.domain.category.Category
import kotlinx.parcelize.parcelableCreator

data class CategoryArgs(
    val category: Category,
    val selectedRecordsTab: Boolean
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        category.writeToParcel(out, flags)
        // On reading, any nonzero int counts as true, so writing 1 or 0 round-trips the flag
        // exactly.
        out.writeInt(if (selectedRecordsTab) 1 else 0)
    }

    companion object {

        @Suppress("unused")
        @JvmField
        val CREATOR = object : Parcelable.Creator<CategoryArgs> {
            override fun createFromParcel(parcel: Parcel) = CategoryArgs(parcel)
            override fun newArray(size: Int) = arrayOfNulls<CategoryArgs>(size)
        }
    }

    override fun describeContents() = 0

    /**
     * Reads must follow the write order, category then flag. Otherwise the flag's int would be
     * read as part of the category.
     */
    private constructor(parcel: Parcel) : this(
        category = parcelableCreator<Category>().createFromParcel(parcel),
        selectedRecordsTab = parcel.readInt() != 0
    )
}
