/*
 * Holds a cached file's name and last access time and parcels it by hand for Android Parcel
 * transport.
 */
package live.boosty.data.db.cache

import android.os.Parcel
import android.os.Parcelable

data class FileCache(
    val name: String,
    val lastAccessTime: Long,
) : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * Field order must match createFromParcel: name first, then lastAccessTime.
     */
    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeString(name)
        writeLong(lastAccessTime)
    }

    class ParcelCreator : Parcelable.Creator<FileCache> {
        override fun createFromParcel(parcel: Parcel) = FileCache(
            name = parcel.readString()!!,
            lastAccessTime = parcel.readLong(),
        )

        override fun newArray(size: Int): Array<FileCache?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<FileCache> = ParcelCreator()
    }
}
