/*
 * Models the choices the share sheet can report back: a plain share, or hosting or unhosting under
 * a display name. Each variant is made Parcelable by hand so it can travel in a fragment result
 * bundle. Each has its own CREATOR that reads back exactly what its writeToParcel wrote.
 */
package live.vkplay.stream.presentation.stream.sharebottomsheetfragment

import android.os.Parcel
import android.os.Parcelable

sealed class ShareActions : Parcelable {

    object SHARE : ShareActions() {

        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // SHARE has no state, so a single int marker is written for createFromParcel to
            // consume.
            parcel.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<SHARE> = object : Parcelable.Creator<SHARE> {

            override fun createFromParcel(parcel: Parcel): SHARE {
                // The marker is read and dropped, and the existing object is returned, so
                // unparcelling never yields a second SHARE.
                return SHARE.apply { parcel.readInt() }
            }

            override fun newArray(size: Int): Array<SHARE?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class HOST(val displayName: String) : ShareActions() {

        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(displayName)
        }

        companion object {

            @JvmField
            val CREATOR: Parcelable.Creator<HOST> = object : Parcelable.Creator<HOST> {

                override fun createFromParcel(parcel: Parcel): HOST {
                    // readString()!! throws when the parcel holds null, so a read HOST always has
                    // a non-null name.
                    return HOST(parcel.readString()!!)
                }

                override fun newArray(size: Int): Array<HOST?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    data class UNHOST(val displayName: String) : ShareActions() {

        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(displayName)
        }

        companion object {

            @JvmField
            val CREATOR: Parcelable.Creator<UNHOST> = object : Parcelable.Creator<UNHOST> {

                override fun createFromParcel(parcel: Parcel): UNHOST {
                    // The layout matches HOST and stores only the name, so which variant comes
                    // back depends on the CREATOR that reads it.
                    return UNHOST(parcel.readString()!!)
                }

                override fun newArray(size: Int): Array<UNHOST?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }
}
