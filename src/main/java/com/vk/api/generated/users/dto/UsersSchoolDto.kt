/*
 * Describes a school entry parsed from JSON, where every Int and String field is optional, and
 * carries it through an Android Parcel. writeToParcel and CREATOR work as a pair: each Int is
 * stored as a presence flag followed by its value, and each String is stored directly. Both sides
 * must walk the fields in the same order so that createFromParcel rebuilds the same object.
 */
package com.vk.api.generated.users.dto

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

/**
 * The JSON key class is mapped to schoolClass because class is a reserved word in Kotlin.
 */
data class UsersSchoolDto(
    @Json(name = "city")
    private val city: Int? = null,
    @Json(name = "class")
    private val schoolClass: String? = null,
    @Json(name = "class_id")
    private val classId: Int? = null,
    @Json(name = "country")
    private val country: Int? = null,
    @Json(name = "id")
    private val id: String? = null,
    @Json(name = "name")
    private val name: String? = null,
    @Json(name = "type")
    private val type: Int? = null,
    @Json(name = "type_str")
    private val typeStr: String? = null,
    @Json(name = "year_from")
    private val yearFrom: Int? = null,
    @Json(name = "year_graduated")
    private val yearGraduated: Int? = null,
    @Json(name = "year_to")
    private val yearTo: Int? = null,
    @Json(name = "speciality")
    private val speciality: String? = null,
) : Parcelable {
    override fun describeContents(): Int = 0

    // "class" is printed instead of the property name
    override fun toString(): String =
        "UsersSchoolDto(city=$city, class=$schoolClass, classId=$classId, country=$country, id=$id, name=$name, " +
            "type=$type, typeStr=$typeStr, yearFrom=$yearFrom, yearGraduated=$yearGraduated, yearTo=$yearTo, " +
            "speciality=$speciality)"

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // writeInt has no way to store null, so a 0 flag marks an absent value and a 1 flag comes
        // before a present one. For city = 5 the parcel gets 1 and then 5; for a null city it gets
        // only 0.
        if (city == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(city)
        }
        // Strings need no flag, because writeString records null by itself.
        dest.writeString(schoolClass)
        if (classId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(classId)
        }
        if (country == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(country)
        }
        dest.writeString(id)
        dest.writeString(name)
        if (type == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(type)
        }
        dest.writeString(typeStr)
        if (yearFrom == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(yearFrom)
        }
        if (yearGraduated == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(yearGraduated)
        }
        if (yearTo == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(yearTo)
        }
        dest.writeString(speciality)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UsersSchoolDto> = object : Parcelable.Creator<UsersSchoolDto> {
            // Each nullable Int reads its flag first and reads the value only when the flag is
            // non-zero. This consumes one or two ints, exactly as writeToParcel wrote them. The
            // arguments follow the write order field by field, so inserting a field means changing
            // both methods at the same position.
            override fun createFromParcel(parcel: Parcel) = UsersSchoolDto(
                city = if (parcel.readInt() == 0) null else parcel.readInt(),
                schoolClass = parcel.readString(),
                classId = if (parcel.readInt() == 0) null else parcel.readInt(),
                country = if (parcel.readInt() == 0) null else parcel.readInt(),
                id = parcel.readString(),
                name = parcel.readString(),
                type = if (parcel.readInt() == 0) null else parcel.readInt(),
                typeStr = parcel.readString(),
                yearFrom = if (parcel.readInt() == 0) null else parcel.readInt(),
                yearGraduated = if (parcel.readInt() == 0) null else parcel.readInt(),
                yearTo = if (parcel.readInt() == 0) null else parcel.readInt(),
                speciality = parcel.readString()
            )
            override fun newArray(size: Int): Array<UsersSchoolDto?> = arrayOfNulls(size)
        }
    }
}
