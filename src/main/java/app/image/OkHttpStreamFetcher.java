/*
 * Glide uses this fetcher to get an image URL as an input stream over HTTP. loadData builds a
 * request from the URL string and every header on the GlideUrl, stores Glide's callback, creates a
 * call from the factory and enqueues it with this object as the HTTP callback. The HTTP client
 * then reports back through onResponse or onFailure, which pass either a wrapped body stream or an
 * error to the stored callback. cleanup closes what the response opened and drops the callback.
 * cancel cancels the call if loadData has already created one.
 */
package app.image;

import android.util.Log;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.data.DataFetcher;

import connection.RealCall;

import errors.HttpException;

import http.Call;
import http.Callback;
import http.Request;
import http.Response;
import http.ResponseBody;

import java.io.IOException;
import java.io.InputStream;
import java.util.Map;

import model.GlideUrl;

import kotlin.jvm.internal.Intrinsics;

import stream.ContentLengthInputStream;

import app.transition.FlowBinder;

public final class OkHttpStreamFetcher implements DataFetcher<InputStream>, Callback {
    public final Call.Factory callFactory;
    /**
     * This field is volatile so that a cancel on another thread sees the call that loadData
     * writes. It stays null until loadData runs, which is why cancel checks for null.
     */
    public volatile Call call;
    public DataCallback<? super InputStream> callback;
    public final GlideUrl glideUrl;
    /**
     * responseBody and responseStream are set only when a response arrives, so cleanup must treat
     * both as possibly null.
     */
    public ResponseBody responseBody;
    public ContentLengthInputStream responseStream;

    @Override // com.bumptech.glide.load.data.DataFetcher
    public Class<InputStream> getDataClass() {
        return InputStream.class;
    }

    public OkHttpStreamFetcher(Call.Factory factory, GlideUrl glideUrl) {
        this.callFactory = factory;
        this.glideUrl = glideUrl;
    }

    @Override // com.bumptech.glide.load.data.DataFetcher
    public void loadData(Priority priority, DataFetcher.DataCallback<? super InputStream> callback) {
        Request.Builder builder = new Request.Builder();
        builder.url(this.glideUrl.toStringUrl());
        for (Map.Entry<String, String> entry : this.glideUrl.headers.getHeaders().entrySet()) {
            String key = entry.getKey();
            String value = entry.getValue();
            Intrinsics.checkNotNullParameter(key, "name");
            Intrinsics.checkNotNullParameter(value, "value");
            builder.headersBuilder.add(key, value);
        }
        Request build = builder.build();
        // The callback is stored before the call is enqueued because onResponse and onFailure read
        // it, and they can run as soon as the call is queued.
        this.callback = callback;
        this.call = this.callFactory.newCall(build);
        this.call.enqueue(this);
    }

    @Override // http.Callback
    public void onFailure(RealCall call, IOException iOException) {
        // The failure is logged only when debug-level logging (Log.DEBUG, 3) is enabled for this
        // tag.
        if (Log.isLoggable("OkHttpFetcher", 3)) {
            Log.d("OkHttpFetcher", "OkHttp failed to obtain result", iOException);
        }
        this.callback.onLoadFailed(iOException);
    }

    @Override // http.Callback
    public void onResponse(RealCall call, Response response) {
        // The body is kept even for unsuccessful responses, so cleanup can close it on both paths.
        this.responseBody = response.body;
        if (response.isSuccessful()) {
            ResponseBody responseBody = this.responseBody;
            FlowBinder.checkNotNull(responseBody);
            long contentLength = responseBody.contentLength();
            InputStream inputStream = this.responseBody.source().inputStream();
            this.responseStream = new ContentLengthInputStream(inputStream, contentLength);
            this.callback.onDataReady(this.responseStream);
            return;
        }
        this.callback.onLoadFailed(new HttpException(response.message, response.code, null));
    }

    @Override // com.bumptech.glide.load.data.DataFetcher
    public void cleanup() {
        // The stream is closed first, and its IOException is swallowed so that closing the body
        // and clearing the callback still happen.
        try {
            InputStream stream = this.responseStream;
            if (stream != null) {
                stream.close();
            }
        } catch (IOException unused) {
        }
        ResponseBody responseBody = this.responseBody;
        if (responseBody != null) {
            responseBody.close();
        }
        this.callback = null;
    }

    @Override // com.bumptech.glide.load.data.DataFetcher
    public void cancel() {
        Call call = this.call;
        if (call != null) {
            call.cancel();
        }
    }

    @Override // com.bumptech.glide.load.data.DataFetcher
    public int getDataSource() {
        return 2;
    }
}
