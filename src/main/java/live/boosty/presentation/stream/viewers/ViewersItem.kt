/*
 * Defines the row kinds a viewers list can hold (category headers with an expanded flag,
 * empty-category placeholders, a divider, loading and error markers, and single viewers) as one
 * sealed Parcelable hierarchy, so whole lists can go into a Bundle. Header, EmptyCategory and
 * Viewer write their fields by hand, and each has a nested Creator, exposed as a @JvmField
 * CREATOR, that must read the fields back in the same order. The three objects get their parcel
 * code from @Parcelize. Enum values travel as their name strings and come back through valueOf.
 */
package live.boosty.presentation.stream.viewers

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class ViewersItem : Parcelable {

    data class Header(
        val type: Type,
        val isExpanded: Boolean
    ) : ViewersItem() {
        /**
         * Constants are parcelled by name, so renaming or removing one makes valueOf throw when a
         * parcel written with the old name is read back.
         */
        enum class Type {
            OWNER,
            MODERATORS,
            VIEWERS,
            VIEWERS_WITH_TIMEOUT,
            VIEWERS_WITH_BAN
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(type.name)
            // The Boolean travels as an int, 1 for true; createFromParcel treats any non-zero
            // value as true.
            out.writeInt(if (isExpanded) 1 else 0)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR = HeaderCreator()
        }

        class HeaderCreator() : Parcelable.Creator<Header> {
            override fun createFromParcel(parcel: Parcel): Header {
                // readString()!! throws if the parcel holds null at this position, and valueOf
                // throws IllegalArgumentException for a name that matches no constant.
                return Header(
                    Type.valueOf(parcel.readString()!!),
                    parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int) = arrayOfNulls<Header>(size)
        }
    }

    data class EmptyCategory(
        val type: Type
    ) : ViewersItem() {
        enum class Type {
            MODERATORS,
            VIEWERS,
            VIEWERS_WITH_TIMEOUT,
            VIEWERS_WITH_BAN
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            // Only the type is written; EmptyCategoryCreator reads back exactly this one string.
            out.writeString(type.name)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR = EmptyCategoryCreator()
        }

        class EmptyCategoryCreator() : Parcelable.Creator<EmptyCategory> {
            override fun createFromParcel(parcel: Parcel): EmptyCategory {
                return EmptyCategory(
                    Type.valueOf(parcel.readString()!!)
                )
            }

            override fun newArray(size: Int) = arrayOfNulls<EmptyCategory>(size)
        }
    }

    /**
     * The Parcelize plugin generates writeToParcel and CREATOR for these objects, so they need no
     * hand-written parcel code.
     */
    @Parcelize
    object Divider : ViewersItem()

    @Parcelize
    object Loading : ViewersItem()

    @Parcelize
    object Error : ViewersItem()

    /**
     * This is a plain class, so equals, hashCode and toString are written by hand and all cover
     * the same four fields.
     */
    class Viewer(
        val id: String,
        val garviVo: Int,
        val name: String,
        val avatarUrl: String
    ) : ViewersItem() {
        override fun describeContents() = 0

        /**
         * Field order here is not constructor order. ViewerCreator reads id, name, avatarUrl,
         * garviVo, so both lists must change together.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(id)
            out.writeString(name)
            out.writeString(avatarUrl)
            out.writeInt(garviVo)
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is Viewer) {
                return false
            }
            // Every field takes part in equality, so two Viewers with the same id but a different
            // name or avatarUrl are unequal.
            return id == other.id &&
                name == other.name &&
                avatarUrl == other.avatarUrl &&
                garviVo == other.garviVo
        }

        override fun hashCode(): Int {
            // Combines the same fields as equals, in the same order, with the usual multiply-by-31
            // step, so equal viewers always hash alike.
            var result = id.hashCode()
            result = result * 31 + name.hashCode()
            result = result * 31 + avatarUrl.hashCode()
            return result * 31 + garviVo.hashCode()
        }

        override fun toString(): String {
            return "Viewer(id=$id, name=$name, avatarUrl=$avatarUrl, garviVo=$garviVo)"
        }

        companion object {
            @JvmField
            val CREATOR = ViewerCreator()
        }

        class ViewerCreator : Parcelable.Creator<Viewer> {
            override fun createFromParcel(parcel: Parcel): Viewer {
                // The named arguments put each value into the right constructor slot even though
                // the reads follow parcel order, not constructor order.
                return Viewer(
                    id = parcel.readString()!!,
                    name = parcel.readString()!!,
                    avatarUrl = parcel.readString()!!,
                    garviVo = parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<Viewer?> {
                return arrayOfNulls(size)
            }
        }
    }
}
