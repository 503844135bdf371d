/*
 * Pairs a stream with its blog as a value object; equality, hash and text form all use both
 * fields, and the blog may be null.
 */
package app.blog.model;

import blogs.BlogEntity;

import kotlin.jvm.internal.Intrinsics;

import app.stream.model.StreamEntity;

public final class StreamWithBlog {

    public final StreamEntity stream;

    public final BlogEntity blog;

    public StreamWithBlog(StreamEntity stream, BlogEntity blog) {
        // Neither argument is checked here, although hashCode needs a non-null stream.
        this.stream = stream;
        this.blog = blog;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StreamWithBlog)) {
            return false;
        }
        StreamWithBlog streamWithBlog = (StreamWithBlog) other;
        if (!Intrinsics.areEqual(this.stream, streamWithBlog.stream)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.blog, streamWithBlog.blog)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the two hashes as stream * 31 + blog, and a null blog adds 0; the stream is
        // dereferenced directly, so it must be set.
        int hashCode = this.stream.hashCode() * 31;
        BlogEntity blog = this.blog;
        return hashCode + (blog == null ? 0 : blog.hashCode());
    }

    @Override
    public final String toString() {
        return "StreamWithBlog(stream=" + this.stream + ", blog=" + this.blog + ")";
    }
}
