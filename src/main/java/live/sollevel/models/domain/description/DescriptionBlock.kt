/*
 * Defines the kinds of blocks a description can hold, and each kind is parcelled through its own
 * hand-written CREATOR. Nothing written to the parcel names the subtype, so a reader must use the
 * creator of the exact class that wrote the data. Within each subtype, createFromParcel reads the
 * fields in the same order that writeToParcel writes them.
 */
package live.sollevel.models.domain.description

import android.os.Parcel
import android.os.Parcelable

sealed class DescriptionBlock : Parcelable {

    data object DescriptionErrorModel : DescriptionBlock() {

        override fun describeContents() = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            // Writes a placeholder int so the object has a payload; createFromParcel reads and
            // discards it so the parcel position stays in step.
            out.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<DescriptionErrorModel> = object : Parcelable.Creator<DescriptionErrorModel> {

            override fun createFromParcel(p: Parcel): DescriptionErrorModel {
                p.readInt()
                // Returns the singleton, so every unparcelled error model is the same instance.
                return DescriptionErrorModel
            }

            override fun newArray(size: Int) = arrayOfNulls<DescriptionErrorModel>(size)
        }
    }

    data class DescriptionChannelModel(val text: String) : DescriptionBlock() {

        override fun describeContents() = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(text)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<DescriptionChannelModel> = object : Parcelable.Creator<DescriptionChannelModel> {

                override fun createFromParcel(p: Parcel) = DescriptionChannelModel(p.readString()!!)
                override fun newArray(size: Int) = arrayOfNulls<DescriptionChannelModel>(size)
            }
        }
    }

    /**
     * This is a plain class rather than a data class, so equals compares identity, not field
     * values.
     */
    class DescriptionCustomBlockModel(
        val id: String,
        val url: String?,
        val imageUrl: String?,
        val description: String,
        val linkUrl: String?,
        val title: String
    ) : DescriptionBlock() {

        override fun describeContents() = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(id)
            // writeString accepts null, so url, imageUrl and linkUrl pass through as they are.
            out.writeString(url)
            out.writeString(imageUrl)
            out.writeString(description)
            out.writeString(linkUrl)
            out.writeString(title)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<DescriptionCustomBlockModel> = object : Parcelable.Creator<DescriptionCustomBlockModel> {

                // The arguments are positional and follow the write order; only id, description
                // and title are forced non-null with !!.
                override fun createFromParcel(p: Parcel) = DescriptionCustomBlockModel(
                    p.readString()!!,
                    p.readString(),
                    p.readString(),
                    p.readString()!!,
                    p.readString(),
                    p.readString()!!
                )

                override fun newArray(size: Int) = arrayOfNulls<DescriptionCustomBlockModel>(size)
            }
        }
    }
}
