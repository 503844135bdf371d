/*
 * Defines the category strip entries as a Parcelable sealed type. Content carries a category type
 * and a selected flag, and Loading is a single shared placeholder. Each variant writes its own
 * fields and supplies its own CREATOR, so a parcel must be read back with the creator of the
 * variant that wrote it.
 */
package live.boosty.presentation.stream.pelreza.chat.smile.category

import android.os.Parcel
import android.os.Parcelable
import live.sollevel.models.domain.smile.SmileCategoryType

sealed class EvleTroCategoryItem : Parcelable {
    data class Content(
        val smileCategoryType: SmileCategoryType,
        val selected: Boolean,
    ) : EvleTroCategoryItem() {
        override fun describeContents(): Int {
            return 0
        }

        /**
         * The write order must match createFromParcel: category first, then selected as 1 or 0.
         * Reading turns any non-zero int back into true.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.apply {
                writeParcelable(smileCategoryType, flags)
                writeInt(if (selected) 1 else 0)
            }
        }

        /**
         * Naming the companion CREATOR exposes it as the static CREATOR field that Parcelable
         * unmarshalling looks up.
         */
        companion object CREATOR : Parcelable.Creator<Content> {

            override fun createFromParcel(parcel: Parcel): Content {
                return parcel.run {
                    // The !! throws if a null category was written or cannot be loaded with this
                    // class loader.
                    Content(
                        readParcelable(Content::class.java.classLoader)!!,
                        readInt() != 0
                    )
                }
            }

            override fun newArray(size: Int): Array<Content?> {
                return arrayOfNulls(size)
            }
        }
    }

    object Loading : EvleTroCategoryItem() {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // Writes a single int so the parcel carries a value for this object. The creator reads
            // that int back to stay aligned.
            parcel.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<Loading> =
            object : Parcelable.Creator<Loading> {
                override fun createFromParcel(source: Parcel): Loading {
                    source.readInt() // read the dummy value
                    // Always returns the same singleton, so identity checks against Loading still
                    // hold after unparceling.
                    return Loading
                }

                override fun newArray(size: Int): Array<Loading?> = arrayOfNulls(size)
            }
    }
}
