/*
 * A value that holds one stream filter type and whether it is checked. Equality, hashing and the
 * text form all depend on exactly those two fields.
 */
package app.filter;

import app.auth.HashUtils;
import live.boosty.domain.dashboard.StreamFilterType;

public final class StreamFilterItem {
    public final StreamFilterType type;
    public final boolean isChecked;

    public StreamFilterItem(StreamFilterType streamFilterType, boolean isChecked) {
        this.type = streamFilterType;
        this.isChecked = isChecked;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StreamFilterItem)) {
            return false;
        }
        StreamFilterItem streamFilterItem = (StreamFilterItem) other;
        return this.type == streamFilterItem.type && this.isChecked == streamFilterItem.isChecked;
    }

    @Override
    public final int hashCode() {
        // Uses the multiply-by-31 pattern: with a type hash of 5 and isChecked true, the result is
        // 5*31 + 1231 = 1386. type must be non-null, or this line throws.
        return Boolean.hashCode(this.isChecked) + (this.type.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb2 = new StringBuilder("StreamFilterBottomSheetItem(type=");
        sb2.append(this.type);
        sb2.append(", isChecked=");
        // The label written here reads StreamFilterBottomSheetItem, and HashUtils.appendValue
        // finishes the text with the flag and the closing parenthesis.
        return HashUtils.appendValue(sb2, this.isChecked, ")");
    }
}
