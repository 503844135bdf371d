/*
 * Defines the MVIKotlin store contract for a prediction screen, with Action as the intent type,
 * State as the state type and Effect as the label type. State holds one Prediction and a list of
 * DecisionState, and each DecisionState wraps a Decision. All four classes implement Parcelable by
 * hand, so the whole tree can be written to one Parcel and rebuilt from it. Each writeToParcel
 * writes its fields in a fixed order, and the matching CREATOR must read them back in exactly that
 * order. Nested objects are written inline, and each list is written as a count followed by its
 * items.
 */
package live.sollevel.chat.domain.prediction

import android.os.Parcel
import android.os.Parcelable
import store.logging.NamedIntent
import com.arkivanov.mvikotlin.core.store.Store
import status.PredictionStatus
import reflect.cache.AnalyticsEventFactory
import live.vkplay.chat.domain.prediction.enterbet.EnterBetArgs
import live.sollevel.models.domain.user.BaseUser

interface PredictionStore : Store<PredictionStore.Action, PredictionStore.State, PredictionStore.Effect> {

    /**
     * Screen snapshot whose isOwner travels as an int, 1 for true and 0 for false, and whose state
     * travels as its enum constant name.
     */
    data class State(
        @JvmField
        val pointsIconUrl: String,
        val pointsCount: Int,
        val isOwner: Boolean,
        val blogUrl: String,
        @JvmField
        val prediction: Prediction,
        val state: PredictionStatus,
        @JvmField
        val decisionsStateList: List<DecisionState>
    ) : Parcelable {
        /** Java reads the fields above; these keep the getters the Java callers use. */
        fun getPointsIconUrl() = pointsIconUrl
        fun getPrediction() = prediction
        fun getDecisionsStateList() = decisionsStateList
        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<State> {
                override fun createFromParcel(parcel: Parcel): State {
                    // The reads must follow writeToParcel step by step; swapping pointsCount and
                    // isOwner, for example, would make each silently take the other's int. The !!
                    // on readString holds because those fields are non-null Strings when written.
                    return State(
                        parcel.readString()!!,
                        parcel.readInt(),
                        parcel.readInt() != 0,
                        parcel.readString()!!,
                        Prediction.CREATOR.createFromParcel(parcel),
                        PredictionStatus.valueOf(parcel.readString()!!),
                        arrayListOf<DecisionState>().apply {
                            // The count written by writeToParcel says how many DecisionState
                            // records follow. With a count of 0, the loop reads nothing and the
                            // list stays empty.
                            repeat(parcel.readInt()) {
                                add(DecisionState.CREATOR.createFromParcel(parcel))
                            }
                        }
                    )
                }

                // Required by Parcelable.Creator for building typed arrays; every slot starts as
                // null.
                override fun newArray(size: Int): Array<State?> {
                    return arrayOfNulls(size)
                }
            }
        }

        /**
         * Returning 0 means no file descriptors are carried in the parcel.
         */
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(pointsIconUrl)
            out.writeInt(pointsCount)
            out.writeInt(if (isOwner) 1 else 0)
            out.writeString(blogUrl)
            // Prediction is written inline with no class-name header, which is why CREATOR calls
            // Prediction.CREATOR directly rather than readParcelable.
            prediction.writeToParcel(out, flags)
            out.writeString(state.name)
            out.writeInt(decisionsStateList.size)
            decisionsStateList.forEach { it.writeToParcel(out, flags) }
        }

    }

    /**
     * Wire order follows the constructor order, except that writeToParcel puts createdAt after the
     * decision list.
     */
    data class Prediction(
        val state: String,
        val id: Long,
        val duration: Long,
        @JvmField
        val title: String,
        val pointsBank: Long,
        @JvmField
        val decisionsList: List<Decision>,
        val createdAt: Long
    ) : Parcelable {
        fun getTitle() = title
        fun getDecisionsList() = decisionsList
        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Prediction> {
                override fun createFromParcel(parcel: Parcel): Prediction {
                    return Prediction(
                        parcel.readString()!!,
                        parcel.readLong(),
                        parcel.readLong(),
                        parcel.readString()!!,
                        parcel.readLong(),
                        arrayListOf<Decision>().apply {
                            // Reads the decision count and then that many Decision records, before
                            // reading the trailing createdAt.
                            repeat(parcel.readInt()) {
                                add(Decision.CREATOR.createFromParcel(parcel))
                            }
                        },
                        parcel.readLong()
                    )
                }

                override fun newArray(size: Int): Array<Prediction?> {
                    return arrayOfNulls(size)
                }
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(state)
            out.writeLong(id)
            out.writeLong(duration)
            out.writeString(title)
            out.writeLong(pointsBank)
            out.writeInt(decisionsList.size)
            decisionsList.forEach { it.writeToParcel(out, flags) }
            // createdAt is written after every decision, and CREATOR reads it last to match.
            // Moving only one side would shift every value that follows in the parcel.
            out.writeLong(createdAt)
        }
    }

    /**
     * Per-row view state; isExpanded and canVote travel as 0/1 ints, and pointsIconUrl may be
     * null.
     */
    data class DecisionState(
        @JvmField
        val decision: Decision,
        @JvmField
        val isExpanded: Boolean,
        @JvmField
        val canVote: Boolean,
        @JvmField
        val pointsIconUrl: String?
    ) : Parcelable {
        fun getDecision() = decision
        fun isExpanded() = isExpanded
        fun getCanVote() = canVote
        fun getPointsIconUrl() = pointsIconUrl
        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<DecisionState> {
                override fun createFromParcel(parcel: Parcel): DecisionState {
                    return DecisionState(
                        Decision.CREATOR.createFromParcel(parcel),
                        parcel.readInt() != 0,
                        parcel.readInt() != 0,
                        parcel.readString()
                    )
                }

                override fun newArray(size: Int): Array<DecisionState?> {
                    return arrayOfNulls(size)
                }
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            decision.writeToParcel(out, flags)
            out.writeInt(if (isExpanded) 1 else 0)
            out.writeInt(if (canVote) 1 else 0)
            out.writeString(pointsIconUrl)
        }

    }

    /**
     * Thirteen fields go into the parcel in constructor order. isWinner and previousDecision are
     * stored as 0/1 ints, and biggestBidUser is written as a nullable Parcelable.
     */
    data class Decision(
        @JvmField
        val userAmount: Long,
        @JvmField
        val order: Int,
        @JvmField
        val pointsBank: Long,
        @JvmField
        val percentDecisionOnPrediction: Int,
        @JvmField
        val name: String,
        val id: Int,
        @JvmField
        val isWinner: Boolean,
        @JvmField
        val proportion: Float,
        @JvmField
        val biggestWinAmount: Long,
        @JvmField
        val userBid: Long,
        @JvmField
        val previousDecision: Boolean,
        @JvmField
        val pointsWinAmount: Long,
        @JvmField
        val biggestBidUser: BaseUser?
    ) : Parcelable {
        fun getName() = name
        fun getUserBid() = userBid
        fun getPreviousDecision() = previousDecision
        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Decision> {
                override fun createFromParcel(parcel: Parcel): Decision {
                    return Decision(
                        parcel.readLong(),
                        parcel.readInt(),
                        parcel.readLong(),
                        parcel.readInt(),
                        parcel.readString()!!,
                        parcel.readInt(),
                        parcel.readInt() != 0,
                        parcel.readFloat(),
                        parcel.readLong(),
                        parcel.readLong(),
                        parcel.readInt() != 0,
                        parcel.readLong(),
                        parcel.readParcelable(Decision::class.java.classLoader)
                    )
                }

                override fun newArray(size: Int): Array<Decision?> {
                    return arrayOfNulls(size)
                }
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeLong(userAmount)
            out.writeInt(order)
            out.writeLong(pointsBank)
            out.writeInt(percentDecisionOnPrediction)
            out.writeString(name)
            out.writeInt(id)
            out.writeInt(if (isWinner) 1 else 0)
            out.writeFloat(proportion)
            out.writeLong(biggestWinAmount)
            out.writeLong(userBid)
            out.writeInt(if (previousDecision) 1 else 0)
            out.writeLong(pointsWinAmount)
            // This write is the only one in Decision that records a class name, because BaseUser
            // is read through readParcelable rather than a direct CREATOR call.
            out.writeParcelable(biggestBidUser, flags)
        }
    }

    sealed class Effect {

        data class OpenBottomSheetEnterBet(val enterBetArgs: EnterBetArgs) : Effect()
        data class StartTimer(val duration: Long, val createdAt: Long) : Effect()
        object NoEffect : Effect()

    }
    sealed class Signal {

        object Dismiss : Signal()
        object Close : Signal()

    }

    /**
     * Each case delegates NamedIntent to the result of AnalyticsEventFactory.create, passing an
     * event name and a parameter map. For object cases the delegate is built once, when the object
     * is initialized; for data classes it is built once per instance.
     */
    sealed class Action {

        object BackAction : Action(),
            NamedIntent by AnalyticsEventFactory.create("PredictionScreen.Back", emptyMap())

        object OpenBetSheetAction : Action(),
            NamedIntent by AnalyticsEventFactory.create("PredictionScreen.OpenBottomSheetBet", emptyMap())

        /**
         * OpenBetSheetAction, OpenBetSheetAltAction and OpenBottomSheetBet share one event name.
         * Only OpenBottomSheetBet adds a parameter, so the two object cases produce identical
         * event data.
         */
        object OpenBetSheetAltAction : Action(),
            NamedIntent by AnalyticsEventFactory.create("PredictionScreen.OpenBottomSheetBet", emptyMap())

        /**
         * The parameter comes from decision.id; for example, a Decision with id 3 yields the map
         * decisionId to 3.
         */
        data class OpenBottomSheetBet(val decision: Decision) : Action(),
            NamedIntent by AnalyticsEventFactory.create("PredictionScreen.OpenBottomSheetBet", mapOf("decisionId" to decision.id))

        /**
         * Carries only the decision id, which is also the single analytics parameter.
         */
        data class ChangeExpanded(val decisionId: Int) : Action(),
            NamedIntent by AnalyticsEventFactory.create("PredictionScreen.ChangeExpanded", mapOf("decisionId" to decisionId))

        object OpenMoreDetailsAction : Action(),
            NamedIntent by AnalyticsEventFactory.create("PredictionScreen.MoreDetails.Open", emptyMap())

        /**
         * Opening and leaving the more-details view use separate event names under the
         * PredictionScreen.MoreDetails prefix.
         */
        object MoreDetailsBackAction : Action(),
            NamedIntent by AnalyticsEventFactory.create("PredictionScreen.MoreDetails.Back", emptyMap())

    }

}
