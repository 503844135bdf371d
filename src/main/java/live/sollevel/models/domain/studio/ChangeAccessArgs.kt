/*
 * Carries the subscription levels, a stream flag and an optional selected level through a Parcel.
 * writeToParcel and the creator must agree on field order: the list size, each level, the stream
 * flag as 0 or 1, then a 0/1 presence marker followed by the selected level only when it is
 * present.
 */
package live.sollevel.models.domain.studio

import android.os.Parcel
import android.os.Parcelable
import live.sollevel.models.data.accessRestriction.SubscriptionLevelForContent
import kotlinx.parcelize.parcelableCreator

data class ChangeAccessArgs(
    val subscriptionsLevels: List<SubscriptionLevelForContent>,
    val isStream: Boolean,
    val selectedSubscriptionLevel: SubscriptionLevelForContent?,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The count comes first so the reader knows how many levels to read. For example, two
        // levels give 2 followed by the data of both levels.
        dest.writeInt(subscriptionsLevels.size)
        for (level in subscriptionsLevels) {
            level.writeToParcel(dest, flags)
        }
        dest.writeInt(if (isStream) 1 else 0)
        if (selectedSubscriptionLevel != null) {
            dest.writeInt(1)
            selectedSubscriptionLevel.writeToParcel(dest, flags)
        } else {
            dest.writeInt(0)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ChangeAccessArgs> = ChangeAccessArgsCreator()

        class ChangeAccessArgsCreator : Parcelable.Creator<ChangeAccessArgs> {
            override fun createFromParcel(source: Parcel): ChangeAccessArgs {
                return ChangeAccessArgs(mutableListOf<SubscriptionLevelForContent>().apply {
                    for (unused in 0 until source.readInt()) {
                        // Each level is rebuilt with the creator for SubscriptionLevelForContent,
                        // which matches the level's own writeToParcel used on the writing side.
                        add(parcelableCreator<SubscriptionLevelForContent>().createFromParcel(source))
                    }
                }, source.readInt() != 0, if (source.readInt() == 0) null else parcelableCreator<SubscriptionLevelForContent>().createFromParcel(source))
            }

            override fun newArray(size: Int): Array<ChangeAccessArgs?> {
                return arrayOfNulls(size)
            }
        }
    }
}
