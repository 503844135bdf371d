package network;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.math.BigDecimal;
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
        }.nullSafe()).add(BigDecimal.class, new JsonAdapter<BigDecimal>() {
            // Prices (a subscription level's price) come as JSON numbers or strings.
            @Override
            public BigDecimal fromJson(JsonReader reader) throws IOException {
                return new BigDecimal(reader.nextString());
            }

            @Override
            public void toJson(JsonWriter writer, BigDecimal value) throws IOException {
                writer.value(value);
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
