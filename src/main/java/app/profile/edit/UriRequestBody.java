/*
 * OkHttp request body that streams the content behind a Uri into the request as
 * application/octet-stream, opening it through the host's ContentResolver. Nothing is read ahead:
 * each writeTo call opens the stream, copies it fully and closes it. A close failure is attached
 * to any copy failure instead of hiding it.
 */
package app.profile.edit;

import android.content.ContentResolver;
import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;

import kotlin.jvm.internal.Intrinsics;

import live.vkplay.profile.domain.editprofile.store.UpdateAvatarDelegate;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.BufferedSink;
import okio.Okio;
import okio.Source;

import kotlin.ExceptionsKt;

public final class UriRequestBody extends RequestBody {
    public final UpdateAvatarDelegate host;
    public final Uri uri;

    public UriRequestBody(UpdateAvatarDelegate updateAvatarDelegate, Uri uri) {
        this.host = updateAvatarDelegate;
        this.uri = uri;
    }

    @Override // okhttp3.RequestBody
    public MediaType contentType() {
        return MediaType.Companion.get("application/octet-stream");
    }

    @Override // okhttp3.RequestBody
    public void writeTo(BufferedSink bufferedSink) throws IOException {
        InputStream inputStream;
        ContentResolver contentResolver = this.host.getContext().getContentResolver();
        // A missing resolver or a null stream produces an empty body, with no error.
        if (contentResolver == null || (inputStream = contentResolver.openInputStream(this.uri)) == null) {
            return;
        }
        Source source = Okio.source(inputStream);
        Throwable failure = null;
        Long written = null;
        try {
            // writeAll drains the source until it is exhausted and returns the byte count.
            written = bufferedSink.writeAll(source);
        } catch (Throwable thrown) {
            failure = thrown;
        }
        // Close always runs. If both the copy and the close fail, the copy failure is rethrown
        // with the close failure added as suppressed.
        try {
            source.close();
        } catch (Throwable thrown) {
            if (failure == null) {
                failure = thrown;
            } else {
                ExceptionsKt.addSuppressed(failure, thrown);
            }
        }
        if (failure != null) {
            // sneakyThrow lets checked throwables other than IOException propagate without being
            // declared.
            throw sneakyThrow(failure);
        }
        Intrinsics.checkNotNull(written);
    }

    // Rethrows any throwable without having to declare it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
