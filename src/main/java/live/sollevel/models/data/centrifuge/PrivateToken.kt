/*
 * Holds a token string together with the channel it belongs to, both non-null. The Parcelable
 * creator reads token and then channel, which matches the order of writeToParcel. PrivateTokens
 * reuses these same read and write methods for each element of its list.
 */
package live.sollevel.models.data.centrifuge

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PrivateToken(
    val token: String,
    val channel: String
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PrivateToken> = object : Parcelable.Creator<PrivateToken> {
            override fun createFromParcel(parcel: Parcel): PrivateToken {
                val token = parcel.readString()
                val channel = parcel.readString()
                // A missing string in either position throws a NullPointerException instead of
                // building a partial token.
                return PrivateToken(token!!, channel!!)
            }

            override fun newArray(size: Int): Array<PrivateToken?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(token)
        dest.writeString(channel)
    }
}
