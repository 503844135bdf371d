/*
 * Immutable value record tying an author id to a stream id and a StreamWithBlog, with equals,
 * hashCode and toString over all three fields, so two entries match only when every field matches.
 */
package blocked;

import app.auth.ReportFormatter;
import app.blog.model.StreamWithBlog;

import kotlin.jvm.internal.Intrinsics;

public final class BlockedAuthorEntity {
    public final String authorId;
    public final long streamId;
    public final StreamWithBlog stream;

    public BlockedAuthorEntity(String authorId, long streamId, StreamWithBlog stream) {
        // Only authorId is null-checked; streamId is a primitive and stream is stored as given.
        Intrinsics.checkNotNullParameter(authorId, "authorId");
        this.authorId = authorId;
        this.streamId = streamId;
        this.stream = stream;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof BlockedAuthorEntity)) {
            return false;
        }

        BlockedAuthorEntity entity = (BlockedAuthorEntity) other;
        if (!Intrinsics.areEqual(this.authorId, entity.authorId)) {
            return false;
        }
        if (this.streamId != entity.streamId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.stream, entity.stream)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        int hash = this.authorId.hashCode();
        // The authorId hash times 31 and streamId go to ReportFormatter.combineHash together with
        // 31, and the stream's hash is then added, so the hash draws on the same three fields that
        // equals compares.
        int combined = ReportFormatter.combineHash(this.streamId, hash * 31, 31);
        return this.stream.hashCode() + combined;
    }

    @Override
    public final String toString() {
        return "BlockedAuthorEntity(authorId=" + this.authorId + ", streamId=" + this.streamId + ", stream=" + this.stream + ")";
    }
}
