/*
 * Segment index for a representation with exactly one segment, the initialization range itself.
 * Every query answers with a constant or an argument: segment 0 starts at time 0, lasts the whole
 * period, is the only segment and the only available one, and is explicitly listed, so no timing
 * state is kept.
 */
package dash.segment;

import dash.DashSegmentIndex;

public final class EmptySegmentIndex implements DashSegmentIndex {
	public final RangedUri initialization;

	public EmptySegmentIndex(RangedUri initialization) {
		this.initialization = initialization;
	}

	@Override
	public final RangedUri getSegmentUrl(long segmentIndex) {
		return initialization;
	}

	@Override
	public final long getSegmentNum(long timeUs, long periodDurationUs) {
		return 0;
	}

	@Override
	public final long getTimeUs(long segmentIndex) {
		return 0;
	}

	@Override
	public final long getNextSegmentAvailableTimeUs(long periodDurationUs, long nowUnixTimeUs) {
		// Returns one above Long.MIN_VALUE, the marker SegmentBase compares against for an absent
		// period duration or time-shift depth.
		return -9223372036854775807L;
	}

	@Override
	public final long getDurationUs(long segmentIndex, long periodDurationUs) {
		return periodDurationUs;
	}

	@Override
	public final long getFirstSegmentNum() {
		return 0;
	}

	@Override
	public final long getFirstAvailableSegmentNum(long periodDurationUs, long nowUnixTimeUs) {
		return 0;
	}

	@Override
	public final long getAvailableSegmentCount(long periodDurationUs, long nowUnixTimeUs) {
		return 1;
	}

	@Override
	public final long getSegmentCount(long periodDurationUs) {
		return 1;
	}

	@Override
	public final boolean isExplicit() {
		return true;
	}
}
