/*
 * Wraps a list of PrivateToken values as a Moshi model and as a Parcelable. In a parcel the list
 * is stored as a count followed by each token's own fields. The creator rebuilds the list by
 * delegating each element to PrivateToken.CREATOR.
 */
package live.sollevel.models.data.centrifuge

import android.os.Parcel
import android.os.Parcelable

import java.util.ArrayList

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PrivateTokens(
    val tokens: List<PrivateToken>
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PrivateTokens> =
            object : Parcelable.Creator<PrivateTokens> {
                override fun createFromParcel(parcel: Parcel): PrivateTokens {
                    // The count must be the first int, exactly as writeToParcel wrote it. For
                    // example, 2 is followed by token1, channel1, token2 and channel2.
                    val size = parcel.readInt()
                    val tokens = ArrayList<PrivateToken>(size)
                    var i = 0
                    // The loop runs exactly size times, so a count of 0 yields an empty list and
                    // each pass consumes two strings.
                    while (i != size) {
                        tokens.add(PrivateToken.CREATOR.createFromParcel(parcel))
                        i++
                    }
                    return PrivateTokens(tokens)
                }

                override fun newArray(size: Int): Array<PrivateTokens?> {
                    return arrayOfNulls(size)
                }
            }
    }

    override fun describeContents(): Int {
        return 0
    }

    // Written as the list size followed by each token's own parcel data
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(tokens.size)
        for (token in tokens) {
            token.writeToParcel(dest, flags)
        }
    }
}
