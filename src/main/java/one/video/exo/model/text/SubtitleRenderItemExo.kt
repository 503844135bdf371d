package one.video.exo.model.text

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import one.video.player.model.text.SubtitleRenderItem
import z1.a_2

/**
 * Realization of [SubtitleRenderItem] for the exo player.
 *
 * See [SubtitleRenderItem] description for more.
 */
class SubtitleRenderItemExo(val renderData: a_2) :
    SubtitleRenderItem("${renderData.a}") {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Only the bundle is written, not the superclass text; the text is rebuilt from renderData
     * when read back.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        val bundle = renderData.c()
        // Put under a_2.v only when non-null.
        renderData.d?.let {
            bundle.putParcelable(a_2.v, it)
        }
        dest.writeBundle(bundle)
    }

    class SubtitleRenderItemExoCreator : Parcelable.Creator<SubtitleRenderItemExo> {
        override fun createFromParcel(source: Parcel): SubtitleRenderItemExo {
            // The class loader of a_2 lets parcelables stored in the bundle be unmarshalled.
            val bundle = source.readBundle(a_2::class.java.classLoader)
            return SubtitleRenderItemExo(
                renderData = a_2.b(
                    bundle ?: Bundle.EMPTY // Should not be null... But..
                )
            )
        }

        override fun newArray(size: Int): Array<SubtitleRenderItemExo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: SubtitleRenderItemExoCreator =
            SubtitleRenderItemExoCreator()
    }
}
