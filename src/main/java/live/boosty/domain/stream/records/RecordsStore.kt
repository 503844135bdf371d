/*
 * Declares a store interface built on e_2 and typed by the records screen's actions, its
 * parcelable State and its one-shot effects. Actions cover navigation requests, loading more at an
 * index and deleting an item. State holds the loaded items along with the loading flag and user
 * data, and it can be parcelled and restored. Effect carries messages and navigation targets out,
 * and ViewEvent lists three signals with no payload.
 */
package live.boosty.domain.stream.records

import android.os.Parcel
import android.os.Parcelable
import com.dravotra.core.strings.ResourceString
import l3.e_2
import live.boosty.presentation.stream.pelreza.records.RecordsArgs
import live.boosty.presentation.stream.pelreza.records.delegate.RecordItem

interface RecordsStore :
    e_2<
        RecordsStore.RecordsAction,
        RecordsStore.State,
        RecordsStore.Effect
        > {

    // Because this class is abstract rather than sealed, a when over RecordsAction needs an else
    // branch.
    abstract class RecordsAction {

        object Idle : RecordsAction()

        sealed class Navigation : RecordsAction() {
            object Empty : Navigation()
            data class OpenRecord(val record: Record) : Navigation()
            data class OpenOptionsBottomSheet(val recordId: Long) : Navigation()
            data class OpenDeleteRecordAlert(val recordId: Long) : Navigation()
        }

        data class LoadMore(val index: Int) : RecordsAction()

        data class DeleteItem(
            val recordId: Long,
            val description: ResourceString.Raw
        ) : RecordsAction()
    }

    // equals and hashCode both use all five fields, which keeps them consistent with each other.
    class State(
        val args: RecordsArgs,
        val isLoading: Boolean,
        val recordsItems: List<RecordItem>,
        val userId: String?,
        val recordServerId: String
    ) : Parcelable {

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<State> = StateParcelCreator()

            /**
             * Holds a one-element list of the LoadingShimmers item, shared as a single static
             * instance.
             */
            @JvmField
            val loadingPlaceholders: List<RecordItem.LoadingShimmers> = listOf(RecordItem.LoadingShimmers)
        }

        override fun hashCode(): Int {
            var result = args.hashCode()
            result = 31 * result + (if (isLoading) 1 else 0)
            result = 31 * result + recordsItems.hashCode()
            result = 31 * result + (userId?.hashCode() ?: 0)
            result = 31 * result + recordServerId.hashCode()
            return result
        }

        override fun toString(): String {
            return "State(args=$args, isLoading=$isLoading, recordsItems=$recordsItems, userId=$userId, recordServerId=$recordServerId)"
        }

        /**
         * Writes the item count, then each item with writeParcelable, which also records the
         * item's class so the reader can rebuild the right RecordItem type; this order must match
         * StateParcelCreator.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            args.writeToParcel(out, flags)
            out.writeInt(if (isLoading) 1 else 0)
            out.writeInt(recordsItems.size)
            for (v in recordsItems) {
                out.writeParcelable(v, flags)
            }
            // writeString accepts null, so a missing userId comes back as null through readString.
            out.writeString(userId)
            out.writeString(recordServerId)
        }

        override fun describeContents(): Int = 0

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is State) return false

            if (args != other.args) return false
            if (isLoading != other.isLoading) return false
            if (recordsItems != other.recordsItems) return false
            if (userId != other.userId) return false
            if (recordServerId != other.recordServerId) return false

            return true
        }

        class StateParcelCreator : Parcelable.Creator<State> {

            @Suppress("UNCHECKED_CAST")
            override fun createFromParcel(parcel: Parcel): State {
                return State(
                    args = RecordsArgs.CREATOR.createFromParcel(parcel),
                    isLoading = parcel.readInt() != 0,
                    // Items are taken as read, null entries included
                    recordsItems = List(parcel.readInt()) {
                        // List(n) calls this n times in index order, so items come back in the
                        // order they were written, and State's class loader is used to find the
                        // RecordItem classes.
                        parcel.readParcelable<RecordItem>(State::class.java.classLoader)
                    } as List<RecordItem>,
                    userId = parcel.readString(),
                    recordServerId = parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<State?> = arrayOfNulls(size)
        }
    }

    sealed class Effect {

        data class ShowSuccess(val description: ResourceString) : Effect()
        data class ShowError(val description: ResourceString) : Effect()
        /**
         * Carries the blog URL and server id rather than the whole Record that
         * Navigation.OpenRecord holds.
         */
        data class OpenRecord(val blogUrl: String, val recordServerId: String) : Effect()
        data class OpenOptionsBottomSheet(val recordId: Long) : Effect()
        data class OpenDeleteRecordAlert(val recordId: Long) : Effect()

        object NoEffect : Effect()
    }

    sealed class ViewEvent {

        object FirstSignal : ViewEvent()
        object SecondSignal : ViewEvent()
        object ThirdSignal : ViewEvent()
    }
}
