package app.progress;

import android.graphics.Rect;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.view.Gravity;


import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function2;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * A layer drawable that contains three [SegmentLayer]s:
 * - Background layer
 * - Secondary progress layer
 * - Primary progress layer
 * <p>
 * Each layer is wrapped in a [ClipDrawable] to support progress behavior.
 *
 */
public final class SegmentedProgressDrawable extends LayerDrawable implements SegmentLayer.LevelListener {
    public static final int INITIAL_INDEX = 0;
    /**
     * Fractions of the bar width, e.g. 0.25 to 0.5 on a 400-wide bar spans 100 to 200 before gaps.
     */
    public final List<Segment> segments;
    public final SegmentLayer backgroundLayer;
    public final SegmentLayer secondaryLayer;
    public final SegmentLayer progressLayer;
    public final float minSegmentWidth;
    public final float gap;
    /**
     * Cleared and refilled in place by layoutSegments and handed by reference to all three layers.
     */
    public final ArrayList mergedSegments = new ArrayList();

    public SegmentedProgressDrawable(ArrayList segments, SegmentLayer backgroundLayer, final SegmentLayer secondaryLayer, final SegmentLayer progressLayer, float minSegmentWidth, float gap) {
        // The array order fixes the layer indices used by setId; both progress layers are clipped
        // from the start edge by their level.
        super(new Drawable[]{

                // the background layer
                backgroundLayer,

                // the secondary progress layer
                new ClipDrawable(secondaryLayer, Gravity.START, ClipDrawable.HORIZONTAL),

                // the primary progress layer
                new ClipDrawable(progressLayer, Gravity.START, ClipDrawable.HORIZONTAL)
        });

        // set the segments
        this.segments = segments;

        // set the background layer
        this.backgroundLayer = backgroundLayer;

        // set the secondary progress layer
        this.secondaryLayer = secondaryLayer;

        // set the primary progress layer
        this.progressLayer = progressLayer;

        // set the minimum segment width
        this.minSegmentWidth = minSegmentWidth;

        // set the gap between segments
        this.gap = gap;

        // set the ids of each layer
        setId(0, android.R.id.background);
        setId(1, android.R.id.secondaryProgress);
        // These ids let a ProgressBar find the layers and drive each clip's level from its
        // progress values.
        setId(2, android.R.id.progress);

        // Only the progress layer's level changes update the selected index.
        progressLayer.listener = this;

        // initial layout
        layoutSegments(getBounds());
    }

    /**
     * Layout the given [progressBounds] into segments.
     *
     * @param progressBounds The bounds of the progress bar to use for computing the layout.
     */
    public final void layoutSegments(Rect progressBounds) {

        // initialize bounds of the progress
        {
            final List<Segment> list = segments;
            final List<Segment> progressBounds_ = segments;

        // used to compare for minimum segment splitting
        Function2 expression = WidthComparator.INSTANCE;

            // don't layout segments if they're not provided
            if (list.isEmpty()) {
                // Required before the merge loop, whose do-while reads index 0 unchecked; the
                // previous layout stays in place.
                return;
            }

            // don't layout segments if bounds are empty
            if (progressBounds.isEmpty()) {
                return;
            }

            final ArrayList mutableList = mergedSegments;

            mutableList.clear();

            // get the width of the progress
            float width = progressBounds.width();

            // calculate each segment's updated position and width
            for (int i = 0, n = progressBounds_.size(); i < n; i++) {
                // Inner edges are pulled in by half the gap, outer edges stay flush, e.g. width
                // 400, gap 8, halves 0..0.5 and 0.5..1 give 0..196 and 204..400.
                mutableList.add(

                        // the current segment
                        new Segment(

                                // the start position
                                ((progressBounds_.get(i).start * width) + (((i > 0)) ? (gap / 2f) : 0f)),

                                // the end position
                                ((-(((i < CollectionsKt.getLastIndex(progressBounds_))) ? (gap / 2f) : 0f) + (progressBounds_.get(i).end * width)))
                        )
                );
            }

            // merge segments below a certain width threshold
            int index = 0;
            do {
                Segment segment = (Segment) mutableList.get(index);
                // After a merge index is not advanced, so the entry now at index is checked next.
                if (segment.width < minSegmentWidth) {
                    int removeIndex = index - 1;
                    Segment predecessor = (Segment) CollectionsKt.getOrNull(mutableList, removeIndex);
                    int successorIndex = index + 1;
                    Segment neighbor = (Segment) CollectionsKt.getOrNull(mutableList, successorIndex);

                    // select the narrower neighbor, or the predecessor if it is the only one
                    if ((predecessor != null) && (neighbor != null)
                            ? ((Number) expression.invoke(predecessor, neighbor)).intValue() <= 0
                            : predecessor != null) {
                        // With both neighbors the narrower is chosen, a tie picking the
                        // predecessor; with only one, that one is used.
                        neighbor = predecessor;
                    }

                    if (neighbor != null) {
                        if (!Intrinsics.areEqual(neighbor, predecessor)) {
                            // Merging with the successor removes at index, with the predecessor at
                            // index - 1.
                            removeIndex = index;
                        }

                        // replace the segment and its neighbor with their combination
                        mutableList.remove(removeIndex);
                        // Removing at the same index again takes the entry that shifted down, the
                        // other half of the pair.
                        mutableList.remove(removeIndex);
                        // The merged span covers the gap between the pair: 0..196 and 204..210
                        // become 0..210.
                        mutableList.add(removeIndex, new Segment(Math.min(segment.start, neighbor.start), Math.max(segment.end, neighbor.end)));
                    } else {
                        // Only a lone segment lacks both neighbors; it stays even if below the
                        // minimum.
                        index = successorIndex;
                    }
                } else {
                    index++;
                }
            }
            while (index <= CollectionsKt.getLastIndex(mutableList));
        }

        // propagate new position and width to backgroundLayer
        {
            final List<Segment> updated = mergedSegments;

            // update backgroundLayer's segments
            this.backgroundLayer.getClass();
            this.backgroundLayer.segments = updated;
            this.backgroundLayer.invalidateSelf();
        }

        // propagate new position and width to secondaryLayer
        {
            final List<Segment> updated = mergedSegments;

            // update secondaryLayer's segments
            this.secondaryLayer.getClass();
            this.secondaryLayer.segments = updated;
            this.secondaryLayer.invalidateSelf();
        }

        // propagate new position and width to progressLayer
        {
            final List<Segment> updated = mergedSegments;

            // update progressLayer's segments
            this.progressLayer.getClass();
            this.progressLayer.segments = updated;
            this.progressLayer.invalidateSelf();
        }
    }

    @Override
    public final void onBoundsChange(Rect bounds) {

        // trigger a relayout when the bounds change
        Intrinsics.checkNotNullParameter(bounds, "bounds");

        // Segments are recomputed for the new bounds before the base class positions the child
        // layers.
        layoutSegments(bounds);
        super.onBoundsChange(bounds);
    }
}
