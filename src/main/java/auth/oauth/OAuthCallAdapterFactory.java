/*
 * Retrofit adapter factory that chooses OAuthCallAdapter for service methods declared as returning
 * Call<OAuthResultDto>, so the network layer parses OAuthResponse while the caller receives
 * OAuthResultDto.
 */
package auth.oauth;

import com.dravotra.core.auth.data.oauth.OAuthResultDto;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.CallAdapter;

public final class OAuthCallAdapterFactory extends CallAdapter.Factory {
    // Handles only calls whose result type is OAuthResultDto.
    @Override
    public final CallAdapter get(Type returnType,
                       Annotation[] annotations,
                       Retrofit retrofit) {

        // A raw Call with no type argument fails the ParameterizedType check; for Call<? extends
        // OAuthResultDto> the upper bound of the wildcard still matches.
        if (Intrinsics.areEqual(getRawType(returnType), Call.class)
                && returnType instanceof ParameterizedType
                && Intrinsics.areEqual(
                getParameterUpperBound(
                        0,
                        (ParameterizedType) returnType
                ),
                OAuthResultDto.class)) {
            return new OAuthCallAdapter();
        }
        // Null tells Retrofit this factory declines the method, so the next registered factory is
        // asked.
        return null;
    }
}
