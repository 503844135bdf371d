package app.progress;

/**
 * Represents a segment with a start and end position.
 *
 */
public final class Segment {
    public final float start;
    public final float end;
    public final float width;

    public Segment(float start, float end) {
        this.start = start;
        this.end = end;
        // Width is end minus start: 10 to 40 gives 30.
        this.width = end - start;
    }
}
