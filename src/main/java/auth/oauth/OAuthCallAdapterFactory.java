package auth.oauth;

import com.dravotra.core.auth.data.oauth.OAuthResultDto;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import kotlin.jvm.internal.Intrinsics;

import app.retrofit.coroutines.b_2;
import app.retrofit.coroutines.c0_2;
import app.retrofit.coroutines.c_2;
import app.retrofit.coroutines.g0_2;

public final class OAuthCallAdapterFactory extends c_2.a_2 {
    // Handles only calls whose result type is OAuthResultDto.
    @Override
    public final c_2 a(Type returnType,
                       c0_2 retrofit,
                       Annotation[] annotations) {

        // Only a parameterized b_2 whose first type argument is exactly OAuthResultDto matches; a
        // raw b_2 or another argument falls through.
        if (Intrinsics.areEqual(g0_2.e(returnType), b_2.class)
                && returnType instanceof ParameterizedType
                && Intrinsics.areEqual(
                g0_2.d(
                        0,
                        (ParameterizedType) returnType
                ),
                OAuthResultDto.class)) {
            return new OAuthCallAdapter();
        }
        // Null means this factory declines the return type.
        return null;
    }
}
