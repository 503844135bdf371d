package app.net.result;

import retrofit2.Call;
import retrofit2.CallAdapter;

import java.lang.reflect.Type;

import com.squareup.moshi.Moshi;

/**
 * An implementation of the [CallAdapter] interface that transforms the response type into a [Result]
 * object wrapping the successful response or an unsuccessful response.
 *
 * @param responseType - The type of the successful response body.
 * @param errorType - The type of the unsuccessful response body.
 * @param moshi - An instance of [Moshi] for parsing JSON responses.
 */
public final class ResultCallAdapter implements CallAdapter {
   public final Type responseType;
   public final Type errorType;
   public final Moshi moshi;

   public ResultCallAdapter(Moshi moshi, Type responseType, Type errorType) {
      this.responseType = responseType;
      this.errorType = errorType;
      this.moshi = moshi;
   }

   /**
    * The type the body is parsed into. adapt wraps each call in a ResultCall, which uses errorType
    * for failed responses.
    */
   @Override
   public final Type responseType() {
      return this.responseType;
   }

   @Override
   public final Object adapt(Call call) {
      return new ResultCall<>(call, this.errorType, this.moshi);
   }
}
