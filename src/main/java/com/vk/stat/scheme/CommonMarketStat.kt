/*
 * Declares the wire shapes for market statistics events: nested data classes carry event fields
 * and enums carry fixed choice values, each annotated with the JSON key or string Moshi uses for
 * it. The only behavior is in MarketOrderColorTag, where the constructor name is copied into a
 * length-filtered private field that Moshi writes under "name". Its nested Gson
 * PersistenceSerializer stores and restores id and name directly, rebuilding each tag through the
 * constructor. The other types are plain records with no shared state or call order.
 */
package com.vk.stat.scheme

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import filters.StringFilters
import jsonutil.JsonUtils
import java.lang.reflect.Type
import kotlin.jvm.Transient

/**
 * Holds no state or methods of its own; it only groups the nested types under one name, so callers
 * refer to them as CommonMarketStat.X.
 */
public class CommonMarketStat {
  /**
   * Every field is a nullable Int defaulting to null, so a caller passes only the fields it wants
   * to report by name, and an instance built with no arguments has all sixteen fields null.
   */
  public data class MarketEndEditItemChangedParameters(
    @com.squareup.moshi.Json(name = "category_1") public val category1: Int? = null,
    @com.squareup.moshi.Json(name = "category_2") public val category2: Int? = null,
    @com.squareup.moshi.Json(name = "item_name") public val itemName: Int? = null,
    @com.squareup.moshi.Json(name = "sku") public val sku: Int? = null,
    @com.squareup.moshi.Json(name = "description") public val description: Int? = null,
    @com.squareup.moshi.Json(name = "photo") public val photo: Int? = null,
    @com.squareup.moshi.Json(name = "video") public val video: Int? = null,
    @com.squareup.moshi.Json(name = "price") public val price: Int? = null,
    @com.squareup.moshi.Json(name = "old_price") public val oldPrice: Int? = null,
    @com.squareup.moshi.Json(name = "item_weight") public val itemWeight: Int? = null,
    @com.squareup.moshi.Json(name = "item_height") public val itemHeight: Int? = null,
    @com.squareup.moshi.Json(name = "item_width") public val itemWidth: Int? = null,
    @com.squareup.moshi.Json(name = "item_length") public val itemLength: Int? = null,
    @com.squareup.moshi.Json(name = "in_stock_cnt") public val inStockCnt: Int? = null,
    @com.squareup.moshi.Json(name = "album") public val album: Int? = null,
    @com.squareup.moshi.Json(name = "has_attendant_items") public val hasAttendantItems: Int? = null,
  )

  /**
   * @param id Id цвета
   * @param name Значение цвета
   *
   */
  public data class MarketOrderColorTag(
    @com.squareup.moshi.Json(name = "id") public val id: Int,
    @Transient public val name: String,
  ) {
    // Serialized form of the name, limited to 128 characters
    @com.squareup.moshi.Json(name = "name")
    private val filteredName: FilteredString = FilteredString(StringFilters.maxLength(128))

    // Runs after the filteredName initializer above because Kotlin executes property initializers
    // and init blocks in declaration order; moving this block above that property would leave
    // filteredName uninitialized here.
    init {
      // Copies the constructor argument into the filtered holder, so the Moshi "name" key comes
      // from the filter rather than from the transient name field, while name itself stays as
      // passed.
      filteredName.setValue(name)
    }

    // A Gson adapter separate from the Moshi annotations: it writes and reads a flat object with
    // keys "id" and "name", so both directions must use the same key strings.
    public class PersistenceSerializer : JsonSerializer<MarketOrderColorTag>,
        JsonDeserializer<MarketOrderColorTag> {
      override fun deserialize(
        json: JsonElement,
        typeOfT: Type?,
        context: JsonDeserializationContext?,
      ): MarketOrderColorTag {
        // Casts without checking, so a JSON array, primitive or null element throws
        // ClassCastException here instead of producing a tag.
        val jsonObject = json as JsonObject
        // Builds through the primary constructor so the init block runs again and refills
        // filteredName from the restored name; for example an object with id 3 and name red yields
        // a tag with id 3 and name red.
        return MarketOrderColorTag(
          JsonUtils.getInt(jsonObject, "id"),
          JsonUtils.getString(jsonObject, "name"),
        )
      }

      override fun serialize(
        src: MarketOrderColorTag,
        typeOfSrc: Type?,
        context: JsonSerializationContext?,
      ): JsonElement {
        val jsonObject = JsonObject()
        jsonObject.addProperty("id", src.id)
        // Writes the name given to the constructor, not the filteredName holder, which is private
        // to the tag.
        jsonObject.addProperty("name", src.name)
        return jsonObject
      }
    }
  }

  /**
   * Тип рейтинга
   *
   */
  public enum class RatingType {
    /**
     * The Json names give the lowercase strings each constant is written as and matched against
     * when read.
     */
    @com.squareup.moshi.Json(name = "item")
    ITEM,
    @com.squareup.moshi.Json(name = "community")
    COMMUNITY,
  }

  /**
   *
   * @param name Название кампании
   *
   */
  public data class TypeAdCampaign(
    @com.squareup.moshi.Json(name = "id") public val id: Int? = null,
    @com.squareup.moshi.Json(name = "name") public val name: String? = null,
    @com.squareup.moshi.Json(name = "source") public val source: String? = null,
    @com.squareup.moshi.Json(name = "medium") public val medium: String? = null,
    @com.squareup.moshi.Json(name = "term") public val term: String? = null,
    @com.squareup.moshi.Json(name = "content") public val content: String? = null,
  )

  /**
   * Тип информации для автозаполнения
   *
   */
  public enum class TypeAutofillInfo {
    /**
     * Seven constants, each mapped to its own snake_case string; the wire strings differ from the
     * constant names only by case.
     */
    @com.squareup.moshi.Json(name = "name")
    NAME,
    @com.squareup.moshi.Json(name = "surname")
    SURNAME,
    @com.squareup.moshi.Json(name = "user_phone")
    USER_PHONE,
    @com.squareup.moshi.Json(name = "delivery_type")
    DELIVERY_TYPE,
    @com.squareup.moshi.Json(name = "delivery_point")
    DELIVERY_POINT,
    @com.squareup.moshi.Json(name = "city")
    CITY,
    @com.squareup.moshi.Json(name = "address")
    ADDRESS,
  }

  /**
   * Тип позиции CTA-кнопки
   *
   */
  public enum class TypeCtaButtonPositionType {
    @com.squareup.moshi.Json(name = "default")
    DEFAULT,
    @com.squareup.moshi.Json(name = "floating")
    FLOATING,
  }

  /**
   * Тип события добавления товара
   *
   */
  public enum class TypeEventTypeAddItem {
    /**
     * set_item_amount also appears in TypeEventTypeRemoveItem; the two enums are separate types,
     * so the same string maps to a different constant depending on which enum a field declares.
     */
    @com.squareup.moshi.Json(name = "add_item")
    ADD_ITEM,
    @com.squareup.moshi.Json(name = "set_item_amount")
    SET_ITEM_AMOUNT,
  }

  /**
   * Тип события удаления товара
   *
   */
  public enum class TypeEventTypeRemoveItem {
    @com.squareup.moshi.Json(name = "set_item_amount")
    SET_ITEM_AMOUNT,
    /**
     * ALL is written as the string all and is the only constant here not shared with the add-item
     * enum.
     */
    @com.squareup.moshi.Json(name = "all")
    ALL,
  }

  // Every item below holds only private vals, so outside code cannot read them back through getters.
  // The generated equals, hashCode and toString still use every constructor field.

    data class TypeMarketPinCommunityReviewPopupEnsureCancelViewItem(
        @field:com.squareup.moshi.Json(name = "owner_id")
        private val ownerId: Long,
        @field:com.squareup.moshi.Json(name = "review_id")
        private val reviewId: String,
    )

    data class TypeMarketPinCommunityReviewPopupErrorLoadingPinnedViewItem(
        @field:com.squareup.moshi.Json(name = "owner_id")
        private val ownerId: Long,
        @field:com.squareup.moshi.Json(name = "review_id")
        private val reviewId: String,
    )

    data class TypeMarketPinCommunityReviewPopupErrorPinTryAgainClickItem(
        @field:com.squareup.moshi.Json(name = "owner_id")
        private val ownerId: Long,
        @field:com.squareup.moshi.Json(name = "review_id")
        private val reviewId: String,
    )

    /**
     * Shares the same two required fields as the neighbouring pin items, so each one needs both an
     * owner id and a review id to be constructed.
     */
    data class TypeMarketPinCommunityReviewPopupErrorPinViewItem(
        @field:com.squareup.moshi.Json(name = "owner_id")
        private val ownerId: Long,
        @field:com.squareup.moshi.Json(name = "review_id")
        private val reviewId: String,
    )

    data class TypeMarketPinCommunityReviewPopupErrorUnpinTryAgainClickItem(
        @field:com.squareup.moshi.Json(name = "owner_id")
        private val ownerId: Long,
        @field:com.squareup.moshi.Json(name = "review_id")
        private val reviewId: String,
    )

    data class TypeMarketPinCommunityReviewPopupErrorUnpinViewItem(
        @field:com.squareup.moshi.Json(name = "owner_id")
        private val ownerId: Long,
        @field:com.squareup.moshi.Json(name = "review_id")
        private val reviewId: String,
    )

    /**
     * Data class equality compares ownerId and reviewId, so two events for the same owner and
     * review are equal, since no other field is held.
     */
    data class TypeMarketPinCommunityReviewPopupManagePinnedCancelClickItem(
        @field:com.squareup.moshi.Json(name = "owner_id")
        private val ownerId: Long,
        @field:com.squareup.moshi.Json(name = "review_id")
        private val reviewId: String,
    )

    data class TypeMarketPinCommunityReviewPopupManagePinnedResumeClickItem(
        @field:com.squareup.moshi.Json(name = "owner_id")
        private val ownerId: Long,
        @field:com.squareup.moshi.Json(name = "review_id")
        private val reviewId: String,
    )

    data class TypeMarketPinCommunityReviewPopupManagePinnedViewItem(
        @field:com.squareup.moshi.Json(name = "owner_id")
        private val ownerId: Long,
        @field:com.squareup.moshi.Json(name = "review_id")
        private val reviewId: String,
    )

    /**
     * Adds a third field, price, so its equals and hashCode cover three values; otherwise it
     * matches the pin items above.
     */
    data class TypeMarketPinCommunityReviewPopupPinForMoneyClickItem(
        @field:com.squareup.moshi.Json(name = "owner_id")
        private val ownerId: Long,
        @field:com.squareup.moshi.Json(name = "review_id")
        private val reviewId: String,
        @field:com.squareup.moshi.Json(name = "price")
        private val price: Int,
    )

    /**
     * Same three fields as the click item above, under the same JSON keys.
     */
    data class TypeMarketPinCommunityReviewPopupPinForMoneyViewItem(
        @field:com.squareup.moshi.Json(name = "owner_id")
        private val ownerId: Long,
        @field:com.squareup.moshi.Json(name = "review_id")
        private val reviewId: String,
        @field:com.squareup.moshi.Json(name = "price")
        private val price: Int,
    )

    /**
     * Like the other pin items it holds only ownerId and reviewId, both non-null and without
     * defaults.
     */
    data class TypeMarketPinCommunityReviewPopupRepinViewItem(
        @field:com.squareup.moshi.Json(name = "owner_id")
        private val ownerId: Long,
        @field:com.squareup.moshi.Json(name = "review_id")
        private val reviewId: String,
    )
}
