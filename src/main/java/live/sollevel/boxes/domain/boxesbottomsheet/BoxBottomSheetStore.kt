/*
 * Declares the contract of a store for a bottom sheet of box products: its state, the intents it
 * accepts, the labels it emits and one action. State is parcelable so it can be saved and
 * restored. Each click intent also exposes an analytics event name and params.
 */
package live.sollevel.boxes.domain.boxesbottomsheet

import analytics.LogEvent
import analytics.Loggable
import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import bottomsheet.BottomSheetType
import live.sollevel.models.domain.boxes.Product
import logging.LogEvents

interface BoxBottomSheetStore :
    Q4.e_2<BoxBottomSheetStore.Intent, BoxBottomSheetStore.State, BoxBottomSheetStore.Label> {

    data class State(
        val isLoading: Boolean,
        val isError: Boolean,
        val bottomSheetType: BottomSheetType,
        val products: List<Product>,
        val marketUrl: String,
    ) : Parcelable {

        companion object {

            @Suppress("unused")
            @JvmField
            val CREATOR = object :
                Parcelable.Creator<State> {
                override fun createFromParcel(parcel: Parcel): State {
                    return State(parcel)
                }

                override fun newArray(size: Int): Array<State?> {
                    return arrayOfNulls(size)
                }
            }
        }

        /**
         * Fields are read in the exact order writeToParcel writes them: two booleans as ints, the
         * enum name, a product count followed by that many products, and then the URL.
         */
        constructor(parcel: Parcel) : this(
            isLoading = parcel.readInt() != 0,
            isError = parcel.readInt() != 0,
            bottomSheetType = parcel.readString()!!.let { BottomSheetType.valueOf(it) },
            products = mutableListOf<Product>().apply {
                repeat(parcel.readInt()) {
                    // Each product is read with this class's loader and must be non-null, since
                    // writeToParcel writes exactly one entry per list item.
                    add(parcel.readParcelable(State::class.java.classLoader)!!)
                }
            },
            marketUrl = parcel.readString()!!,
        )

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // Booleans are stored as 1 or 0, and any nonzero int reads back as true.
            dest.writeInt(if (this.isLoading) 1 else 0)
            dest.writeInt(if (this.isError) 1 else 0)
            dest.writeString(this.bottomSheetType.name)
            dest.writeInt(products.size)
            products.forEach { dest.writeParcelable(it, flags) }
            dest.writeString(this.marketUrl)
        }
    }

    sealed class Intent {
        data object RetryClick : Intent(), Loggable {
            /**
             * The event is built once for the object, and name and params only forward to it.
             */
            private val event: LogEvent = LogEvents.create("BoxBottomSheetScreen.Retry", emptyMap())

            override val params: Map<String, Any?>
                get() = event.params

            override val name: String
                get() = event.name
        }

        data object BackClick : Intent(), Loggable {
            private val event: LogEvent = LogEvents.create("BoxBottomSheetScreen.Back", emptyMap())

            override val params: Map<String, Any?>
                get() = event.params

            override val name: String
                get() = event.name
        }

        data object GoToShopClick :
            Intent(), Loggable {
            private val event: LogEvent = LogEvents.create("BoxBottomSheetScreen.GoToShop", emptyMap())

            override val params: Map<String, Any?>
                get() = event.params

            override val name: String
                get() = event.name
        }
    }

    sealed class Label {
        data object Retry : Label()
        data object NavigateBack : Label()
        data class GoToShop(val link: Uri) : Label()
    }

    sealed class Action {
        data object Dismissed : Action()
    }
}
