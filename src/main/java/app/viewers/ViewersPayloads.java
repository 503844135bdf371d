package app.viewers;

/**
 * Change payloads of the viewers list: EXPANDED marks a header whose expanded flag alone changed
 * (set by ViewersHeaderPayloadComparator, read by the header row binder).
 */
public enum ViewersPayloads {
    EXPANDED
}
