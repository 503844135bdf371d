package network;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.time.LocalDateTime;

import app.net.result.ResultCallAdapterFactory;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.moshi.MoshiConverterFactory;

// The JSON parser, the HTTP client and the Retrofit builder that every API client starts from
public final class NetworkModule {

    public final Moshi provideMoshi() {
        // The stored token's expiry (TokenJsonAdapter) is a LocalDateTime, for which Moshi has no adapter of its own.
        return new Moshi.Builder().add(LocalDateTime.class, new JsonAdapter<LocalDateTime>() {
            @Override
            public LocalDateTime fromJson(JsonReader reader) throws IOException {
                return LocalDateTime.parse(reader.nextString());
            }

            @Override
            public void toJson(JsonWriter writer, LocalDateTime value) throws IOException {
                writer.value(value.toString());
            }
        }.nullSafe()).build();
    }

    /**
     * A new builder each time: the service providers set the base URL on the builder they get.
     */
    public final Retrofit.Builder provideRetrofitBuilder(OkHttpClient client, Moshi moshi) {
        return new Retrofit.Builder()
                .client(client)
                .addCallAdapterFactory(new ResultCallAdapterFactory(moshi))
                .addConverterFactory(MoshiConverterFactory.create(moshi));
    }
}
