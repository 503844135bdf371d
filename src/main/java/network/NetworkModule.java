package network;

import com.squareup.moshi.Moshi;

// The JSON parser, the HTTP client and the Retrofit builder that every API client starts from
public final class NetworkModule {

    public final Moshi provideMoshi() {
        return new Moshi.Builder().build();
    }
}
