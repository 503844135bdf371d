/*
 * Makes an access-restriction value, holding only a display permission, passable through Android
 * Parcels. AccessRestrictions writes nothing of its own and delegates to the nested Display, which
 * stores its flag as one int. Reading follows the same order through the CREATOR fields, so the
 * outer creator simply asks Display's creator to read from the parcel.
 */
package live.sollevel.models.domain.access

import android.os.Parcel
import android.os.Parcelable

data class AccessRestrictions(val display: Display) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        display.writeToParcel(out, flags)
    }


    data class Display(val allowed: Boolean) : Parcelable {

        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            // True is written as 1 and false as 0; the reader treats any nonzero int as true.
            out.writeInt(if (allowed) 1 else 0)
        }

        class DisplayCreator : Parcelable.Creator<Display> {
            override fun createFromParcel(parcel: Parcel): Display =
                Display(allowed = parcel.readInt() != 0)

            override fun newArray(size: Int): Array<out Display?> = arrayOfNulls(size)
        }


        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Display> =
                DisplayCreator()
        }
    }

    class AccessRestrictionsCreator : Parcelable.Creator<AccessRestrictions> {
        override fun createFromParcel(parcel: Parcel): AccessRestrictions =
            AccessRestrictions(Display.CREATOR.createFromParcel(parcel))

        override fun newArray(size: Int): Array<out AccessRestrictions?> = arrayOfNulls(size)
    }


    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AccessRestrictions> =
            AccessRestrictionsCreator()
    }
}
