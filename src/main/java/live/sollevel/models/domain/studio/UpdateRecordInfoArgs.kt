/*
 * Parcels a list of title text blocks and an optional category. Writing emits the block count,
 * each block through writeParcelable, then a 0/1 marker and the category only when it is non-null.
 * The creator reads these back in the same order.
 */
package live.sollevel.models.domain.studio

import android.os.Parcel
import android.os.Parcelable
import live.sollevel.models.domain.category.Category
import live.sollevel.models.domain.textblock.TextBlock
import kotlinx.parcelize.parcelableCreator

data class UpdateRecordInfoArgs(
    val titleData: List<TextBlock>,
    val category: Category?,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(titleData.size)
        for (block in titleData) {
            // writeParcelable records each block's class name, which is why the reader uses
            // readParcelable with a class loader instead of a fixed creator.
            dest.writeParcelable(block, flags)
        }
        if (category != null) {
            dest.writeInt(1)
            category.writeToParcel(dest, flags)
        } else {
            dest.writeInt(0)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UpdateRecordInfoArgs> = UpdateRecordInfoArgsCreator()

        class UpdateRecordInfoArgsCreator : Parcelable.Creator<UpdateRecordInfoArgs> {
            override fun createFromParcel(source: Parcel): UpdateRecordInfoArgs {
                return UpdateRecordInfoArgs(mutableListOf<TextBlock>().apply {
                    for (unused in 0 until source.readInt()) {
                        add(
                            source.readParcelable(UpdateRecordInfoArgs::class.java.classLoader)!!
                        )
                    }
                }, if (source.readInt() == 0) null else parcelableCreator<Category>().createFromParcel(source))
            }

            override fun newArray(size: Int): Array<UpdateRecordInfoArgs?> {
                return arrayOfNulls(size)
            }
        }
    }
}
