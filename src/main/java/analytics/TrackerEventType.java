package analytics;

/**
 * The kinds of events sent to the tracker, as the search click handlers list them: a click or a
 * page impression.
 */
public enum TrackerEventType {
    CLICK,
    PAGE_IMPRESSION
}
