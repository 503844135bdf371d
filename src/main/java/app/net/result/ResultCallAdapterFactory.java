/*
 * Supplies Retrofit call adapters for service methods that return Call<Result<S, E>>. For any
 * other return type it returns null, so Retrofit can try other factories. get unwraps the success
 * and error types and asks Retrofit for an adapter of Call<S>. It then builds a ResultCallAdapter,
 * combined with that adapter when one is found.
 */
package app.net.result;

import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Retrofit;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import com.squareup.moshi.Moshi;

import kotlin.jvm.internal.Intrinsics;

import network.CompositeCallAdapter;

import result.Result;

/**
 * Depending on the response [Type], returns a [ResultCallAdapter] instance.
 *
 * @param moshi Moshi
 */
public final class ResultCallAdapterFactory extends CallAdapter.Factory {
   public final Moshi moshi;

   public ResultCallAdapterFactory(Moshi moshi) {
      this.moshi = moshi;
   }

   @Override
   public final CallAdapter get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
      boolean isCall = Intrinsics.areEqual(getRawType(returnType), Call.class);

      CallAdapter adapter = null;
      // Only a parameterized Call whose type argument is a parameterized Result qualifies. A raw
      // Call or a Call<String> falls through to null.
      if (isCall && returnType instanceof ParameterizedType) {
         Type resultType = getParameterUpperBound(0, (ParameterizedType)returnType);
         if (Intrinsics.areEqual(getRawType(resultType), Result.class) && resultType instanceof ParameterizedType) {
            Type successType = getParameterUpperBound(0, (ParameterizedType)resultType);
            Type errorType = getParameterUpperBound(1, (ParameterizedType)resultType);
            Intrinsics.checkNotNull(successType);

            CallAdapter callAdapter = null;
            try {
               // The success type is rewrapped as Call<S> so that other registered adapters can
               // claim it.
               Type type = new ResultParameterizedType(successType);
               callAdapter = retrofit.callAdapter(type, annotations);
            } catch (IllegalArgumentException e) {
               // No other adapter handles the inner type.
            }

            CallAdapter resolved;
            if (callAdapter == null) {
               // When no adapter is found, the ResultCallAdapter uses S as its response type and E
               // as the error body type it parses.
               Intrinsics.checkNotNull(errorType);
               resolved = new ResultCallAdapter(this.moshi, successType, errorType);
            } else {
               // The found adapter goes first and the ResultCallAdapter second, and both are
               // passed to CompositeCallAdapter in that order. The ResultCallAdapter takes the
               // found adapter's response type rather than S.
               CallAdapter[] adapters = new CallAdapter[]{callAdapter, null};
               Type responseType = callAdapter.responseType();
               Intrinsics.checkNotNull(errorType);
               adapters[1] = new ResultCallAdapter(this.moshi, responseType, errorType);
               resolved = new CompositeCallAdapter(adapters);
            }

            adapter = resolved;
         }
      }

      return adapter;
   }
}
