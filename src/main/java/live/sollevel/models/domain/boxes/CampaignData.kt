/*
 * Holds a campaign's progress state and its product list, and flattens it into an Android Parcel
 * field by field. writeToParcel and the creator must keep the same order: id, progress, goal flag
 * as a 0/1 int, product count, each Product, request state, goal. Changing one side without the
 * other shifts every later read.
 */
package live.sollevel.models.domain.boxes

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import java.util.ArrayList

@JsonClass(generateAdapter = true)
data class CampaignData(
    val id: Int,
    val currentProgress: Int,
    val isGoalReached: Boolean,
    val products: List<Product>,
    val currentRuleRequestState: String,
    // The current rule's goal, which currentProgress counts up to (0 where not known)
    val goal: Int = 0,
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(id)
        out.writeInt(currentProgress)
        out.writeInt(if (isGoalReached) 1 else 0)
        // Products are written as a size-prefixed sequence
        out.writeInt(products.size)
        for (product in products) {
            product.writeToParcel(out, flags)
        }
        out.writeString(currentRuleRequestState)
        out.writeInt(goal)
    }

    class CampaignDataCreator : Parcelable.Creator<CampaignData> {
        override fun createFromParcel(parcel: Parcel): CampaignData {
            val id = parcel.readInt()
            val currentProgress = parcel.readInt()
            val isGoalReached = parcel.readInt() != 0
            // The count written before the products sets both the list capacity and how many
            // Product reads follow; with 0 the loop does not run.
            val size = parcel.readInt()
            val products = ArrayList<Product>(size)
            var i = 0
            while (i != size) {
                products.add(Product.CREATOR.createFromParcel(parcel))
                i++
            }
            // Arguments are evaluated top to bottom, so the string is read before goal, matching
            // the write order.
            return CampaignData(
                id = id,
                currentProgress = currentProgress,
                isGoalReached = isGoalReached,
                products = products,
                currentRuleRequestState = parcel.readString()!!,
                goal = parcel.readInt(),
            )
        }

        override fun newArray(size: Int): Array<CampaignData?> = arrayOfNulls(size)
    }


    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CampaignData> = CampaignDataCreator()
    }
}
