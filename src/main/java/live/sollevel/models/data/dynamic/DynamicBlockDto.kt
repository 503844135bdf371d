/*
 * Describes one dynamic content block read from JSON, which may hold child blocks of the same
 * class in blocks. It turns its free-form type and style strings into a BlockType and a
 * vertical-list flag.
 */
package live.sollevel.models.data.dynamic

import blocktype.BlockType
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * onlyForAuthorized is the only parameter with a default, so JSON without that key still builds a
 * block, with false.
 */
@JsonClass(generateAdapter = true)
data class DynamicBlockDto(
    @Json(name = "id") val id: String,
    @Json(name = "title") val title: String?,
    @Json(name = "emptyTitle") val emptyTitle: String?,
    @Json(name = "emptyDescription") val emptyDescription: String?,
    @Json(name = "sourceUrl") val sourceUrl: String?,
    @Json(name = "onlyForAuthorized") val onlyForAuthorized: Boolean = false,
    @Json(name = "type") val type: String,
    @Json(name = "buttons") val buttons: List<String>?,
    @Json(name = "blocks") val blocks: List<DynamicBlockDto>?,
    @Json(name = "style") val style: String?,
    @Json(name = "expandable") val expandable: Boolean?,
    @Json(name = "onlyForFilters") val onlyForFilters: List<String>?,
    @Json(name = "expandUrl") val expandUrl: String?,
    @Json(name = "defaultLimit") val defaultLimit: Int?,
) {
    /**
     * The type is upper-cased and then compared with the enum constant names. Any unknown or
     * unmatched type falls back to STREAMS, so it never throws.
     */
    fun getBlockType(): BlockType {
        // Kotlin's uppercase uses the root locale, so the match does not depend on device
        // language; "streams" and "Streams" both find STREAMS.
        return BlockType.entries
            .find { it.name == type.uppercase() } ?: BlockType.STREAMS
    }

    /**
     * Exact, case-sensitive comparison: a null style or "List_Vertical" gives false.
     */
    val isListVertical: Boolean
        get() = style == "list_vertical"
}
