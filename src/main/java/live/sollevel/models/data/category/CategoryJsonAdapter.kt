/*
 * Converts Category to and from JSON with Moshi, reusing one field adapter per value type.
 * fromJson reads keys in any order into local slots and uses a bit mask to record whether the
 * defaulted count key appeared. It then builds the object either through the primary constructor
 * or through Kotlin's synthetic defaults constructor, which is looked up by reflection and kept in
 * constructorRef. id, title and type fail on null or absence, and toJson writes all seven keys in
 * declaration order.
 */
package live.sollevel.models.data.category

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CategoryJsonAdapter(moshi: Moshi) : JsonAdapter<Category>() {

    /**
     * selectName returns a position in this list, and the when branches below map 0 to id through
     * 6 to type, so the two must be reordered together.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("id", "count", "coverUrl", "title", "isFollowed", "isHidden", "type")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    /**
     * A JSON null read here is accepted as null, unlike the stringAdapter results, which are
     * checked.
     */
    private val nullableCategoryCountAdapter: JsonAdapter<CategoryCount?> =
        moshi.adapter(CategoryCount::class.java, emptySet(), "count")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "coverUrl")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isFollowed")

    // Cached synthetic constructor used when default values must be applied
    @Volatile
    private var constructorRef: Constructor<Category>? = null

    override fun fromJson(reader: JsonReader): Category {
        var result0: String? = null
        var result1: CategoryCount? = null
        var result2: String? = null
        var result3: String? = null
        var result4: Boolean? = null
        var result5: Boolean? = null
        var result6: String? = null
        reader.beginObject()
        // Bit i stays set while parameter i should take its Kotlin default. Starting at -1 sets
        // every bit, and only bit 1 (value 2, the count parameter) is ever cleared.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    result0 = stringAdapter.fromJson(reader)
                    if (result0 == null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                }

                1 -> {
                    result1 = nullableCategoryCountAdapter.fromJson(reader)
                    // The bit is cleared even when the value read is JSON null, so the null is
                    // passed as given. For example, -1 and ~2 gives -3.
                    mask0 = mask0 and 2.inv()
                }

                // coverUrl, isFollowed and isHidden have no default, so when they are absent they
                // stay null and no mask bit changes.
                2 -> result2 = nullableStringAdapter.fromJson(reader)
                3 -> {
                    result3 = stringAdapter.fromJson(reader)
                    if (result3 == null) {
                        throw Util.unexpectedNull("title", "title", reader)
                    }
                }

                4 -> result4 = nullableBooleanAdapter.fromJson(reader)
                5 -> result5 = nullableBooleanAdapter.fromJson(reader)
                6 -> {
                    result6 = stringAdapter.fromJson(reader)
                    if (result6 == null) {
                        throw Util.unexpectedNull("type", "type", reader)
                    }
                }

                -1 -> {
                    // An unknown key is skipped together with its value. A repeated known key
                    // overwrites its earlier slot.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -3 means count was present, so every argument is known and the primary constructor is
        // called without reflection. If count is absent, mask0 is still -1 and the defaults path
        // runs.
        return if (mask0 == -3) {
            Category(
                id = result0 ?: throw Util.missingProperty("id", "id", reader),
                count = result1,
                coverUrl = result2,
                title = result3 ?: throw Util.missingProperty("title", "title", reader),
                isFollowed = result4,
                isHidden = result5,
                type = result6 ?: throw Util.missingProperty("type", "type", reader)
            )
        } else {
            // The synthetic constructor takes the seven fields, then the int mask, then a marker
            // parameter. It is looked up on first need and stored, so later calls reuse it.
            val localConstructor: Constructor<Category> = this.constructorRef ?: Category::class.java.getDeclaredConstructor(
                String::class.java,
                CategoryCount::class.java,
                String::class.java,
                String::class.java,
                Boolean::class.javaObjectType,
                Boolean::class.javaObjectType,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).apply {
                this@CategoryJsonAdapter.constructorRef = this
            }
            // Missing required fields are checked here as well. mask0 of -1 makes the constructor
            // default count, and the trailing null fills the marker slot.
            localConstructor.newInstance(
                result0 ?: throw Util.missingProperty("id", "id", reader),
                result1,
                result2,
                result3 ?: throw Util.missingProperty("title", "title", reader),
                result4,
                result5,
                result6 ?: throw Util.missingProperty("type", "type", reader),
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: Category?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Null fields go through the nullable adapters. Whether a null value appears in the output
        // depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("count")
        nullableCategoryCountAdapter.toJson(writer, value_.count)
        writer.name("coverUrl")
        nullableStringAdapter.toJson(writer, value_.coverUrl)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("isFollowed")
        nullableBooleanAdapter.toJson(writer, value_.isFollowed)
        writer.name("isHidden")
        nullableBooleanAdapter.toJson(writer, value_.isHidden)
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(Category)"

}
