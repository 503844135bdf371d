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

public class CommonMarketStat {
  public data class MarketEndEditItemChangedParameters(
    @t9.b("category_1") public val category1: Int? = null,
    @t9.b("category_2") public val category2: Int? = null,
    @t9.b("item_name") public val itemName: Int? = null,
    @t9.b("sku") public val sku: Int? = null,
    @t9.b("description") public val description: Int? = null,
    @t9.b("photo") public val photo: Int? = null,
    @t9.b("video") public val video: Int? = null,
    @t9.b("price") public val price: Int? = null,
    @t9.b("old_price") public val oldPrice: Int? = null,
    @t9.b("item_weight") public val itemWeight: Int? = null,
    @t9.b("item_height") public val itemHeight: Int? = null,
    @t9.b("item_width") public val itemWidth: Int? = null,
    @t9.b("item_length") public val itemLength: Int? = null,
    @t9.b("in_stock_cnt") public val inStockCnt: Int? = null,
    @t9.b("album") public val album: Int? = null,
    @t9.b("has_attendant_items") public val hasAttendantItems: Int? = null,
  )

  /**
   * @param id Id цвета
   * @param name Значение цвета
   *
   */
  public data class MarketOrderColorTag(
    @t9.b("id") public val id: Int,
    @Transient public val name: String,
  ) {
    // Serialized form of the name, limited to 128 characters
    @t9.b("name")
    private val filteredName: FilteredString = FilteredString(StringFilters.maxLength(128))

    /**
     * Runs on every construction, including copy() and the deserializer below, so filteredName
     * always holds the filtered form of the current name. equals and hashCode look only at id and
     * name, never at filteredName.
     */
    init {
      filteredName.setValue(name)
    }

    /**
     * Persistence format, separate from the stat form: both keys are written and read directly, so
     * it does not depend on the field annotations.
     */
    public class PersistenceSerializer : JsonSerializer<MarketOrderColorTag>,
        JsonDeserializer<MarketOrderColorTag> {
      override fun deserialize(
        json: JsonElement,
        typeOfT: Type?,
        context: JsonDeserializationContext?,
      ): MarketOrderColorTag {
        // The input must be a JSON object; any other element type throws ClassCastException here.
        val jsonObject = json as JsonObject
        // Rebuilding through the constructor applies the 128-character filter again to whatever
        // name was stored.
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
        // Stores the raw name rather than filteredName, so the persisted value keeps its full
        // length and is cut only when it is read back.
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
    @t9.b("item")
    ITEM,
    @t9.b("community")
    COMMUNITY,
  }

  /**
   *
   * @param name Название кампании
   *
   */
  public data class TypeAdCampaign(
    @t9.b("id") public val id: Int? = null,
    @t9.b("name") public val name: String? = null,
    @t9.b("source") public val source: String? = null,
    @t9.b("medium") public val medium: String? = null,
    @t9.b("term") public val term: String? = null,
    @t9.b("content") public val content: String? = null,
  )

  /**
   * Тип информации для автозаполнения
   *
   */
  public enum class TypeAutofillInfo {
    @t9.b("name")
    NAME,
    @t9.b("surname")
    SURNAME,
    @t9.b("user_phone")
    USER_PHONE,
    @t9.b("delivery_type")
    DELIVERY_TYPE,
    @t9.b("delivery_point")
    DELIVERY_POINT,
    @t9.b("city")
    CITY,
    @t9.b("address")
    ADDRESS,
  }

  /**
   * Тип позиции CTA-кнопки
   *
   */
  public enum class TypeCtaButtonPositionType {
    @t9.b("default")
    DEFAULT,
    @t9.b("floating")
    FLOATING,
  }

  /**
   * Тип события добавления товара
   *
   */
  public enum class TypeEventTypeAddItem {
    @t9.b("add_item")
    ADD_ITEM,
    @t9.b("set_item_amount")
    SET_ITEM_AMOUNT,
  }

  /**
   * Тип события удаления товара
   *
   */
  public enum class TypeEventTypeRemoveItem {
    @t9.b("set_item_amount")
    SET_ITEM_AMOUNT,
    @t9.b("all")
    ALL,
  }
}
