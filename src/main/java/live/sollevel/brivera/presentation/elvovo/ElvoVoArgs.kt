/*
 * Carries a dialog's type, blog, smile images, button flag, smile id and optional user id as a
 * Parcelable. BriveRaBottomSheet and ElvoVo build it and pass it to their fragments through
 * setInitialArgs.
 */
package live.sollevel.brivera.presentation.elvovo

import android.os.Parcel
import android.os.Parcelable
import live.boosty.presentation.stream.bottomsheetsmile.ElvoVoType as DialogType
import live.sollevel.models.domain.dashboard.Blog
import live.boosty.presentation.stream.pelreza.chat.smile.SmileItem

class ElvoVoArgs(
    val dialogType: DialogType,
    val blog: Blog,
    val smiles: List<SmileItem.SmileImage>,
    val buttonEnabled: Boolean,
    val smileId: String,
    val userId: String?,
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<ElvoVoArgs> {
        override fun createFromParcel(parcel: Parcel): ElvoVoArgs =
            with(parcel) {
                // The first fields share ElvoVo's parcel layout, and smileId and userId
                // follow. A !! throws if a required field was written as null.
                val dialogType = DialogType.valueOf(readString()!!)
                val blog = readParcelable<Blog>(ElvoVoArgs::class.java.classLoader)!!
                // With three smiles the parcel holds 3 and then three smile parcelables, so the
                // loop reads exactly what writeToParcel wrote.
                val size = readInt()
                val smiles = ArrayList<SmileItem.SmileImage>(size)
                repeat(size) {
                    smiles.add(readParcelable<SmileItem.SmileImage>(ElvoVoArgs::class.java.classLoader)!!)
                }
                val buttonEnabled = readInt() != 0
                val smileId = readString()!!
                // userId is the only nullable string here; readString returns null when null was
                // written.
                val userId = readString()

                ElvoVoArgs(
                    dialogType = dialogType,
                    blog = blog,
                    smiles = smiles,
                    buttonEnabled = buttonEnabled,
                    smileId = smileId,
                    userId = userId,
                )
            }

        override fun newArray(size: Int): Array<ElvoVoArgs?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    /**
     * Any change to the order or number of writes here must be made in createFromParcel too, or
     * every field after the change is read from the wrong position.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(dialogType.name)
            writeParcelable(blog, flags)
            writeInt(smiles.size)
            for (smile in smiles) {
                writeParcelable(smile, flags)
            }
            writeInt(if (buttonEnabled) 1 else 0)
            writeString(smileId)
            writeString(userId)
        }
    }
}
