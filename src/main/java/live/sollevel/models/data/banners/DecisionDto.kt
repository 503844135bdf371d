package live.sollevel.models.data.banners

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import live.sollevel.models.data.user.BaseUserDto

/**
 * @param userAmount количество ставок на текущий вариант
 * @param order порядок варианта
 * @param pointsBank количество очков на варианте
 * @param name наименование варианта
 * @param id уникальный номер варианта
 * @param isWinner true - вариант выбран победителем
 * @param proportion доля выбранного варианта
 * @param biggestWinAmount размер большей ставки на выбраный вариант
 * */
@Parcelize
@JsonClass(generateAdapter = true)
data class DecisionDto(
    @Json(name = "userAmount")
    val userAmount: Long,
    @Json(name = "order")
    val order: Int,
    @Json(name = "pointsBank")
    val pointsBank: Long,
    @Json(name = "name")
    val name: String,
    @Json(name = "id")
    val id: Int,
    @Json(name = "isWinner")
    val isWinner: Boolean,
    @Json(name = "proportion")
    val proportion: Float,
    @Json(name = "biggestWinAmount")
    val biggestWinAmount: Long,
    @Json(name = "userBid")
    val userBid: Long?,
    @Json(name = "previousDecision")
    val previousDecision: Boolean?,
    @Json(name = "pointsWinAmount")
    val pointsWinAmount: Long?,
    @Json(name = "biggestBidUser")
    val biggestBidUser: BaseUserDto? = null,
) : Parcelable
