package app.net.result;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;


import okhttp3.Request;
import okhttp3.ResponseBody;

import okio.BufferedSource;
import okio.Timeout;

import java.io.IOException;
import java.lang.reflect.Type;

import network.ApiException;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import com.squareup.moshi.internal.Util;

import kotlin.jvm.JvmClassMappingKt;

import result.Result;

/**
 * A wrapper around a [Call] interface that returns a [Result] object containing either a
 * successful response or an unsuccessful response.
 *
 * @param R - The type of the successful response body.
 * @param E - The type of the unsuccessful response body.
 * @param delegate - The original [Call] interface to be wrapped.
 * @param errorType - A [Type] instance representing the expected unsuccessful response body type [E].
 * @param moshi - An instance of [Moshi] for parsing JSON responses.
 */
public final class ResultCall<R, E> implements Call {
   public final Call<R> delegate;
   public final Type errorType;
   public final Moshi moshi;
   /**
    * The same object as delegate, cast to the Result type. request, cancel and isCanceled go
    * straight to it.
    */
   public final Call<Result<R, E>> errorCall;

   public ResultCall(Call<R> delegate, Type errorType, Moshi moshi) {
      this.delegate = delegate;
      this.errorType = errorType;
      this.moshi = moshi;
      this.errorCall = (Call<Result<R, E>>) delegate;
   }

   @Override
   public final Request request() {
      return this.errorCall.request();
   }

   @Override
   public final Call<Result<R, E>> clone() {
      // Cloning the delegate gives an independent call with the same error type and Moshi.
      Call<R> call = this.delegate.clone();
      return new ResultCall<>(call, this.errorType, this.moshi);
   }

   @Override
   public final void enqueue(Callback callback) {
      // Every response and failure is routed through the wrapper before reaching the caller.
      ResultCallback resultCallback = new ResultCallback(callback);
      this.delegate.enqueue(resultCallback);
   }

   @Override
   public final Response<Result<R, E>> execute() {
      throw new UnsupportedOperationException("ResultCall doesn't support execute");
   }

   @Override
   public final boolean isExecuted() {
      return this.errorCall.isExecuted();
   }

   @Override
   public final Timeout timeout() {
      return this.errorCall.timeout();
   }

   @Override
   public final boolean isCanceled() {
      return this.errorCall.isCanceled();
   }

   @Override
   public final void cancel() {
      this.errorCall.cancel();
   }

   /**
    * A wrapper around the original callback which transforms the response into the [Result] object.
    *
    * @param delegateCallback - The original [Callback] interface to be wrapped.
    */
   public final class ResultCallback implements Callback<R> {
      public final Callback<Result<R, E>> delegateCallback;

      public ResultCallback(Callback<Result<R, E>> delegateCallback) {
         this.delegateCallback = delegateCallback;
      }

      @Override
      public final void onResponse(Call<R> call, Response<R> response) {
         ResultCall<R, E> resultCall = ResultCall.this;
         Result result;
         // A successful status with a null body is reported through onFailure.
         if (response.raw().isSuccessful()) {
            R body = response.body();
            if (body == null) {
               IllegalStateException exception = new IllegalStateException("Response body is incorrect");
               result = new Result.Failure<>(exception);
            } else {
               // The body is wrapped in Result.Success inside a new success Response.
               Response successResponse = Response.success(new Result.Success<>(body));
               result = new Result.Success<>(successResponse);
            }
         } else {
            Type errorType = resultCall.errorType;
            try {
               ResponseBody errorBody = response.errorBody();
               Object error = null;
               if (errorBody != null) {
                  BufferedSource source = errorBody.source();
                  if (source != null) {
                     Class rawType = Types.getRawType(errorType);
                     // Object declarations are used as they are, other types are parsed from JSON.
                     error = JvmClassMappingKt.getKotlinClass(rawType).getObjectInstance();
                     // Falls back to the Moshi adapter for errorType when the lookup yields
                     // nothing.
                     if (error == null) {
                        Moshi moshi = resultCall.moshi;
                        error = moshi.adapter(errorType, Util.NO_ANNOTATIONS, null).fromJson(JsonReader.of(source));
                     }
                  }
               }

               // A missing or unparsable error body ends in the catch below and is reported
               // through onFailure.
               if (error == null) {
                  throw new IllegalStateException("Error body is incorrect".toString());
               }

               // A parsed error body is delivered as a successful response holding a failure.
               Response failureResponse = Response.success(new Result.Failure<>(error));
               result = new Result.Success<>(failureResponse);
            } catch (Throwable e) {
               // I/O errors while reading the body become ApiException; other throwables pass
               // through unchanged.
               Throwable throwable = e instanceof IOException ? new ApiException(e) : e;
               result = new Result.Failure<>(throwable);
            }
         }

         Callback callback = this.delegateCallback;
         // Exactly one of onResponse and onFailure is called per response.
         if (result instanceof Result.Success) {
            callback.onResponse(resultCall, (Response)((Result.Success)result).value);
         }

         if (result instanceof Result.Failure) {
            callback.onFailure(resultCall, (Throwable)((Result.Failure)result).error);
         }
      }

      @Override
      public final void onFailure(Call<R> call, Throwable t) {
         // Transport failures go straight to the original callback, with this wrapper as the call.
         Call<Result<R, E>> resultCall = (Call<Result<R, E>>)(Call)ResultCall.this;
         this.delegateCallback.onFailure(resultCall, t);
      }
   }
}
