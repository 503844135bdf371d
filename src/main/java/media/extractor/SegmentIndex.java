/*
 * Holds a duration and a list of named entries, each entry giving an offset and a length.
 */
package media.extractor;

import java.util.List;

import uc.k0_2;

public final class SegmentIndex {
    public final long durationUs;
    public final List<SegmentEntry> entries;

    public static final class SegmentEntry {
        public final String name;
        public final long offset;
        public final long length;

        public SegmentEntry(String str, long j, long j2) {
            this.name = str;
            this.offset = j;
            this.length = j2;
        }
    }

    public SegmentIndex(long j, k0_2 entryList) {
        this.durationUs = j;
        // Keeps the list it is given as entries; this constructor makes no copy.
        this.entries = entryList;
    }
}
