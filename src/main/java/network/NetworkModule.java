package network;

import com.squareup.moshi.Moshi;

import app.net.result.ResultCallAdapterFactory;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.moshi.MoshiConverterFactory;

// The JSON parser, the HTTP client and the Retrofit builder that every API client starts from
public final class NetworkModule {

    public final Moshi provideMoshi() {
        return new Moshi.Builder().build();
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
