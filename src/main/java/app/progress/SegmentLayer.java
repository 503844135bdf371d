package app.progress;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;


import kotlin.collections.EmptyList;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Draws the segments as rounded rectangles.
 */
public final class SegmentLayer extends Drawable {

    public final float cornerRadius;
    public final float selectedWidth;
    /**
     * Starts empty so draw does nothing before layout; later it is the parent's mergedSegments
     * list itself, shared with the other layers.
     */
    public List<Segment> segments = EmptyList.INSTANCE;
    public final Paint paint;
    public LevelListener listener;

    public SegmentLayer(float radius, float selectedWidth, int color) {

        // set the corner radius
        this.cornerRadius = radius;

        // set the selected width
        this.selectedWidth = selectedWidth;

        // initialize the paint
        this.paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(color);
    }

    /**
     * The index of the selected segment.
     */
    public int selectedIndex;

    /**
     * The progress of the selection segment.
     */
    public float selectionProgress;

    public interface LevelListener {
    }

    @Override
    public final void draw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");

        // vertical center of the bounds
        int centerY = getBounds().centerY();

        // cache corner radius
        final float finalCornerRadius = cornerRadius;

        // iterate over each segment and draw it
        for (int i = 0, n = segments.size(); i < n; i++) {
            // Unselected segments are cornerRadius tall; the selected one grows toward
            // selectedWidth by selectionProgress, e.g. radius 4, selectedWidth 12, progress 0.5
            // gives 4 + 8 * 0.5 = 8.
            float height = cornerRadius + (i == selectedIndex ? ((selectedWidth - cornerRadius) * selectionProgress) : 0f);
            float top = centerY - (height / 2f);
            float bottom = top + height;

            // draw the segment
            canvas.drawRoundRect(segments.get(i).start, top, segments.get(i).end, bottom, finalCornerRadius, finalCornerRadius, paint);
        }
    }

    @Override
    public final int getOpacity() {
        // Only a paint alpha of 255 reports OPAQUE; any lower alpha is TRANSLUCENT.
        return paint.getAlpha() == 0xFF ? PixelFormat.OPAQUE : PixelFormat.TRANSLUCENT;
    }

    @Override
    public final boolean onLevelChange(int level) {

        LevelListener l = listener;

        // notify level change
        boolean handled;

        // A listener must be the owning SegmentedProgressDrawable, or
        // the cast fails.
        if (l != null) {
            /** @see SegmentLayer.LevelListener */
            SegmentedProgressDrawable parent = (SegmentedProgressDrawable) l;
            {
                final int initialIndex = SegmentedProgressDrawable.INITIAL_INDEX;

                // map the level (0..10000) to a horizontal position within the bounds
                float percentage = (float) level * parent.getBounds().width() / 10000.0F;

                // binary search for the segment that contains the position
                ArrayList merged = parent.mergedSegments;
                // E.g. level 2500 on bounds 400 wide gives position 100; the search below needs
                // mergedSegments sorted and non-overlapping.
                int size = merged.size();
                int low = 0;
                int high = size - 1;
                int index;
                while (true) {
                    if (low > high) {
                        // A position in a gap or past the ends yields a negative index, so no
                        // segment is drawn as selected.
                        index = -(low + 1);
                        break;
                    }
                    // Shifting with >>> keeps the midpoint non-negative even if low + high
                    // overflows.
                    index = low + high >>> 1;
                    Segment segment = (Segment) merged.get(index);
                    // Segments are half-open: a position equal to end belongs to the next segment.
                    int comparison = segment.start > percentage ? 1 : segment.end <= percentage ? -1 : 0;
                    if (comparison < 0) {
                        low = index + 1;
                        continue;
                    }
                    if (comparison <= 0) {
                        break;
                    }
                    high = index - 1;
                }

                parent.getClass();

                // update all drawables with the new state
                {
                    final int newSelected = index;

                    // All three layers share one index so each highlights the same segment.
                    parent.backgroundLayer.selectedIndex = newSelected;
                    parent.secondaryLayer.selectedIndex = newSelected;
                    parent.progressLayer.selectedIndex = newSelected;
                }
            }

            // return if handled or not
            handled = true;
            return handled;
        }

        handled = super.onLevelChange(level);
        return handled;
    }

    @Override
    public final void setAlpha(int alpha) {
        paint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public final void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }
}
