/*
 * Wraps one call to e_2.c as a c0_2 subclass: the constructor captures a fetcher, an int and a
 * representation, and c() passes all three to e_2.c and returns its result.
 */
package media.segment;

import a2.c0_2;

import d2.f_2;

import e2.c_2;

import k2.e_2;

import dash.segment.j_2;

public final class SegmentFetchTask extends c0_2 {
    public final f_2 segmentFetcher;

    public final int representationIndex;

    public final j_2 representation;

    public SegmentFetchTask(c_2 segmentFetcher, int i, j_2 representation) {
        this.segmentFetcher = segmentFetcher;
        // SegmentIndexLoader fills this from the adaptation set's b field.
        this.representationIndex = i;
        this.representation = representation;
    }

    @Override
    public final Object c() {
        j_2 representation = this.representation;
        return e_2.c(this.segmentFetcher, this.representationIndex, representation);
    }
}
