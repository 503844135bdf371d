/*
 * Declares an MVIKotlin store contract for the box campaigns list. It covers parcelable state
 * holding four flags and a list of items, intents for retry, refresh, back and campaign clicks,
 * labels for going back or opening campaign details, and an action that loads the campaigns. Items
 * are either a Title holding an int or a Campaigns group, and each parcels itself so the whole
 * State can be saved and restored. Each intent also carries an analytics event whose name and
 * params it exposes.
 */
package live.sollevel.boxes.domain.campaign

import store.logging.NamedIntentImpl
import store.logging.NamedIntent
import android.os.Parcel
import android.os.Parcelable
import live.sollevel.boxes.domain.campaigndetails.store.CampaignDetailsArgs
import live.sollevel.models.domain.boxes.Campaign
import reflect.cache.AnalyticsEventFactory
import com.arkivanov.mvikotlin.core.store.Store

internal interface BoxCampaignsStore :
    Store<BoxCampaignsStore.Intent, BoxCampaignsStore.State, BoxCampaignsStore.Label> {

    data class State(
        val isRefreshEnabled: Boolean,
        val isRefreshing: Boolean,
        val isLoading: Boolean,
        val isError: Boolean,
        val items: List<BoxCampaignsItem>,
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
         * Fields come back in the order writeToParcel writes them: four booleans as 0 or 1, then
         * an item count followed by that many items.
         */
        constructor(parcel: Parcel) : this(
            isRefreshEnabled = parcel.readInt() != 0,
            isRefreshing = parcel.readInt() != 0,
            isLoading = parcel.readInt() != 0,
            isError = parcel.readInt() != 0,
            items = mutableListOf<BoxCampaignsItem>().apply {
                repeat(parcel.readInt()) {
                    // readParcelable chooses Title or Campaigns from the class name that
                    // writeParcelable stored and rebuilds it through that subtype's CREATOR. The
                    // non-null assertion fails on a null entry.
                    add(parcel.readParcelable(State::class.java.classLoader)!!)
                }
            },
        )

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(if (this.isRefreshEnabled) 1 else 0)
            dest.writeInt(if (this.isRefreshing) 1 else 0)
            dest.writeInt(if (this.isLoading) 1 else 0)
            dest.writeInt(if (this.isError) 1 else 0)
            dest.writeInt(items.size)
            // Each item is written together with its class name so the reading side can tell Title
            // from Campaigns. For example, two items write the count 2 followed by two tagged
            // entries.
            items.forEach { dest.writeParcelable(it, flags) }
        }
    }

    sealed class Intent {
        /**
         * Each click intent is NamedIntent; its event is built once per object and supplies name and
         * params.
         */
        data object RetryClick : Intent(), NamedIntent {
            private val event: NamedIntentImpl = AnalyticsEventFactory.create("BoxCampaignsLogger.Retry", emptyMap())

            override val params: Map<String, Any?>
                get() = event.params

            override val name: String
                get() = event.name
        }

        data object RefreshClick : Intent(), NamedIntent {
            private val event: NamedIntentImpl = AnalyticsEventFactory.create("BoxCampaignsLogger.Refresh", emptyMap())

            override val params: Map<String, Any?>
                get() = event.params

            override val name: String
                get() = event.name
        }

        data object BackClick : Intent(), NamedIntent {
            private val event: NamedIntentImpl = AnalyticsEventFactory.create("BoxCampaignsLogger.Back", emptyMap())

            override val params: Map<String, Any?>
                get() = event.params

            override val name: String
                get() = event.name
        }

        /**
         * As a data class, two clicks on equal campaigns compare equal, though each instance still
         * builds its own event.
         */
        data class OnCampaignClicked(
            val campaign: Campaign,
        ) : Intent(), NamedIntent {
            /**
             * Unlike the object intents, this event is built per instance and records the clicked
             * campaign's id under campaignId.
             */
            private val event: NamedIntentImpl = AnalyticsEventFactory.create(
                "BoxCampaignsLogger.OnCampaignClicked",
                mapOf("campaignId" to campaign.id),
            )

            override val params: Map<String, Any?>
                get() = event.params

            override val name: String
                get() = event.name
        }
    }

    sealed class Label {
        data object Back : Label()

        data class OpenCampaignDetails(
            val args: CampaignDetailsArgs,
        ) : Label()
    }

    sealed class Action {
        data object LoadBoxCampaigns : Action()
    }

    /**
     * Each subtype declares its own CREATOR, which State's readParcelable needs to rebuild it.
     */
    sealed class BoxCampaignsItem() : Parcelable {

        /**
         * Title parcels as its single int.
         */
        data class Title(val title: Int) : BoxCampaignsItem() {

            companion object {

                @Suppress("unused")
                @JvmField
                val CREATOR = object : Parcelable.Creator<Title> {
                    override fun createFromParcel(parcel: Parcel): Title {
                        return Title(parcel)
                    }

                    override fun newArray(size: Int): Array<Title?> {
                        return arrayOfNulls(size)
                    }
                }
            }

            constructor(parcel: Parcel) : this(parcel.readInt())

            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeInt(title)
            }
        }

        data class Campaigns(val items: List<Campaign>) : BoxCampaignsItem() {

            companion object {

                @Suppress("unused")
                @JvmField
                val CREATOR = object : Parcelable.Creator<Campaigns> {
                    override fun createFromParcel(parcel: Parcel): Campaigns {
                        return Campaigns(parcel)
                    }

                    override fun newArray(size: Int): Array<Campaigns?> {
                        return arrayOfNulls(size)
                    }
                }
            }

            /**
             * Because this constructor is private, only CREATOR rebuilds a Campaigns from a
             * parcel. It reads a count and then that many Campaign entries.
             */
            private constructor(parcel: Parcel) : this(
                items = mutableListOf<Campaign>().apply {
                    repeat(parcel.readInt()) {
                        add(parcel.readParcelable(Campaigns::class.java.classLoader)!!)
                    }
                }
            )

            override fun describeContents(): Int {
                return 0
            }

            /**
             * The count goes first so the private constructor knows how many campaigns follow. An
             * empty list writes only 0.
             */
            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeInt(items.size)
                items.forEach {
                    dest.writeParcelable(
                        it,
                        flags
                    )
                }
            }
        }
    }
}
