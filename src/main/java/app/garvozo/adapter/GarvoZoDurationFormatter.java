package app.garvozo.adapter;

import app.retrieval.TimeSpan;
import app.util.ListFactory;
import java.util.concurrent.TimeUnit;
import ui.widgets.DurationFormatter;

public final class GarvoZoDurationFormatter {
    /**
     * Formats a whole number of days. For example, 2 days becomes 172800 seconds before
     * formatting. A null result becomes "".
     */
    public static final String getDurationText(long days, DurationFormatter durationFormatter) {
        TimeSpan timeSpan = ListFactory.toTimeSpan(TimeUnit.DAYS.toSeconds(days));
        String text = durationFormatter.format(DurationFormatter.Style.VIEWER_INFO, timeSpan);
        return text == null ? "" : text;
    }
}
