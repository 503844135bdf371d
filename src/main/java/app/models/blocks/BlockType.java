/*
 * Lists the block kinds that Moshi reads from JSON by the names in their @Json annotations, using
 * its standard enum adapter rather than a generated one.
 */
package app.models.blocks;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

@JsonClass(generateAdapter = false)
public enum BlockType {
    @Json(name = "")
    TEXT,
    @Json(name = "BLOCK_END")
    BLOCK_END;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
