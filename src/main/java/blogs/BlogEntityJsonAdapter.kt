/*
 * Converts BlogEntity to and from a JSON object with fourteen named fields. Reading matches each
 * name against options and keeps its value in a nullable local. Unknown names are skipped. Any
 * non-nullable field that is null or absent makes the read throw. Writing emits every field in one
 * fixed order. The five delegate adapters are fetched from Moshi once, at construction, and reused
 * by both directions.
 */
package blogs

import app.subscription.PriceTier
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

/**
 * Moshi's generated-shape adapter for [BlogEntity], which the blocked-author cache stores inside
 * StreamWithBlog as JSON (written in the shape of AuthorEntityJsonAdapter; no property has a default).
 */
class BlogEntityJsonAdapter(moshi: Moshi) : JsonAdapter<BlogEntity>() {
  /**
   * Option indices follow this order, and fromJson's when branches use the same numbers:
   * selectName gives 3 for "lastStreamId" and -1 for an unlisted name. Reordering these names
   * without the branches would put values into the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "blogUrl", "hasAdultContent", "lastStreamId", "subscriptionKind", "isOwner", "hasSubscriptionLevels", "subscribers", "lastUpdatedMillis", "coverUrlBlog", "isBlackListedByUser", "channelCoverType", "channelCoverImageUrl", "notifySubscription")

  /**
   * Primitive long adapter, shared by id, subscribers and lastUpdatedMillis even though it is
   * requested under the name id.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType, emptySet(), "id")

  /**
   * Shared by all four string fields: blogUrl, coverUrlBlog, channelCoverType and
   * channelCoverImageUrl.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "blogUrl")

  /**
   * Shared by the five boolean fields.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "hasAdultContent")

  /**
   * Boxed Long type, so this adapter can read and write JSON null. Only lastStreamId uses it.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(), "lastStreamId")

  /**
   * Only subscriptionKind uses this adapter.
   */
  private val priceTierAdapter: JsonAdapter<PriceTier> = moshi.adapter(PriceTier::class.java, emptySet(), "subscriptionKind")

  override fun toString(): String = "GeneratedJsonAdapter(BlogEntity)"

  override fun fromJson(reader: JsonReader): BlogEntity? {
      // Each local stays null until its name is read. A null left at the end means the field never
      // appeared in the object.
      var _id: Long? = null
      var _blogUrl: String? = null
      var _hasAdultContent: Boolean? = null
      var _lastStreamId: Long? = null
      var _subscriptionKind: PriceTier? = null
      var _isOwner: Boolean? = null
      var _hasSubscriptionLevels: Boolean? = null
      var _subscribers: Long? = null
      var _lastUpdatedMillis: Long? = null
      var _coverUrlBlog: String? = null
      var _isBlackListedByUser: Boolean? = null
      var _channelCoverType: String? = null
      var _channelCoverImageUrl: String? = null
      var _notifySubscription: Boolean? = null
      // The reader must be at an object start, or beginObject throws.
      reader.beginObject()
      while (reader.hasNext()) {
          // When the name matches an option, selectName consumes it and returns its index. When it
          // does not, selectName returns -1 and leaves the name for skipName.
          when (reader.selectName(options)) {
              // A JSON null for a non-nullable field throws at once, naming the property and the
              // reader's path.
              0 -> _id = longAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id", reader)
              1 -> _blogUrl = stringAdapter.fromJson(reader) ?: throw unexpectedNull("blogUrl", "blogUrl", reader)
              2 -> _hasAdultContent = booleanAdapter.fromJson(reader) ?: throw unexpectedNull("hasAdultContent", "hasAdultContent", reader)
              // lastStreamId is the one field that takes null without throwing. For any repeated
              // name, the later value overwrites the earlier one.
              3 -> _lastStreamId = nullableLongAdapter.fromJson(reader)
              4 -> _subscriptionKind = priceTierAdapter.fromJson(reader) ?: throw unexpectedNull("subscriptionKind", "subscriptionKind", reader)
              5 -> _isOwner = booleanAdapter.fromJson(reader) ?: throw unexpectedNull("isOwner", "isOwner", reader)
              6 -> _hasSubscriptionLevels = booleanAdapter.fromJson(reader) ?: throw unexpectedNull("hasSubscriptionLevels", "hasSubscriptionLevels", reader)
              7 -> _subscribers = longAdapter.fromJson(reader) ?: throw unexpectedNull("subscribers", "subscribers", reader)
              8 -> _lastUpdatedMillis = longAdapter.fromJson(reader) ?: throw unexpectedNull("lastUpdatedMillis", "lastUpdatedMillis", reader)
              9 -> _coverUrlBlog = stringAdapter.fromJson(reader) ?: throw unexpectedNull("coverUrlBlog", "coverUrlBlog", reader)
              10 -> _isBlackListedByUser = booleanAdapter.fromJson(reader) ?: throw unexpectedNull("isBlackListedByUser", "isBlackListedByUser", reader)
              11 -> _channelCoverType = stringAdapter.fromJson(reader) ?: throw unexpectedNull("channelCoverType", "channelCoverType", reader)
              12 -> _channelCoverImageUrl = stringAdapter.fromJson(reader) ?: throw unexpectedNull("channelCoverImageUrl", "channelCoverImageUrl", reader)
              13 -> _notifySubscription = booleanAdapter.fromJson(reader) ?: throw unexpectedNull("notifySubscription", "notifySubscription", reader)
              -1 -> {
                  // The unknown name and its whole value are skipped, even a nested object or
                  // array, so reading goes on at the next name.
                  reader.skipName()
                  reader.skipValue()
              }
          }
      }
      // Presence is checked only after the object is closed.
      reader.endObject()
      // Arguments follow constructor order, and each required local still null throws
      // missingProperty. For example, {"id":1} alone fails at blogUrl, the first absent field
      // checked.
      return BlogEntity(
          _id ?: throw missingProperty("id", "id", reader),
          _blogUrl ?: throw missingProperty("blogUrl", "blogUrl", reader),
          _hasAdultContent ?: throw missingProperty("hasAdultContent", "hasAdultContent", reader),
          _lastStreamId,
          _subscriptionKind ?: throw missingProperty("subscriptionKind", "subscriptionKind", reader),
          _isOwner ?: throw missingProperty("isOwner", "isOwner", reader),
          _hasSubscriptionLevels ?: throw missingProperty("hasSubscriptionLevels", "hasSubscriptionLevels", reader),
          _subscribers ?: throw missingProperty("subscribers", "subscribers", reader),
          _lastUpdatedMillis ?: throw missingProperty("lastUpdatedMillis", "lastUpdatedMillis", reader),
          _coverUrlBlog ?: throw missingProperty("coverUrlBlog", "coverUrlBlog", reader),
          _isBlackListedByUser ?: throw missingProperty("isBlackListedByUser", "isBlackListedByUser", reader),
          _channelCoverType ?: throw missingProperty("channelCoverType", "channelCoverType", reader),
          _channelCoverImageUrl ?: throw missingProperty("channelCoverImageUrl", "channelCoverImageUrl", reader),
          _notifySubscription ?: throw missingProperty("notifySubscription", "notifySubscription", reader)
      )
  }

  override fun toJson(writer: JsonWriter, value: BlogEntity?) {
      // Writing a null entity throws. Callers that need JSON null must wrap this adapter with
      // nullSafe(), which handles null before it gets here.
      if (value == null) {
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      // Each name is written just before its value, through the same delegate that fromJson uses
      // for that field.
      writer.beginObject()
      writer.name("id")
      longAdapter.toJson(writer, value.id)
      writer.name("blogUrl")
      stringAdapter.toJson(writer, value.blogUrl)
      writer.name("hasAdultContent")
      booleanAdapter.toJson(writer, value.hasAdultContent)
      writer.name("lastStreamId")
      // Goes through the nullable adapter, so an absent last stream is passed on as null rather
      // than failing.
      nullableLongAdapter.toJson(writer, value.lastStreamId)
      writer.name("subscriptionKind")
      priceTierAdapter.toJson(writer, value.subscriptionKind)
      writer.name("isOwner")
      booleanAdapter.toJson(writer, value.isOwner)
      writer.name("hasSubscriptionLevels")
      booleanAdapter.toJson(writer, value.hasSubscriptionLevels)
      writer.name("subscribers")
      longAdapter.toJson(writer, value.subscribers)
      writer.name("lastUpdatedMillis")
      longAdapter.toJson(writer, value.lastUpdatedMillis)
      writer.name("coverUrlBlog")
      stringAdapter.toJson(writer, value.coverUrlBlog)
      writer.name("isBlackListedByUser")
      booleanAdapter.toJson(writer, value.isBlackListedByUser)
      writer.name("channelCoverType")
      stringAdapter.toJson(writer, value.channelCoverType)
      writer.name("channelCoverImageUrl")
      stringAdapter.toJson(writer, value.channelCoverImageUrl)
      writer.name("notifySubscription")
      booleanAdapter.toJson(writer, value.notifySubscription)
      // Every field goes out under the name fromJson matches, so fromJson can read each of them
      // back.
      writer.endObject()
  }
}
