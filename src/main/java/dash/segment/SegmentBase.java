/*
 * Describes where a representation's media segments live and when they play, in the manifest's
 * timescale units, and converts that into segment numbers, microsecond times and URLs.
 * SingleSegmentBase only records an index byte range; MultiSegmentBase holds the numbering and
 * timing shared by TemplateSegmentBase, which builds URLs from templates, and ListSegmentBase,
 * which reads them from an explicit list. Timing comes either from a per-segment timeline or from
 * one fixed duration, and a segment count of -1 marks an unbounded list whose available window is
 * derived from nowUnixTimeUs.
 */
package dash.segment;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.math.RoundingMode;
import java.util.List;

import sdk.SdkInfo;

import util.Util;

public abstract class SegmentBase {

	public final long timescale;
	public final long presentationTimeOffset;
	public final RangedUri initialization;

	public static final class SegmentRange {
		public final long startTime;
		public final long duration;

		public SegmentRange(long startTime, long duration) {
			this.startTime = startTime;
			this.duration = duration;
		}

		@Override
		public final boolean equals(Object o) {
			boolean result = false;
			if (this == o) {
				result = true;
				return result;
			} else if (o != null && SegmentRange.class == o.getClass()) {
				final SegmentRange s = (SegmentRange) o;
				result = startTime == s.startTime && duration == s.duration;
				return result;
			}
			return result;
		}

		@Override
		public final int hashCode() {
			// Both longs are narrowed to int before mixing, so ranges differing only above the low
			// 32 bits collide, though equal ranges always hash alike.
			return 31 * (int) startTime + (int) duration;
		}
	}

	public SegmentBase(RangedUri initialization, long timescale, long presentationTimeOffset) {
		this.initialization = initialization;
		this.timescale = timescale;
		this.presentationTimeOffset = presentationTimeOffset;
	}

	public RangedUri getInitialization(Representation representation) {
		return initialization;
	}

	public static final class SingleSegmentBase extends SegmentBase {

		public final long indexStart;
		public final long indexLength;

		public SingleSegmentBase(RangedUri initialization, long timescale, long presentationTimeOffset, long indexStart, long indexLength) {
			super(initialization, timescale, presentationTimeOffset);
			this.indexStart = indexStart;
			this.indexLength = indexLength;
		}

		public SingleSegmentBase() {
			this(null, 1, 0,	0, 0);
		}
	}

	public static abstract class MultiSegmentBase extends SegmentBase {

		public final long startNumber;
		public final long segmentDuration;
		/**
		 * Null when segments share segmentDuration; otherwise entry i describes segment
		 * startNumber + i.
		 */
		public final List<SegmentRange> segmentTimeline;
		public final long availabilityOffset;

		public final long startOffset;
		public final long timeShiftBufferDepth;

		public MultiSegmentBase(RangedUri initialization, long timescale, long presentationTimeOffset, long startNumber, long segmentDuration, List<SegmentRange> segmentTimeline, long startOffset, long timeShiftBufferDepth, long availabilityOffset) {
			super(initialization, timescale, presentationTimeOffset);
			this.startNumber = startNumber;
			this.segmentDuration = segmentDuration;
			this.segmentTimeline = segmentTimeline;
			this.startOffset = startOffset;
			this.timeShiftBufferDepth = timeShiftBufferDepth;
			this.availabilityOffset = availabilityOffset;
		}

		public abstract RangedUri getSegmentUrl(long index, Representation representation);

		/**
		 * Returns -1 for an unbounded count, which the methods below test for.
		 */
		public abstract long getSegmentCount(long periodDurationUs);

		public boolean hasSegmentTimeline() {
			return segmentTimeline != null;
		}

		/**
		 * Maps a microsecond time to a segment number, never below startNumber; with zero segments
		 * it returns startNumber.
		 */
		public final long getSegmentNum(long timeUs, long periodDurationUs) {
			long firstSegmentNum;
			firstSegmentNum = startNumber;
			long segmentCount = getSegmentCount(periodDurationUs);
			if (segmentCount == 0) {
				return firstSegmentNum;
			}
			if (segmentTimeline == null) {
				// All segments are of equal duration (with the possible exception of the last one).
				long segmentNum = timeUs / (segmentDuration * 1000000L / timescale) + firstSegmentNum;
				// A negative timeUs gives a number below startNumber, which is dropped in favour
				// of startNumber; a bounded list clamps to its last segment, e.g. two segments
				// from 1 turn 3 into min(3, 1 + 2 - 1) = 2.
				if (segmentNum >= firstSegmentNum) {
					if (segmentCount == -1) {
						firstSegmentNum = segmentNum;
					} else {
						firstSegmentNum = Math.min(segmentNum, firstSegmentNum + segmentCount - 1);
					}
				}
				return firstSegmentNum;
			} else {
				// Binary search over the timeline for the segment starting at or before timeUs.
				long lowIndex = firstSegmentNum;
				// The bounds are segment numbers, not list positions; getSegmentTimeUs subtracts
				// startNumber itself.
				long highIndex = (firstSegmentNum + segmentCount) - 1;
				while (lowIndex <= highIndex) {
					long midIndex = lowIndex + ((highIndex - lowIndex) / 2);
					long midTimeUs = getSegmentTimeUs(midIndex);
					if (midTimeUs < timeUs) {
						lowIndex = midIndex + 1;
					} else if (midTimeUs <= timeUs) {
						return midIndex;
					} else {
						highIndex = midIndex - 1;
					}
				}
				// No exact match: return the last segment starting before timeUs, or startNumber
				// if timeUs precedes them all. Example with startNumber 0, starts 0, 2 s, 4 s and
				// timeUs 3 s: mid 1 moves low to 2, mid 2 moves high to 1, so 1 is returned.
				if (lowIndex != firstSegmentNum) {
					return highIndex;
				}
				return lowIndex;
			}
		}

		/**
		 * Only the timeline case subtracts presentationTimeOffset; the timescale value is then
		 * scaled by 1000000 over timescale with floor rounding.
		 */
		public final long getSegmentTimeUs(long sequenceNumber) {
			long timeSegmentNum;
			timeSegmentNum = startNumber;
			List<SegmentRange> list;
			list = segmentTimeline;
			long unscaledSegmentStartTime;
			if (list != null) {
				unscaledSegmentStartTime = ((SegmentRange) list.get((int) (sequenceNumber - timeSegmentNum))).startTime - presentationTimeOffset;
			} else {
				unscaledSegmentStartTime = (sequenceNumber - timeSegmentNum) * segmentDuration;
			}
			int version = Util.SDK_INT;
			return Util.scaleLargeValue(unscaledSegmentStartTime, 1000000, timescale, RoundingMode.FLOOR);
		}

		public final long getDurationUs(long sequenceNumber, long periodDurationUs) {
			long segmentDurationUs;
			long duration;
			long timeSegmentNum;
			timeSegmentNum = startNumber;
			List<SegmentRange> list;
			list = segmentTimeline;
			if (list != null) {
				// Converted with truncating integer division, e.g. duration 3003 at timescale
				// 30000 gives 100100 us.
				duration = ((SegmentRange) list.get((int) (sequenceNumber - timeSegmentNum))).duration;
				long scale;
				scale = timescale;
				timeSegmentNum = duration * 1000000L;
				segmentDurationUs = timeSegmentNum / scale;
			} else {
				long segmentCount = getSegmentCount(periodDurationUs);
				// The last segment ends with the period.
				segmentDurationUs = segmentCount != -1 && sequenceNumber == ((timeSegmentNum + segmentCount) - 1) ? periodDurationUs - getSegmentTimeUs(sequenceNumber) : segmentDuration * 1000000L / timescale;
			}
			return segmentDurationUs;
		}

		public final long getFirstAvailableSegmentNum(long periodDurationUs, long nowUnixTimeUs) {
			long segmentCount = getSegmentCount(periodDurationUs);
			long firstSegmentNum_;
			firstSegmentNum_ = startNumber;
			// A bounded list, or no time-shift depth, makes every segment from startNumber
			// available.
			if (segmentCount != -1 || timeShiftBufferDepth == -9223372036854775807L) {
				return firstSegmentNum_;
			} else {
				// Otherwise the window opens at the segment covering now minus the buffer depth
				// and availabilityOffset, never before startNumber.
				return Math.max(firstSegmentNum_, getSegmentNum(nowUnixTimeUs - timeShiftBufferDepth - availabilityOffset, periodDurationUs));
			}
		}

		public final long getAvailableSegmentCount(long periodDurationUs, long nowUnixTimeUs) {
			long segmentCount = getSegmentCount(periodDurationUs);
			long availableSegmentCount;
			if (segmentCount != -1) {
				availableSegmentCount = segmentCount;
			} else {
				// Live edge for an unbounded list; the count runs from the first available segment
				// up to, but not including, the edge segment, narrowed to int.
				long liveEdgeTimeUs = (nowUnixTimeUs - availabilityOffset) + startOffset;
				availableSegmentCount = (int) (getSegmentNum(liveEdgeTimeUs, periodDurationUs) - getFirstAvailableSegmentNum(periodDurationUs, nowUnixTimeUs));
			}
			return availableSegmentCount;
		}


	}

	public static final class TemplateSegmentBase extends MultiSegmentBase {

		public final UrlTemplate initializationTemplate;
		public final UrlTemplate mediaTemplate;
		/**
		 * Treated as the last segment number, inclusive, or -1 when absent; see getSegmentCount.
		 */
		public final long segmentCount;

		public TemplateSegmentBase(RangedUri initialization, long timescale, long presentationTimeOffset, long startNumber, long segmentCount, long segmentDuration, List<SegmentRange> segmentTimeline, long startOffset, UrlTemplate initializationTemplate, UrlTemplate mediaTemplate, long timeShiftBufferDepth, long availabilityOffset) {
			super(initialization, timescale, presentationTimeOffset, startNumber, segmentDuration, segmentTimeline, startOffset, timeShiftBufferDepth, availabilityOffset);
			this.initializationTemplate = initializationTemplate;
			this.mediaTemplate = mediaTemplate;
			this.segmentCount = segmentCount;
		}

		@Override
		public final RangedUri getInitialization(Representation representation) {
			RangedUri rangedUri;
			UrlTemplate urlTemplate;
			urlTemplate = initializationTemplate;
			if (urlTemplate != null) {
				// Only the id and bitrate vary here; segment number and time are both 0.
				rangedUri = new RangedUri(urlTemplate.buildUrl(representation.format.id, 0, representation.format.bitrate, 0), 0, -1);
			} else {
				rangedUri = initialization;
			}
			return rangedUri;


		}

		@Override
		public final long getSegmentCount(long periodDurationUs) {
			List<SegmentRange> list;
			list = segmentTimeline;
			if (list != null) {
				return list.size();
			} else if (segmentCount != -1) {
				// Example: startNumber 1 and segmentCount 10 give 10 segments; startNumber 5 gives
				// 6.
				return (segmentCount - startNumber) + 1;
			} else if (periodDurationUs != -9223372036854775807L) {
				int version = SdkInfo.value;
				// BigInteger keeps periodDurationUs * timescale from overflowing long, and the
				// ceiling counts a trailing partial segment: 10,000,000 us at timescale 1000 over
				// segmentDuration 4000 is 10^10 / (4 x 10^9) = 2.5, rounded up to 3.
				BigInteger bigNumerator = BigInteger.valueOf(periodDurationUs).multiply(BigInteger.valueOf(timescale));
				BigInteger bigDenominator = BigInteger.valueOf(segmentDuration).multiply(BigInteger.valueOf(1000000L));
				return new BigDecimal(bigNumerator).divide(new BigDecimal(bigDenominator), 0, RoundingMode.CEILING).toBigIntegerExact().longValue();
			} else {
				return -1;
			}
		}

		@Override
		public final RangedUri getSegmentUrl(long segmentIndex, Representation representation) {
			List<SegmentRange> list;
			UrlTemplate urlTemplate;
			long timeUs;
			long relativeIndex = segmentIndex - startNumber;
			list = segmentTimeline;
			if (list != null) {
				// The template gets the raw timeline start in timescale units, without the
				// presentationTimeOffset subtraction getSegmentTimeUs applies.
				timeUs = ((SegmentRange) list.get((int) relativeIndex)).startTime;
			} else {
				timeUs = relativeIndex * segmentDuration;
			}
			urlTemplate = mediaTemplate;
			return new RangedUri(urlTemplate.buildUrl(representation.format.id, segmentIndex, representation.format.bitrate, timeUs), 0, -1);
		}

	}

	public static final class ListSegmentBase extends MultiSegmentBase {
			public final List<RangedUri> segmentUrls;

			public ListSegmentBase(RangedUri initialization, long timescale, long presentationTimeOffset, long startNumber, long segmentDuration, List<SegmentRange> segmentTimeline, long startOffset, List<RangedUri> segmentUrls, long timeShiftBufferDepth, long availabilityOffset) {
				super(initialization, timescale, presentationTimeOffset, startNumber, segmentDuration, segmentTimeline, startOffset, timeShiftBufferDepth, availabilityOffset);
				this.segmentUrls = segmentUrls;
			}

				/**
				 * True for every explicit URL list, even when segmentTimeline is null.
				 */
				@Override
				public final boolean hasSegmentTimeline() {
					return true;
				}

				@Override
				public final long getSegmentCount(long periodDurationUs) {
					// The URL list alone decides the count; periodDurationUs is ignored.
					return segmentUrls.size();
				}

				@Override
				public final RangedUri getSegmentUrl(long segmentIndex, Representation representation) {
					return (RangedUri) segmentUrls.get((int) (segmentIndex - startNumber));
				}
	}
}
