/*
 * Moves a campaign's data across Android Parcel boundaries with a hand-written Parcelable.
 * writeToParcel writes the fields in a fixed order, and CREATOR.createFromParcel reads them back
 * in that same order, so the two must change together. The nullable rules and category fields get
 * a leading 0/1 presence flag, and lists get a size prefix. Nested RuleDto, Category and
 * SchedulePoint items are written inline with no class name and rebuilt with their own creators.
 */
package live.sollevel.models.domain.boxes

import android.os.Parcel
import android.os.Parcelable
import live.sollevel.models.data.boxes.RuleDto
import live.sollevel.models.data.category.Category
import kotlinx.parcelize.parcelableCreator

data class Campaign(
    val id: Int,
    val rules: List<RuleDto>?,
    val title: String,
    val logoUrl: String,
    val description: String,
    val category: Category?,
    val startAt: Long,
    val stopAt: Long,
    val vkUserOnly: Boolean,
    val schedulePoints: List<SchedulePoint>
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Campaign> {
            override fun createFromParcel(p: Parcel) = Campaign(
                id = p.readInt(),
                rules = when (p.readInt()) {  // 0 = null, иначе далее размер и элементы
                    0 -> null
                    else -> p.readInt().let { size ->
                        ArrayList<RuleDto>(size).apply {
                            // Each RuleDto is read with its own creator because writeToParcel
                            // wrote it inline with no type header.
                            repeat(size) { add(parcelableCreator<RuleDto>().createFromParcel(p)) }
                        }
                    }
                },
                title = p.readString()!!,
                logoUrl = p.readString()!!,
                description = p.readString()!!,
                category = when (p.readInt()) {  // 0 = null
                    0 -> null
                    else -> parcelableCreator<Category>().createFromParcel(p)
                },
                startAt = p.readLong(),
                stopAt = p.readLong(),
                vkUserOnly = p.readInt() != 0,  // Int → Boolean
                schedulePoints = p.readInt().let { size ->
                    ArrayList<SchedulePoint>(size).apply {
                        repeat(size) { add(parcelableCreator<SchedulePoint>().createFromParcel(p)) }
                    }
                }
            )
            override fun newArray(size: Int) = arrayOfNulls<Campaign>(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(id)
        if (rules == null) {
            out.writeInt(0)
        } else {
            // A 1 marks a present list; three rules are stored as 1, 3, then the three items.
            out.writeInt(1)
            out.writeInt(rules.size)
            rules.forEach { it.writeToParcel(out, flags) }
        }
        out.writeString(title)
        out.writeString(logoUrl)
        out.writeString(description)
        if (category == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            category.writeToParcel(out, flags)
        }
        out.writeLong(startAt)
        out.writeLong(stopAt)
        out.writeInt(if (vkUserOnly) 1 else 0)
        out.writeInt(schedulePoints.size)
        schedulePoints.forEach { it.writeToParcel(out, flags) }
    }
}
