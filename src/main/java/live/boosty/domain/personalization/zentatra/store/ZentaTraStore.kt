/*
 * Defines the store contract for hidden categories: the intents it accepts, the one-shot effects
 * it emits and the state it holds. State is flattened to a Parcel by hand. writeToParcel and
 * createFromParcel must therefore keep the same order: item count, each item, then isLoading and
 * isDeleting.
 */
package live.boosty.domain.personalization.zentatra.store

import android.os.Parcel
import android.os.Parcelable
import com.dravotra.core.strings.ResourceString
import live.boosty.presentation.personalization.zentatra.HiddenCategoryItem
import mvi.MviStore

internal interface ZentaTraStore :
    MviStore<ZentaTraStore.Intent2, ZentaTraStore.State, ZentaTraStore.Effect> {

    sealed class Intent2 {

        object Reload : Intent2()

        data class DeleteFromHiddenClicked(
            val id: Long,
            val serverId: String,
            val description: ResourceString.Res
        ) : Intent2()

        data class LoadMore(val index: Int) : Intent2()
    }

    sealed class Effect {

        /**
         * Accepts any ResourceString, while ShowSuccess accepts only ResourceString.Res.
         */
        data class ShowError(val description: ResourceString) : Effect()

        data class ShowSuccess(val description: ResourceString.Res) : Effect()
    }

    sealed class Update {
        object Empty : Update()
    }

    data class State(
        val items: List<HiddenCategoryItem>,
        val isLoading: Boolean,
        val isDeleting: Boolean
    ) : Parcelable {

        /**
         * Example: two items with isLoading false and isDeleting true are written as 2, item,
         * item, 0, 1.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(items.size)
            for (item in items) {
                parcel.writeParcelable(item, flags)
            }
            parcel.writeInt(if (isLoading) 1 else 0)
            parcel.writeInt(if (isDeleting) 1 else 0)
        }

        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<State> {

            /**
             * The cast is unchecked because readParcelable may return null. The list is built as
             * nullable and then handed to State as a list of non-null items.
             */
            @Suppress("UNCHECKED_CAST")
            override fun createFromParcel(parcel: Parcel): State {
                val size = parcel.readInt()
                val items = ArrayList<HiddenCategoryItem?>(size)
                for (i in 0 until size) {
                    items.add(parcel.readParcelable(State::class.java.classLoader))
                }
                return State(
                    items as List<HiddenCategoryItem>,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                )
            }

            /**
             * Returns an array of nulls of the requested size.
             */
            override fun newArray(size: Int): Array<State?> = arrayOfNulls(size)
        }
    }
}
