/*
 * Defines analytics event descriptors for the stream chat pages as static final constants, so each
 * event object is created once when the class loads and then reused.
 */
package app.chat.support;

import app.analytics.EventTracker;

public final class AnalyticsEvents {
    /**
     * The click event puts the page name third, after "click" and "send_message", and ends with
     * 1016. Both page_impression events below put the page name second and end with 1020.
     */
    public static final EventTracker.Event CLICK_SEND_MESSAGE = new EventTracker.Event("click", "send_message", "StreamChat_page",
            (String) null, (String) null, (Integer) null, (String) null, (String) null, 1016);

    /**
     * Событие page_impression для StreamChat_page.
     */
    public static final EventTracker.Event PAGE_IMPRESSION_STREAM_CHAT = new EventTracker.Event("page_impression", "StreamChat_page",
            (String) null, (String) null, (String) null, (Integer) null, (String) null, (String) null, 1020);

    /**
     * Событие page_impression для StreamMentionsChat_page.
     */
    public static final EventTracker.Event PAGE_IMPRESSION_MENTIONS_CHAT = new EventTracker.Event("page_impression", "StreamMentionsChat_page",
            (String) null, (String) null, (String) null, (Integer) null, (String) null, (String) null, 1020);

}
