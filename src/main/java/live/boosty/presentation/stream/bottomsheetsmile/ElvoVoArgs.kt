/*
 * Carries the smiles, blog, dialog type and follow flag into the bottom sheet as a Parcelable.
 * writeToParcel writes the fields in a fixed order, and CREATOR must read them back in exactly
 * that order.
 */
package live.boosty.presentation.stream.bottomsheetsmile

import android.os.Parcel
import android.os.Parcelable

import live.boosty.domain.dashboard.Blog
import live.boosty.presentation.stream.pelreza.chat.smile.SmileItem

class ElvoVoArgs(
    val smiles: List<SmileItem.SmileImage>,
    val blog: Blog,
    val dialogType: ElvoVoType,
    val follow: Boolean
) : Parcelable {

    // Parcel layout: dialog type, blog, smiles (size first), follow flag
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(dialogType.name)
        blog.writeToParcel(out, flags)
        out.writeInt(smiles.size)
        for (smile in smiles) {
            smile.writeToParcel(out, flags)
        }
        out.writeInt(if (follow) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ElvoVoArgs> = object : Parcelable.Creator<ElvoVoArgs> {
            override fun createFromParcel(parcel: Parcel): ElvoVoArgs {
                // The type is stored by enum name, so renaming an ElvoVoType constant makes
                // valueOf throw on parcels written before the rename.
                val type = ElvoVoType.valueOf(parcel.readString()!!)
                val blog = Blog.CREATOR.createFromParcel(parcel)
                val size = parcel.readInt()
                val smiles = ArrayList<SmileItem.SmileImage>(size)
                var index = 0
                // The loop reads exactly the count written before the list. For example, a size of
                // 3 gives three SmileImage reads, and then the follow int.
                while (index != size) {
                    smiles.add(SmileItem.SmileImage.CREATOR.createFromParcel(parcel))
                    index++
                }
                // Follow is written as 1 or 0, and any nonzero value reads back as true.
                val follow = parcel.readInt() != 0
                return ElvoVoArgs(smiles, blog, type, follow)
            }

            override fun newArray(size: Int): Array<ElvoVoArgs?> = arrayOfNulls(size)
        }
    }
}
