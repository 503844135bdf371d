/*
 * Declares decoding by stream filter type with a completion, and mapping a resumable source to an
 * enum.
 */
package app.bridge;

import app.coroutine.Resumable;

import stream.StreamFilterType;

public interface Codec {
    public abstract Object decode(StreamFilterType filterType, Completion completion);
    public abstract Enum toKind(Resumable source);
}
