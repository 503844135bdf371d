/*
 * Describes a dialog screen for a list of smile images of a blog, with a dialog type and a button
 * flag, and builds ElvoVoFragment from them. The parcel holds the type by its enum name, then the
 * blog, then a count followed by that many smiles, and last the flag as an int. createFromParcel
 * reads these back in the same order.
 */
package live.sollevel.brivera.presentation

import android.os.Parcel
import android.os.Parcelable
import com.dravotra.core.navigation.DialogScreen
import live.boosty.presentation.stream.bottomsheetsmile.ElvoVoType as DialogType
import app.ui.setInitialArgs
import live.sollevel.models.domain.dashboard.Blog
import live.boosty.presentation.stream.pelreza.chat.smile.SmileItem
import live.sollevel.brivera.presentation.elvovo.ElvoVoArgs
import elvovo.ElvoVoFragment

class ElvoVo(
    val smiles: List<SmileItem.SmileImage>,
    val blog: Blog,
    val dialogType: DialogType,
    val buttonEnabled: Boolean
) : DialogScreen("ElvoVo") {

    /**
     * This screen keeps no smileId or userId, so createDialog passes fixed values for those
     * ElvoVoArgs fields.
     */
    override fun createDialog() = ElvoVoFragment().also {
        it.setInitialArgs(
            ElvoVoArgs(
                dialogType = dialogType,
                blog = blog,
                smiles = smiles,
                buttonEnabled = buttonEnabled,
                smileId = "",
                userId = null
            )
        )
    }

    companion object CREATOR : Parcelable.Creator<ElvoVo> {
        override fun createFromParcel(parcel: Parcel): ElvoVo {
            // valueOf throws if the stored name matches no ElvoVoType constant, for example when a
            // constant is renamed between the write and the read.
            val dialogType = DialogType.valueOf(parcel.readString()!!)
            val blog = parcel.readParcelable<Blog>(ElvoVo::class.java.classLoader)!!
            // For example, two smiles are read as the count 2 followed by two parcelables; a count
            // of 0 leaves the list empty.
            val size = parcel.readInt()
            val smiles = ArrayList<SmileItem.SmileImage>(size)
            repeat(size) {
                smiles.add(parcel.readParcelable<SmileItem.SmileImage>(ElvoVo::class.java.classLoader)!!)
            }
            val buttonEnabled = parcel.readInt() != 0
            return ElvoVo(smiles, blog, dialogType, buttonEnabled)
        }

        override fun newArray(size: Int): Array<ElvoVo?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(dialogType.name)
        parcel.writeParcelable(blog, flags)
        parcel.writeInt(smiles.size)
        for (smile in smiles) {
            parcel.writeParcelable(smile, flags)
        }
        parcel.writeInt(if (buttonEnabled) 1 else 0)
    }
}
