/*
 * Converts DecisionDto to and from a JSON object with Moshi, one key per constructor parameter.
 * Reading collects each key into a local through a per-type delegate adapter. It then builds the
 * object with the plain constructor, or, when biggestBidUser was absent, with a reflectively found
 * constructor that takes a bitmask of parameters that should get their declared defaults. That
 * constructor is looked up once and kept in a volatile field. Writing emits all twelve keys in a
 * fixed order.
 */
package live.sollevel.models.domain.points

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull
import java.lang.reflect.Constructor
import live.sollevel.models.data.user.BaseUserDto

public class DecisionDtoJsonAdapter(moshi: Moshi) : JsonAdapter<DecisionDto>() {
  /**
   * The position of each name here is the index selectName returns, so the when branches in
   * fromJson must keep the same order, and adding a key means adding both.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("userAmount", "order",
      "pointsBank", "name", "id", "isWinner", "proportion", "biggestWinAmount", "userBid",
      "previousDecision", "pointsWinAmount", "biggestBidUser")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
      "userAmount")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "order")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "isWinner")

  private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.java, emptySet(),
      "proportion")

  /**
   * This and the next adapter use boxed Java types, so an explicit JSON null is accepted and
   * stored as null instead of being rejected.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "userBid")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "previousDecision")

  private val baseUserDtoAdapter: JsonAdapter<BaseUserDto> = moshi.adapter(BaseUserDto::class.java,
      emptySet(), "biggestBidUser")

  /**
   * Holds the defaults-taking constructor after its first lookup. It is volatile so other threads
   * see the stored reference; if two threads race, both just look up and store the same
   * constructor.
   */
  @Volatile
  private var constructorCache: Constructor<DecisionDto>? = null

  public override fun fromJson(reader: JsonReader): DecisionDto {
    var userAmount: Long? = null
    var order: Int? = null
    var pointsBank: Long? = null
    var name: String? = null
    var id: Int? = null
    var isWinner: Boolean? = null
    var proportion: Float? = null
    var biggestWinAmount: Long? = null
    var userBid: Long? = null
    var previousDecision: Boolean? = null
    var pointsWinAmount: Long? = null
    var biggestBidUser: BaseUserDto? = null
    // Each bit set in mask0 marks a constructor parameter left to its default. Starting at -1 sets
    // every bit, and only bit 11 (biggestBidUser, the twelfth parameter) is ever cleared.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key overwrites the earlier value, and keys not in options return -1 and are
      // skipped with their values.
      when (reader.selectName(options)) {
        0 -> {
          // A required field given as JSON null fails at once, with an error naming both the
          // property and the key, before the missing-property checks run.
          userAmount = longAdapter.fromJson(reader) ?: throw unexpectedNull("userAmount",
              "userAmount", reader)
        }
        1 -> {
          order = intAdapter.fromJson(reader) ?: throw unexpectedNull("order", "order", reader)
        }
        2 -> {
          pointsBank = longAdapter.fromJson(reader) ?: throw unexpectedNull("pointsBank",
              "pointsBank", reader)
        }
        3 -> {
          name = stringAdapter.fromJson(reader) ?: throw unexpectedNull("name", "name", reader)
        }
        4 -> {
          id = intAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id", reader)
        }
        5 -> {
          isWinner = booleanAdapter.fromJson(reader) ?: throw unexpectedNull("isWinner",
              "isWinner", reader)
        }
        6 -> {
          proportion = floatAdapter.fromJson(reader) ?: throw unexpectedNull("proportion",
              "proportion", reader)
        }
        7 -> {
          biggestWinAmount = longAdapter.fromJson(reader) ?: throw unexpectedNull("biggestWinAmount",
              "biggestWinAmount", reader)
        }
        8 -> {
          // userBid, previousDecision and pointsWinAmount have no mask bit: absent and null both
          // leave them null, and they are passed as null on either path.
          userBid = nullableLongAdapter.fromJson(reader)
        }
        9 -> {
          previousDecision = nullableBooleanAdapter.fromJson(reader)
        }
        10 -> {
          pointsWinAmount = nullableLongAdapter.fromJson(reader)
        }
        11 -> {
          biggestBidUser = baseUserDtoAdapter.fromJson(reader)
          // 0xfffff7ff clears only bit 11 (value 2048). This records that biggestBidUser was
          // present, even if its value read as null, so its default is not applied.
          mask0 = mask0 and 0xfffff7ff.toInt()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: when biggestBidUser is present, mask0 becomes 0xfffff7ff and the direct call runs.
    // When it is absent, mask0 stays -1 and the reflective path supplies its default. Required
    // fields are checked for absence in both branches.
    if (mask0 == 0xfffff7ff.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return DecisionDto(
        userAmount = userAmount ?: throw missingProperty("userAmount", "userAmount", reader),
        order = order ?: throw missingProperty("order", "order", reader),
        pointsBank = pointsBank ?: throw missingProperty("pointsBank", "pointsBank", reader),
        name = name ?: throw missingProperty("name", "name", reader),
        id = id ?: throw missingProperty("id", "id", reader),
        isWinner = isWinner ?: throw missingProperty("isWinner", "isWinner", reader),
        proportion = proportion ?: throw missingProperty("proportion", "proportion", reader),
        biggestWinAmount = biggestWinAmount ?: throw missingProperty("biggestWinAmount",
            "biggestWinAmount", reader),
        userBid = userBid,
        previousDecision = previousDecision,
        pointsWinAmount = pointsWinAmount,
        biggestBidUser = biggestBidUser
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<DecisionDto> = this.constructorCache ?:
          DecisionDto::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, Long::class.javaPrimitiveType, String::class.java,
          Int::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
          Float::class.javaPrimitiveType, Long::class.javaPrimitiveType,
          Long::class.javaObjectType, Boolean::class.javaObjectType,
          Long::class.javaObjectType, BaseUserDto::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorCache = it }
      // Arguments follow the parameter order of the looked-up constructor: the twelve values, then
      // mask0, then null for the marker parameter. A mismatch in count or type makes newInstance
      // throw.
      return localConstructor.newInstance(
          userAmount ?: throw missingProperty("userAmount", "userAmount", reader),
          order ?: throw missingProperty("order", "order", reader),
          pointsBank ?: throw missingProperty("pointsBank", "pointsBank", reader),
          name ?: throw missingProperty("name", "name", reader),
          id ?: throw missingProperty("id", "id", reader),
          isWinner ?: throw missingProperty("isWinner", "isWinner", reader),
          proportion ?: throw missingProperty("proportion", "proportion", reader),
          biggestWinAmount ?: throw missingProperty("biggestWinAmount", "biggestWinAmount", reader),
          userBid,
          previousDecision,
          pointsWinAmount,
          biggestBidUser,
          mask0,
          null
      )
    }
  }

  /**
   * Writes every key, in the same order as options, whatever the values; the nullable fields go
   * through the boxed adapters, so null values reach the writer as nulls.
   */
  public override fun toJson(writer: JsonWriter, value_: DecisionDto?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("userAmount")
    longAdapter.toJson(writer, value_.userAmount)
    writer.name("order")
    intAdapter.toJson(writer, value_.order)
    writer.name("pointsBank")
    longAdapter.toJson(writer, value_.pointsBank)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("isWinner")
    booleanAdapter.toJson(writer, value_.isWinner)
    writer.name("proportion")
    floatAdapter.toJson(writer, value_.proportion)
    writer.name("biggestWinAmount")
    longAdapter.toJson(writer, value_.biggestWinAmount)
    writer.name("userBid")
    nullableLongAdapter.toJson(writer, value_.userBid)
    writer.name("previousDecision")
    nullableBooleanAdapter.toJson(writer, value_.previousDecision)
    writer.name("pointsWinAmount")
    nullableLongAdapter.toJson(writer, value_.pointsWinAmount)
    writer.name("biggestBidUser")
    baseUserDtoAdapter.toJson(writer, value_.biggestBidUser)
    writer.endObject()
  }

  /**
   * Capacity 33 is the exact length of the result: 21 characters of prefix, 11 for DecisionDto and
   * 1 for the closing parenthesis.
   */
  public override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("DecisionDto").append(')') }
}
