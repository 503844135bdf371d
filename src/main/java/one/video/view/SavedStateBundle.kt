/*
 * Saves a view's state as the superclass state plus an optional Bundle. The Bundle is written
 * after the superclass data and read back in the same order. CREATOR rebuilds the state from a
 * Parcel.
 */
package one.video.view

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.View

class SavedStateBundle : View.BaseSavedState {

    val bundle: Bundle?

    constructor(parcel: Parcel) : super(parcel) {
        // Uses this class's loader so Parcelable classes inside the bundle can be resolved.
        bundle = parcel.readBundle(SavedStateBundle::class.java.classLoader)
    }

    constructor(parcelable: Parcelable?, bundle: Bundle?) : super(parcelable) {
        this.bundle = bundle
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        super.writeToParcel(out, flags)
        // Must come after the superclass data to match the read order in the Parcel constructor.
        out.writeBundle(bundle)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SavedStateBundle> = ParcelCreator()
    }

    class ParcelCreator : Parcelable.Creator<SavedStateBundle> {
        override fun createFromParcel(parcel: Parcel): SavedStateBundle {
            return SavedStateBundle(parcel)
        }

        override fun newArray(size: Int): Array<SavedStateBundle?> {
            return arrayOfNulls(size)
        }
    }
}
