/*
 * Serializes a value to JSON with the adapter into an in-memory buffer. The bytes are then
 * returned as a request body whose media type is UTF-8 JSON.
 */
package app.net.converter;

import buffer.Buffer;
import okio.ByteString;

import http.ByteStringRequestBody;
import http.MediaType;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonWriter;

import rest.Converter;

import kotlin.jvm.internal.Intrinsics;

public final class JsonRequestBodyConverter<T> implements Converter {
    public static final MediaType MEDIA_TYPE;
    public final JsonAdapter<T> adapter;

    static {
        MEDIA_TYPE = MediaType.Companion.get("application/json; charset=UTF-8");
    }

    public JsonRequestBodyConverter(JsonAdapter<T> jsonAdapter) {
        this.adapter = jsonAdapter;
    }

    @Override
    public final Object convert(Object value) {
        Buffer buffer = new Buffer();
        this.adapter.toJson(new JsonWriter(buffer), (T) value);
        // Reading exactly buffer.size bytes takes everything the writer produced, so the body
        // holds the whole JSON document and nothing else.
        ByteString readByteString = buffer.readByteString(buffer.size);
        Intrinsics.checkNotNullParameter(readByteString, "content");
        return new ByteStringRequestBody(MEDIA_TYPE, readByteString);
    }
}
