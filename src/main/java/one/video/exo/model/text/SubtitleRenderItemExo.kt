/*
 * Adapts a media3 Cue to the player's SubtitleRenderItem, passing the cue text up as the base text
 * and keeping the whole cue for rendering. Parcelling stores the entire cue as a Bundle, and the
 * creator rebuilds it with Cue.fromBundle.
 */
package one.video.exo.model.text

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import one.video.player.model.text.SubtitleRenderItem
import androidx.media3.common.text.Cue

/**
 * Realization of [SubtitleRenderItem] for the exo player.
 *
 * See [SubtitleRenderItem] description for more.
 */
class SubtitleRenderItemExo(val renderData: Cue) :
    SubtitleRenderItem("${renderData.text}") {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Does not call super, so the base text is never written separately; on read it is derived
     * again from the restored cue's text by the constructor.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The bitmap goes in only when non-null.
        val bundle = renderData.toBundle()
        // The bundle is the only value written, matching the single readBundle in the creator.
        dest.writeBundle(bundle)
    }

    class SubtitleRenderItemExoCreator : Parcelable.Creator<SubtitleRenderItemExo> {
        override fun createFromParcel(source: Parcel): SubtitleRenderItemExo {
            // The Cue class loader is given so that media3 values stored in the bundle can be
            // resolved.
            val bundle = source.readBundle(Cue::class.java.classLoader)
            // A missing bundle falls back to Bundle.EMPTY instead of failing here.
            return SubtitleRenderItemExo(
                renderData = Cue.fromBundle(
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
