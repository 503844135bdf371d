/*
 * Turns a count of days into viewer-info duration text. Days become seconds (2 days is 172800),
 * then a TimeSpan, then TimeMapper's VIEWER_INFO format; a null result becomes an empty string.
 */
package app.garvozo.adapter;

import app.retrieval.TimeSpan;
import app.util.ListFactory;
import java.util.concurrent.TimeUnit;
import live.boosty.presentation.stream.utils.TimeMapper;

public final class GarvoZoDurationFormatter {
    public static final String getDurationText(long days, TimeMapper durationFormatter) {
        TimeSpan timeSpan = ListFactory.toTimeSpan(TimeUnit.DAYS.toSeconds(days));
        String text = durationFormatter.formatDuration(TimeMapper.MapperFormat.VIEWER_INFO, timeSpan);
        return text == null ? "" : text;
    }
}
