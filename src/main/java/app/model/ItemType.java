/*
 * Item kinds read from JSON by Moshi, where the values text and image map to TEXT and IMAGE.
 */
package app.model;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = false)
public enum ItemType {
    @Json(name = "text") TEXT,
    @Json(name = "image") IMAGE
}
