/*
 * Groups the two category-visibility actions, Hide and Show, as parcelable singletons extending
 * StreamActions. Each writes a single placeholder int, and its creator reads that int and returns
 * the existing object. Callers can therefore match a restored action against Hide or Show by
 * identity.
 */
package live.boosty.presentation.common.chooseoption.content

import android.os.Parcel
import android.os.Parcelable

interface HideCategoryActions {

    object Hide : StreamActions() {

        class HideActionCreator : Parcelable.Creator<Hide> {
            override fun createFromParcel(parcel: Parcel): Hide {
                // The value is discarded; reading it only keeps the parcel position in step with
                // the int writeToParcel wrote.
                parcel.readInt()
                return Hide
            }

            override fun newArray(size: Int): Array<Hide?> {
                return arrayOfNulls(size)
            }
        }

        @JvmField
        val CREATOR: Parcelable.Creator<Hide> = HideActionCreator()

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }
    }

    object Show : StreamActions() {

        class ShowActionCreator : Parcelable.Creator<Show> {
            override fun createFromParcel(parcel: Parcel): Show {
                parcel.readInt()
                return Show
            }

            override fun newArray(size: Int): Array<Show?> {
                return arrayOfNulls(size)
            }
        }

        @JvmField
        val CREATOR: Parcelable.Creator<Show> = ShowActionCreator()

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }
    }
}
