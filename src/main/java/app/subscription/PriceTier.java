/*
 * Subscription price tier that Moshi reads from and writes as the JSON strings "paid", "free" and
 * "none"; no adapter is generated for it.
 */
package app.subscription;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

@JsonClass(generateAdapter = false)
public enum PriceTier {
    @Json(name = "paid")
    PAID,
    @Json(name = "free")
    FREE,
    @Json(name = "none")
    NONE;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
