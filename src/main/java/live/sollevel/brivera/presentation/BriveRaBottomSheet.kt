/*
 * Describes a dialog destination for one blog and smile, with an optional user id and a button
 * flag, which the navigation layer can carry as a Parcelable and turn into a fragment.
 * writeToParcel and CREATOR.createFromParcel use the same field order, so a screen can be written
 * out and rebuilt. createDialog then packs the fields into ElvoVoArgs of type FOLLOW for the
 * fragment.
 */
package live.sollevel.brivera.presentation

import android.os.Parcel
import android.os.Parcelable
import com.dravotra.core.navigation.DialogScreen
import live.boosty.presentation.stream.bottomsheetsmile.ElvoVoType as DialogType
import app.ui.setInitialArgs
import live.sollevel.models.domain.dashboard.Blog
import live.sollevel.brivera.presentation.elvovo.ElvoVoArgs
import app.drarotro.BriveRaBottomSheet2 as BriveRaFragment

data class BriveRaBottomSheet(
    val userId: String?,
    val smileId: String,
    val blog: Blog,
    val buttonEnabled: Boolean
) : DialogScreen("BriveRaBottomSheet") {

    /**
     * Rebuilds the screen in the order writeToParcel wrote it: userId, blog, smileId, then the
     * button flag as an int.
     */
    companion object CREATOR : Parcelable.Creator<BriveRaBottomSheet> {
        override fun createFromParcel(parcel: Parcel): BriveRaBottomSheet {
            val userId = parcel.readString()
            // The !! throws if blog was written as null, so a parcel without a blog cannot produce
            // a screen.
            val blog = parcel.readParcelable<Blog>(BriveRaBottomSheet::class.java.classLoader)!!
            val smileId = parcel.readString()!!
            // Any non-zero int reads as true; writeToParcel only writes 1 or 0.
            val buttonEnabled = parcel.readInt() != 0

            return BriveRaBottomSheet(
                userId = userId,
                blog = blog,
                smileId = smileId,
                buttonEnabled = buttonEnabled
            )
        }

        override fun newArray(size: Int): Array<BriveRaBottomSheet?> {
            return arrayOfNulls(size)
        }
    }

    // Hashes and prints the fields in parcel order rather than constructor order.
    override fun hashCode(): Int {
        var result = userId?.hashCode() ?: 0
        result = result * 31 + blog.hashCode()
        result = result * 31 + smileId.hashCode()
        result = result * 31 + buttonEnabled.hashCode()
        return result
    }

    override fun toString(): String =
        "BriveRaBottomSheet(userId=$userId, blog=$blog, smileId=$smileId, buttonEnabled=$buttonEnabled)"

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(userId)
        parcel.writeParcelable(blog, flags)
        parcel.writeString(smileId)
        parcel.writeInt(if (buttonEnabled) 1 else 0)
    }

    /**
     * The fragment gets an empty smile list and only the single smileId, and always the FOLLOW
     * dialog type.
     */
    override fun createDialog() = BriveRaFragment().also {
        it.setInitialArgs(
            ElvoVoArgs(
                dialogType = DialogType.FOLLOW,
                blog = blog,
                smiles = emptyList(),
                buttonEnabled = buttonEnabled,
                smileId = smileId,
                userId = userId
            )
        )
    }
}
