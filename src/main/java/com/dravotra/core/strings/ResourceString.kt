/*
 * Describes a piece of UI text without needing a Context: either literal text or an Android string
 * or plurals resource with optional format arguments. Because it is Parcelable, it can be kept in
 * saved state and turned into a String later. Each subtype writes its fields to a Parcel, and its
 * own Creator reads them back in the same order. resolve then picks the Resources call that
 * matches the subtype, recursing once for MaskNested.
 */
package com.dravotra.core.strings

import android.content.Context
import android.content.res.Resources
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.PluralsRes
import androidx.annotation.StringRes

sealed class ResourceString : Parcelable {

    data class Raw(val text: String) : ResourceString() {

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Raw> = RawCreator()
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(text)
        }

        class RawCreator : Parcelable.Creator<Raw> {

            /**
             * The readString result is forced non-null, so the parcel must hold the text that
             * writeToParcel wrote; a null there throws NullPointerException.
             */
            override fun createFromParcel(parcel: Parcel) = Raw(parcel.readString()!!)

            override fun newArray(size: Int): Array<Raw?> = arrayOfNulls(size)
        }
    }

    data class Res(
        @StringRes val resId: Int
    ) : ResourceString() {

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Res> = ResCreator()
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(resId)
        }

        class ResCreator : Parcelable.Creator<Res> {

            override fun createFromParcel(parcel: Parcel) = Res(parcel.readInt())

            override fun newArray(size: Int): Array<Res?> = arrayOfNulls(size)
        }
    }

    data class Plural(
        @PluralsRes val pluralsResId: Int,
        val count: Int
    ) : ResourceString() {

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Plural> = PluralCreator()
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(pluralsResId)
            out.writeInt(count)
        }

        class PluralCreator : Parcelable.Creator<Plural> {

            /**
             * Kotlin evaluates arguments left to right, so the first readInt is the plurals id and
             * the second is the count, matching writeToParcel.
             */
            override fun createFromParcel(parcel: Parcel) =
                Plural(parcel.readInt(), parcel.readInt())

            override fun newArray(size: Int): Array<Plural?> = arrayOfNulls(size)
        }
    }

    data class Mask(
        @StringRes val resId: Int,
        val arg: Any
    ) : ResourceString() {

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Mask> = MaskCreator()
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(resId)
            // writeValue tags the value with its type, so arg must be a type Parcel supports, such
            // as a String, a boxed number or a Parcelable; any other type makes the write throw.
            out.writeValue(arg)
        }

        class MaskCreator : Parcelable.Creator<Mask> {

            /**
             * The class loader lets readValue rebuild a Parcelable arg, and the !! rejects a null
             * value.
             */
            override fun createFromParcel(parcel: Parcel) =
                Mask(parcel.readInt(), parcel.readValue(Mask::class.java.classLoader)!!)

            override fun newArray(size: Int): Array<Mask?> = arrayOfNulls(size)
        }
    }

    data class MaskNested(
        @StringRes val resId: Int,
        val arg: ResourceString
    ) : ResourceString() {

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<MaskNested> = MaskNestedCreator()
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(resId)
            // writeParcelable records the nested ResourceString's class name before its fields, so
            // the reader can pick the right subtype's CREATOR.
            out.writeParcelable(arg, flags)
        }

        class MaskNestedCreator : Parcelable.Creator<MaskNested> {

            override fun createFromParcel(parcel: Parcel) =
                MaskNested(
                    parcel.readInt(),
                    parcel.readParcelable<ResourceString>(MaskNested::class.java.classLoader)!!
                )

            override fun newArray(size: Int): Array<MaskNested?> = arrayOfNulls(size)
        }
    }

    data class MaskPlural(
        @PluralsRes val pluralsResId: Int,
        val count: Int,
        val arg: Any
    ) : ResourceString() {

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<MaskPlural> = MaskPluralCreator()
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(pluralsResId)
            out.writeInt(count)
            out.writeValue(arg)
        }

        class MaskPluralCreator : Parcelable.Creator<MaskPlural> {

            override fun createFromParcel(parcel: Parcel) =
                MaskPlural(
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readValue(MaskPlural::class.java.classLoader)!!
                )

            override fun newArray(size: Int): Array<MaskPlural?> = arrayOfNulls(size)
        }
    }

    /**
     * For a Plural with count 3, getQuantityString picks the resource's form for 3 and fills its
     * placeholder with 3 again. MaskNested resolves its inner string first and passes that String
     * as the only format argument of resId. MaskPlural uses count only to choose the form and uses
     * arg to fill it.
     */
    fun resolve(resources: Resources): String = when (this) {
        is Raw -> text
        is Res -> resources.getString(resId)
        is Plural -> resources.getQuantityString(pluralsResId, count, count)
        is Mask -> resources.getString(resId, arg)
        is MaskNested -> Mask(resId, arg.resolve(resources)).resolve(resources)
        is MaskPlural -> resources.getQuantityString(pluralsResId, count, arg)
    }

    /**
     * Resolves against the Context's current Resources, so the result follows that Context's
     * locale and configuration.
     */
    fun resolve(context: Context): String = resolve(context.resources)
}
