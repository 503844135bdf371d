package ru.sollevel.user.models.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Модель источника авторизации пользователя.
 *
 * @param id Идентификатор источника авторизации
 * @param type Тип источника авторизации
 * @param list Список данных, связанных с источником
 */
@JsonClass(generateAdapter = true)
data class AuthSource(
    @Json(name = "id") val id: String = "",
    @Json(name = "type") val type: String,
    @Json(name = "list") val list: List<String>?
)
