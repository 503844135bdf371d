/*
 * Four text block kinds, each mapped by Moshi through its @Json name, which matches its value
 * string. With generateAdapter false, Moshi's built-in enum adapter reads those names.
 */
package app.models.blocks;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

@JsonClass(generateAdapter = false)
public enum TextBlockType {
    @Json(name = "text")
    TEXT("text"),
    @Json(name = "link")
    LINK("link"),
    @Json(name = "mention")
    MENTION("mention"),
    @Json(name = "smile")
    SMILE("smile");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    private final String value;

    TextBlockType(String value) {
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }
}
