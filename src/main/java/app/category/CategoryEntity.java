/*
 * Immutable record of one category: a local id, a server id, a title, a cover URL, a viewer count,
 * a time value, followed and hidden flags and an order. The constructor rejects null strings.
 * equals, hashCode and toString all walk the nine fields in the same order, so a field added to
 * one of them must be added to all three.
 */
package app.category;

import app.auth.HashUtils;
import app.auth.ReportFormatter;

import hashing.StringHashes;

import kotlin.jvm.internal.Intrinsics;

public final class CategoryEntity {
    public final String coverUrl;
    public final long id;
    public final boolean isFollowed;
    public final boolean isHidden;
    public final int order;
    public final String serverId;
    public final String title;
    public final long time;
    public final long viewers;

    public CategoryEntity(long id, String serverId, String title, String coverUrl, long viewers, long time, boolean isFollowed, boolean isHidden, int order) {
        // Each of the three String fields is checked before any assignment, and a null one makes
        // Intrinsics.checkNotNullParameter throw with the parameter's name. The numeric fields
        // take any value, negatives included.
        Intrinsics.checkNotNullParameter(serverId, "serverId");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(coverUrl, "coverUrl");
        this.id = id;
        this.serverId = serverId;
        this.title = title;
        this.coverUrl = coverUrl;
        this.viewers = viewers;
        this.time = time;
        this.isFollowed = isFollowed;
        this.isHidden = isHidden;
        this.order = order;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // The class is final, so this test admits only CategoryEntity itself, and a null argument
        // fails it too.
        if (!(other instanceof CategoryEntity)) {
            return false;
        }
        CategoryEntity categoryEntity = (CategoryEntity) other;
        // Fields are compared one at a time, and the first difference returns false.
        // Intrinsics.areEqual treats two nulls as equal and otherwise defers to String.equals.
        if (this.id != categoryEntity.id) {
            return false;
        }
        if (!Intrinsics.areEqual(this.serverId, categoryEntity.serverId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, categoryEntity.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.coverUrl, categoryEntity.coverUrl)) {
            return false;
        }
        if (this.viewers != categoryEntity.viewers) {
            return false;
        }
        if (this.time != categoryEntity.time) {
            return false;
        }
        if (this.isFollowed != categoryEntity.isFollowed) {
            return false;
        }
        if (this.isHidden != categoryEntity.isHidden) {
            return false;
        }
        return this.order == categoryEntity.order;
    }

    @Override
    public final int hashCode() {
        // The hash starts from Long.hashCode(id) * 31. It then folds serverId, title, coverUrl,
        // viewers, time, isFollowed and isHidden through helper combiners, each given 31, and adds
        // Integer.hashCode(order) last. It reads exactly the fields that equals compares.
        return Integer.hashCode(this.order) + HashUtils.combineBoolean(this.isHidden, HashUtils.combineBoolean(this.isFollowed, ReportFormatter.combineHash(this.time, ReportFormatter.combineHash(this.viewers, StringHashes.combineString(this.coverUrl, StringHashes.combineString(this.title, StringHashes.combineString(this.serverId, Long.hashCode(this.id) * 31, 31), 31), 31), 31), 31), 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("CategoryEntity(id=");
        builder.append(this.id);
        builder.append(", serverId=");
        builder.append(this.serverId);
        builder.append(", title=");
        builder.append(this.title);
        builder.append(", coverUrl=");
        builder.append(this.coverUrl);
        builder.append(", viewers=");
        builder.append(this.viewers);
        builder.append(", time=");
        builder.append(this.time);
        builder.append(", isFollowed=");
        builder.append(this.isFollowed);
        builder.append(", isHidden=");
        builder.append(this.isHidden);
        builder.append(", order=");
        // For id 5 the text begins "CategoryEntity(id=5, serverId=". The order value and the
        // closing parenthesis are added by ReportFormatter.appendInt, and its result is what is
        // returned.
        return ReportFormatter.appendInt(builder, this.order, ")");
    }
}
