/*
 * Serves MediaDataSource reads from a_2.f_2. It remembers where the last read ended and calls
 * stream.b only when a request does not continue from there. getSize reports -1, an unknown size
 * to MediaDataSource.
 */
package app.media;

import android.media.MediaDataSource;

import java.io.IOException;

import app.media.a_2;

public final class MediaDataSourceAdapter extends MediaDataSource {
    /**
     * Offset where the next sequential read starts. It becomes -1 after a failed read, which skips
     * the end check so that the next read calls stream.b.
     */
    public long position;
    public final a_2.f_2 stream;

    public MediaDataSourceAdapter(a_2.f_2 stream) {
        this.stream = stream;
    }

    @Override
    public final void close() {
    }

    @Override
    public final long getSize() {
        return -1L;
    }

    @Override
    public final int readAt(long sourcePosition, byte[] buffer, int offset, int size) {
        if (size == 0) {
            return 0;
        }
        if (sourcePosition < 0L) {
            return -1;
        }
        try {
            long currentPosition = this.position;
            if (currentPosition != sourcePosition) {
                // Positions past the end of the remaining data cannot be read.
                if (currentPosition >= 0L && sourcePosition >= currentPosition + stream.a.available()) {
                    return -1;
                }
                stream.b(sourcePosition);
                this.position = sourcePosition;
            }
            int read = stream.read(buffer, offset, size > stream.a.available() ? stream.a.available() : size);
            if (read >= 0) {
                this.position += (long) read;
                return read;
            }
        } catch (IOException ignored) {
        }
        this.position = -1L;
        return -1;
    }
}
