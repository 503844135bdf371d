/*
 * Models the rows of a smile picker list: category headers, header spacers, smile images with
 * their animation flag and access level, error and empty-search rows, and loading placeholders for
 * headers and images. Every variant is Parcelable through a hand-written writeToParcel and a
 * private creator exposed as its static CREATOR. Each creator reads exactly the values its writer
 * wrote, in the same order. Singleton rows write a marker int that their creator reads and
 * discards before returning the shared instance.
 */
package live.boosty.presentation.stream.pelreza.chat.smile

import android.os.Parcel
import android.os.Parcelable
import live.sollevel.models.domain.smile.Smile
import live.sollevel.models.domain.smile.SmileCategoryType
import kotlinx.parcelize.parcelableCreator

sealed class SmileItem : Parcelable {

    data class SmileCategory(val smileCategoryType: SmileCategoryType) : SmileItem() {
        // The Java reducers and effects read the category type by this name.
        @JvmField
        val type: SmileCategoryType = smileCategoryType

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<SmileCategory> = SmileCategoryItemCreator
        }

        override fun describeContents() = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            // writeParcelable records the concrete class along with the data, so the reader can
            // rebuild whichever category subtype was stored.
            out.writeParcelable(smileCategoryType, flags)
        }
    }

    object CategoryHeaderSpace : SmileItem() {
        @JvmField
        val CREATOR: Parcelable.Creator<CategoryHeaderSpace> = CategoryHeaderSpaceCreator

        override fun describeContents() = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }
    }

    data class SmileImage(
        val smile: Smile,
        val isSmileAnimationEnabled: Boolean,
        val access: Access,
    ) : SmileItem() {
        // Search results carry no access from a mapper: they are free.
        constructor(smile: Smile, isSmileAnimationEnabled: Boolean) : this(smile, isSmileAnimationEnabled, Access.FREE)

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<SmileImage> = SmileImageItemCreator

            // Callable as a static method from Java; copy keeps smile and access and changes only
            // the animation flag.
            @JvmStatic
            fun withAnimationEnabled(image: SmileImage, isSmileAnimationEnabled: Boolean): SmileImage =
                image.copy(isSmileAnimationEnabled = isSmileAnimationEnabled)
        }

        enum class Access {
            FREE,
            AFTER_FOLLOW,
            AFTER_PAID_SUBSCRIBE,
        }

        override fun describeContents() = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            // The fields go in this order: the Smile's own parcel data, then the flag as 1 or 0,
            // then the access enum by name. SmileImageItemCreator reads them back in the same
            // order.
            smile.writeToParcel(out, flags)
            out.writeInt(if (isSmileAnimationEnabled) 1 else 0)
            out.writeString(access.name)
        }
    }

    object Error : SmileItem() {
        @JvmField
        val CREATOR: Parcelable.Creator<Error> = ErrorCreator

        override fun describeContents() = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }
    }

    object SearchEmpty : SmileItem() {
        @JvmField
        val CREATOR: Parcelable.Creator<SearchEmpty> = SearchEmptyCreator

        override fun describeContents() = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }
    }

    sealed class Loading : SmileItem() {
        data class SmileCategory(
            val shimmerTextSize: ShimmerTextSize
        ) : Loading() {
            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<Loading.SmileCategory> = SmileCategoryCreator
            }

            override fun describeContents() = 0

            override fun writeToParcel(out: Parcel, flags: Int) {
                // Stored by enum name, so renaming LONG or SHORT makes valueOf in
                // SmileCategoryCreator throw IllegalArgumentException for data written under the
                // old name.
                out.writeString(shimmerTextSize.name)
            }

            enum class ShimmerTextSize {
                LONG,
                SHORT
            }
        }

        object SmileImage : Loading() {
            @JvmField
            val CREATOR: Parcelable.Creator<Loading.SmileImage> = LoadingSmileImageCreator

            override fun describeContents() = 0

            override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeInt(1)
            }
        }
    }

    /**
     * Builds the outer SmileItem.SmileCategory; the similarly named SmileCategoryCreator belongs
     * to Loading.SmileCategory.
     */
    private object SmileCategoryItemCreator : Parcelable.Creator<SmileCategory> {
        override fun createFromParcel(parcel: Parcel): SmileCategory {
            // Uses this class's class loader to resolve the stored class name; a null entry throws
            // NullPointerException through !!.
            return SmileCategory(
                smileCategoryType = parcel.readParcelable(SmileCategory::class.java.classLoader)!!
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<SmileCategory>(size)
    }

    private object SmileImageItemCreator : Parcelable.Creator<SmileImage> {
        override fun createFromParcel(parcel: Parcel): SmileImage {
            // parcelableCreator looks up Smile's CREATOR and reads the Smile first, which leaves
            // the parcel positioned at the flag and access written after it.
            val smile = parcelableCreator<Smile>().createFromParcel(parcel)
            // Any non-zero int counts as enabled; an unknown or null access name throws here
            // rather than falling back to FREE.
            return SmileImage(
                smile = smile,
                isSmileAnimationEnabled = parcel.readInt() != 0,
                access = SmileImage.Access.valueOf(parcel.readString()!!)
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<SmileImage>(size)
    }

    private object CategoryHeaderSpaceCreator : Parcelable.Creator<CategoryHeaderSpace> {
        override fun createFromParcel(parcel: Parcel): CategoryHeaderSpace {
            parcel.readInt()
            return CategoryHeaderSpace
        }

        override fun newArray(size: Int) = arrayOfNulls<CategoryHeaderSpace>(size)
    }

    private object LoadingSmileImageCreator : Parcelable.Creator<Loading.SmileImage> {
        override fun createFromParcel(parcel: Parcel): Loading.SmileImage {
            // Loading.SmileImage and SmileImage share a simple name; this creator returns the
            // loading singleton, not an image row.
            parcel.readInt()
            return Loading.SmileImage
        }

        override fun newArray(size: Int) = arrayOfNulls<Loading.SmileImage>(size)
    }

    private object ErrorCreator : Parcelable.Creator<Error> {
        override fun createFromParcel(parcel: Parcel): Error {
            parcel.readInt()
            return Error
        }

        override fun newArray(size: Int) = arrayOfNulls<Error>(size)
    }

    private object SearchEmptyCreator : Parcelable.Creator<SearchEmpty> {
        override fun createFromParcel(parcel: Parcel): SearchEmpty {
            parcel.readInt()
            return SearchEmpty
        }

        override fun newArray(size: Int) = arrayOfNulls<SearchEmpty>(size)
    }

    private object SmileCategoryCreator : Parcelable.Creator<Loading.SmileCategory> {
        /**
         * Reads the shimmer size name written by Loading.SmileCategory; for example, "SHORT"
         * becomes ShimmerTextSize.SHORT.
         */
        override fun createFromParcel(parcel: Parcel) = Loading.SmileCategory(
            shimmerTextSize = Loading.SmileCategory.ShimmerTextSize.valueOf(
                parcel.readString()!!
            )
        )

        override fun newArray(size: Int) = arrayOfNulls<Loading.SmileCategory>(size)
    }
}
