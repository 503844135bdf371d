/*
 * Converts BoxCampaignsDto to and from JSON with the keys "upcoming", "finished", "available" and
 * "active". Writing always emits all four lists. Reading collects whichever keys appear and
 * records which ones were seen in a bitmask. When all four are present, it calls the normal
 * constructor. Otherwise it calls the Kotlin default-argument constructor through reflection,
 * passing the mask so that unseen lists take their empty defaults.
 */
package live.sollevel.models.data.boxes

import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class BoxCampaignsDtoJsonAdapter(moshi: Moshi) :
    JsonAdapter<BoxCampaignsDto>() {

    /**
     * The key indices 0 to 3 returned by selectName match mask bits 0x1, 0x2, 0x4 and 0x8 in
     * fromJson.
     */
    private val options = JsonReader.Options.of(
        "upcoming", "finished", "available", "active"
    )

    /**
     * One list adapter serves all four fields, because they share the type List<CampaignDto>.
     */
    private val listOfCampaignDtoAdapter = moshi.adapter<List<CampaignDto>>(
        Types.newParameterizedType(List::class.java, CampaignDto::class.java),
        emptySet(), "upcoming"
    )

    /**
     * Caches the reflective constructor after the first lookup. If two threads race on the first
     * call, both may look it up, and either stored result works.
     */
    @Volatile
    private var constructorRef: Constructor<BoxCampaignsDto>? = null

    override fun toJson(writer: JsonWriter, value_: BoxCampaignsDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("upcoming")
        listOfCampaignDtoAdapter.toJson(writer, value_.upcoming)
        writer.name("finished")
        listOfCampaignDtoAdapter.toJson(writer, value_.finished)
        writer.name("available")
        listOfCampaignDtoAdapter.toJson(writer, value_.available)
        writer.name("active")
        listOfCampaignDtoAdapter.toJson(writer, value_.active)
        writer.endObject()
    }

    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(BoxCampaignsDto)")
    }

    override fun fromJson(reader: JsonReader): BoxCampaignsDto {
        // All bits start set, meaning every parameter is missing. Each key read clears its own
        // bit.
        var constructorMask = -1
        reader.beginObject()

        var upcoming: List<CampaignDto>? = null
        var finished: List<CampaignDto>? = null
        var available: List<CampaignDto>? = null
        var active: List<CampaignDto>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // A JSON null for a list throws instead of falling back to the default. Only
                    // an absent key gets the empty list.
                    upcoming = listOfCampaignDtoAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("upcoming", "upcoming", reader)
                    constructorMask = constructorMask and 0x1.inv()
                }

                1 -> {
                    finished = listOfCampaignDtoAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "finished", "finished", reader
                        )
                    constructorMask = constructorMask and 0x2.inv()
                }

                2 -> {
                    available = listOfCampaignDtoAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "available", "available", reader
                        )
                    constructorMask = constructorMask and 0x4.inv()
                }

                3 -> {
                    active = listOfCampaignDtoAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "active", "active", reader
                        )
                    constructorMask = constructorMask and 0x8.inv()
                }
            }
        }
        reader.endObject()
        // The low four bits are zero only when all four keys were read. For example, if only
        // "active" was read, the mask is -1 and ~8, which is 0xFFFFFFF7, so the reflective path
        // runs.
        if (constructorMask == 0xFFFFFFF0.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return BoxCampaignsDto(
                upcoming = upcoming as List<CampaignDto>,
                finished = finished as List<CampaignDto>,
                available = available as List<CampaignDto>,
                active = active as List<CampaignDto>
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor = this.constructorRef
                ?: BoxCampaignsDto::class.java.getDeclaredConstructor(
                    List::class.java,
                    List::class.java,
                    List::class.java,
                    List::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also {
                    this.constructorRef = it
                }

            // Set bits tell the constructor which arguments to replace with their defaults. The
            // null values passed for unread lists are ignored for those positions. The trailing
            // null fills the marker parameter that the constructor signature requires.
            return localConstructor.newInstance(
                upcoming,
                finished,
                available,
                active,
                constructorMask,
                null
            )
        }
    }
}
