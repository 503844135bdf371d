/*
 * Immutable holder for a stream's display data, with field-by-field equality, hashing and text
 * form. The constructor rejects a null id, title or host name, while category, start and end
 * times, and title blocks may be null. equals, hashCode and toString all go through the same eight
 * fields in declaration order.
 */
package stream.view;

import app.auth.HashUtils;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import live.sollevel.models.domain.category.Category;
import live.sollevel.models.domain.textblock.TextBlock;

import hashing.StringHashes;

public final class StreamDataView {
    public final String id;
    public final Category category;
    public final boolean isOnline;
    public final Long startTime;
    public final Long endTime;
    public final String title;
    public final String hostDisplayName;
    public final List<TextBlock> titleData;

    public StreamDataView(String id, Category category, boolean isOnline,
                          Long startTime, Long endTime, String title, String hostDisplayName, List<? extends TextBlock> titleData) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(hostDisplayName, "hostDisplayName");
        this.id = id;
        this.category = category;
        this.isOnline = isOnline;
        this.startTime = startTime;
        this.endTime = endTime;
        this.title = title;
        this.hostDisplayName = hostDisplayName;
        // The cast only retypes the list; the same list object is stored, so changes the caller
        // makes to it later show through this view.
        this.titleData = (List<TextBlock>) titleData;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StreamDataView)) {
            return false;
        }
        StreamDataView streamDataView = (StreamDataView) other;
        // areEqual treats two nulls as equal and otherwise calls equals. titleData compares by
        // List equality, so both the order and the contents of the blocks matter.
        return Intrinsics.areEqual(this.id, streamDataView.id) && Intrinsics.areEqual(this.category, streamDataView.category) && this.isOnline == streamDataView.isOnline && Intrinsics.areEqual(this.startTime, streamDataView.startTime) && Intrinsics.areEqual(this.endTime, streamDataView.endTime) && Intrinsics.areEqual(this.title, streamDataView.title) && Intrinsics.areEqual(this.hostDisplayName, streamDataView.hostDisplayName) && Intrinsics.areEqual(this.titleData, streamDataView.titleData);
    }

    @Override
    public final int hashCode() {
        // Each step adds one field's hash to the running total and multiplies by 31; a null field
        // adds 0. With only id set, the chain starts as id.hashCode() * 31.
        int idHash = this.id.hashCode() * 31;
        Category category = this.category;
        int categoryHash = (idHash + (category == null ? 0 : category.hashCode())) * 31;
        // The boolean and the two strings are folded in by helpers that receive the running hash
        // and the multiplier 31.
        int onlineHash = HashUtils.hashBoolean(this.isOnline, categoryHash, 31);
        Long startTime = this.startTime;
        int startHash = (onlineHash + (startTime == null ? 0 : startTime.hashCode())) * 31;
        Long endTime = this.endTime;
        int endHash = (startHash + (endTime == null ? 0 : endTime.hashCode())) * 31;
        int titleHash = StringHashes.combineString(this.title, endHash, 31);
        int hostHash = StringHashes.combineString(this.hostDisplayName, titleHash, 31);
        List<TextBlock> list = this.titleData;
        // The last field is added without a final multiply, so a null titleData leaves hostHash as
        // the result.
        return hostHash + (list != null ? list.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // The output looks like StreamDataView(id=7, category=null, isOnline=true, ...), with
        // nulls printed as "null".
        StringBuilder sb = new StringBuilder("StreamDataView(id=");
        sb.append(this.id);
        sb.append(", category=");
        sb.append(this.category);
        sb.append(", isOnline=");
        sb.append(this.isOnline);
        sb.append(", startTime=");
        sb.append(this.startTime);
        sb.append(", endTime=");
        sb.append(this.endTime);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", hostDisplayName=");
        sb.append(this.hostDisplayName);
        sb.append(", titleData=");
        sb.append(this.titleData);
        sb.append(")");
        return sb.toString();
    }
}
