/*
 * Presents one fixed cue list as a subtitle with a single event at time 0, shown from then on.
 */
package media.decoder;

import app.transition.FlowBinder;

import java.util.Collections;
import java.util.List;

import base.Subtitle;
import text.Cue;

public final class StaticSubtitle implements Subtitle {

    public final List<Cue> subtitle;

    public StaticSubtitle(List<Cue> subtitle) {
        this.subtitle = subtitle;
    }

    @Override
    public int getNextEventTimeIndex(long timeUs) {
        // Only negative times have a next event, index 0; from 0 onward -1 means none, and
        // getCues(0) already returns the list.
        return timeUs < 0 ? 0 : -1;
    }

    @Override
    public int getEventTimeCount() {
        return 1;
    }

    @Override
    public long getEventTime(int index) {
        FlowBinder.checkArgument(index == 0);
        return 0;
    }

    @Override
    public List<Cue> getCues(long timeUs) {
        return timeUs >= 0 ? subtitle : Collections.emptyList();
    }

}
