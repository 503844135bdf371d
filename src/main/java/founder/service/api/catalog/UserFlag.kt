/*
 * Declares a call that fetches one named user flag, along with the two Parcelable holders it
 * returns. UserFlags packs its single Boolean as one int. Flags writes that int with no framing of
 * its own, so a Flags parcel holds exactly one int, which both creators must read back the same
 * way.
 */
package founder.service.api.catalog

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import errors.ErrorResponse
import http.PathParam
import http.SendEndpoint
import result.Result as ApiResult

internal interface UserFlag {
@JsonClass(generateAdapter = true)
data class UserFlags(
    val canViewAdultContent: Boolean
) : Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) {
        // Reading treats any nonzero int as true, so 1 and 0 round-trip.
        out.writeInt(if (canViewAdultContent) 1 else 0)
    }

    override fun describeContents(): Int = 0

    class UserFlagsCreator : Parcelable.Creator<UserFlags> {
        override fun createFromParcel(`in`: Parcel) = UserFlags(
            canViewAdultContent = `in`.readInt() != 0,
        )

        override fun newArray(size: Int) = arrayOfNulls<UserFlags?>(size)
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, where Android looks for a Parcelable
         * creator.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<UserFlags> = UserFlagsCreator()
    }
}

@JsonClass(generateAdapter = true)
data class Flags(
    val flags: UserFlags
) : Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) {
        // this.flags is the UserFlags property, while the bare flags is the Int parameter, which
        // is passed through.
        this.flags.writeToParcel(out, flags)
    }

    override fun describeContents(): Int = 0

    class FlagsCreator : Parcelable.Creator<Flags> {
        override fun createFromParcel(`in`: Parcel) = Flags(
            flags = UserFlags.CREATOR.createFromParcel(`in`)
        )

        override fun newArray(size: Int) = arrayOfNulls<Flags?>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Flags> = FlagsCreator()
    }
}

    @SendEndpoint("user/current/flag/{flag_name}")
    suspend fun getUserFlag(
        @PathParam("flag_name") flagName: String
    ): ApiResult<Flags, ErrorResponse>
}
