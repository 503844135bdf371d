/*
 * Reads and writes AppConfSettings.AppUrls as a JSON object with eleven keys, all parsed by one
 * shared ValuesStruct<String> adapter. fromJson starts every field as null, fills each one whose
 * key it meets, skips keys it does not know, and builds AppUrls from whatever was found. toJson
 * writes all eleven keys in a fixed order, null fields included.
 */
package live.sollevel.remoteconfig.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import live.sollevel.remoteconfig.data.AppConfSettings.AppUrls

public class AppConfSettings_AppUrlsJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<AppUrls>() {
  /**
   * Order matters: selectName reports a key's position in this list, and the when branches in
   * fromJson rely on it, so user_offer_url is 0 and auth_redirect_url is 10; inserting a key in
   * the middle shifts every later branch.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("user_offer_url", "ws_connection_url",
      "ws_header_origin_url", "oauth_base_url", "founder_base_url", "clickhouse_url",
      "stream_link_host", "record_link_host", "moment_link_host", "widget_link_host",
      "auth_redirect_url")

  /**
   * One adapter serves all eleven fields because they share the type ValuesStruct<String>; the
   * field name passed is just the first of them.
   */
  private val valuesStringAdapter: JsonAdapter<ValuesStruct<String>> =
      moshi.adapter(Types.newParameterizedType(ValuesStruct::class.java,
      String::class.java), emptySet(), "userOfferUrl")

  /**
   * 45 characters is the exact length of GeneratedJsonAdapter(AppConfSettings.AppUrls): 21 + 23 +
   * 1.
   */
  public override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("AppConfSettings.AppUrls").append(')') }

  public override fun fromJson(reader: JsonReader): AppUrls {
    var userOfferUrl: ValuesStruct<String>? = null
    var wsConnectionUrl: ValuesStruct<String>? = null
    var wsHeaderOriginUrl: ValuesStruct<String>? = null
    var oauthBaseUrl: ValuesStruct<String>? = null
    var founderBaseUrl: ValuesStruct<String>? = null
    var clickhouseUrl: ValuesStruct<String>? = null
    var streamLinkHost: ValuesStruct<String>? = null
    var recordLinkHost: ValuesStruct<String>? = null
    var momentLinkHost: ValuesStruct<String>? = null
    var widgetLinkHost: ValuesStruct<String>? = null
    var authRedirectUrl: ValuesStruct<String>? = null
    reader.beginObject()
    // A key that appears twice keeps its last value, since each branch simply reassigns its
    // variable.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> userOfferUrl = valuesStringAdapter.fromJson(reader)
        1 -> wsConnectionUrl = valuesStringAdapter.fromJson(reader)
        2 -> wsHeaderOriginUrl = valuesStringAdapter.fromJson(reader)
        3 -> oauthBaseUrl = valuesStringAdapter.fromJson(reader)
        4 -> founderBaseUrl = valuesStringAdapter.fromJson(reader)
        5 -> clickhouseUrl = valuesStringAdapter.fromJson(reader)
        6 -> streamLinkHost = valuesStringAdapter.fromJson(reader)
        7 -> recordLinkHost = valuesStringAdapter.fromJson(reader)
        8 -> momentLinkHost = valuesStringAdapter.fromJson(reader)
        9 -> widgetLinkHost = valuesStringAdapter.fromJson(reader)
        10 -> authRedirectUrl = valuesStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // Keys absent from the input leave their field null; for example, input holding only
    // ws_connection_url yields an AppUrls with ten null fields.
    reader.endObject()
    return AppUrls(
        userOfferUrl = userOfferUrl,
        wsConnectionUrl = wsConnectionUrl,
        wsHeaderOriginUrl = wsHeaderOriginUrl,
        oauthBaseUrl = oauthBaseUrl,
        founderBaseUrl = founderBaseUrl,
        clickhouseUrl = clickhouseUrl,
        streamLinkHost = streamLinkHost,
        recordLinkHost = recordLinkHost,
        momentLinkHost = momentLinkHost,
        widgetLinkHost = widgetLinkHost,
        authRedirectUrl = authRedirectUrl,
    )
  }

  public override fun toJson(writer: JsonWriter, `value`: AppUrls?) {
    // Only a null AppUrls is rejected; null fields inside it still reach the shared adapter.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Names are written in the same order as options, and a field whose value is null still gets
    // its name written here.
    writer.beginObject()
    writer.name("user_offer_url")
    valuesStringAdapter.toJson(writer, value.userOfferUrl)
    writer.name("ws_connection_url")
    valuesStringAdapter.toJson(writer, value.wsConnectionUrl)
    writer.name("ws_header_origin_url")
    valuesStringAdapter.toJson(writer, value.wsHeaderOriginUrl)
    writer.name("oauth_base_url")
    valuesStringAdapter.toJson(writer, value.oauthBaseUrl)
    writer.name("founder_base_url")
    valuesStringAdapter.toJson(writer, value.founderBaseUrl)
    writer.name("clickhouse_url")
    valuesStringAdapter.toJson(writer, value.clickhouseUrl)
    writer.name("stream_link_host")
    valuesStringAdapter.toJson(writer, value.streamLinkHost)
    writer.name("record_link_host")
    valuesStringAdapter.toJson(writer, value.recordLinkHost)
    writer.name("moment_link_host")
    valuesStringAdapter.toJson(writer, value.momentLinkHost)
    writer.name("widget_link_host")
    valuesStringAdapter.toJson(writer, value.widgetLinkHost)
    writer.name("auth_redirect_url")
    valuesStringAdapter.toJson(writer, value.authRedirectUrl)
    writer.endObject()
  }
}
