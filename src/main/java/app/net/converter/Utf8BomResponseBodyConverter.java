/*
 * Turns a response body into a value. It skips a leading UTF-8 byte order mark, reads one value
 * with the adapter, and then insists that the document has ended. The body is closed on every
 * path, including when an exception is thrown.
 */
package app.net.converter;

import okio.BufferedSource;
import okio.ByteString;

import okhttp3.ResponseBody;

import network.ApiException;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;

import rest.Converter;

public final class Utf8BomResponseBodyConverter<T> implements Converter {
    public static final ByteString UTF8_BOM;
    public final JsonAdapter<T> adapter;

    static {
        UTF8_BOM = ByteString.Companion.decodeHex("EFBBBF");
    }

    public Utf8BomResponseBodyConverter(JsonAdapter<T> jsonAdapter) {
        this.adapter = jsonAdapter;
    }

    @Override
    public final Object convert(Object value) {
        ResponseBody responseBody = (ResponseBody) value;
        BufferedSource source = responseBody.source();
        try {
            ByteString byteString = UTF8_BOM;
            // rangeEquals peeks at the start of the source without consuming it. The marker's
            // bytes are skipped only when they all match.
            if (source.rangeEquals(0L, byteString)) {
                source.skip(byteString.data.length);
            }
            JsonReader jsonReader = new JsonReader(source);
            T fromJson = this.adapter.fromJson(jsonReader);
            // 10 is the reader's end-of-document token.
            if (jsonReader.peek() == 10) {
                return fromJson;
            }
            // Trailing content after the first value, such as a second top-level object, ends up
            // here instead of being silently ignored.
            throw new ApiException("JSON document was not fully consumed.");
        } finally {
            responseBody.close();
        }
    }
}
