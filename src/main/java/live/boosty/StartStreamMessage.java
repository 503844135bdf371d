/*
 * Holds the three texts of a start-stream notification as an immutable value. Two instances are
 * equal when subtitle, title and body all match, nulls included, and hashCode is built from the
 * same three fields, so equal messages hash alike.
 */
package live.boosty;

import java.util.Objects;

/**
 * The "message" of a start-stream push: what the notification shows.
 */
public final class StartStreamMessage {
    public final String subtitle;
    public final String title;
    public final String body;

    public StartStreamMessage(String subtitle, String title, String body) {
        this.subtitle = subtitle;
        this.title = title;
        this.body = body;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof StartStreamMessage)) {
            return false;
        }
        StartStreamMessage other = (StartStreamMessage) o;
        return Objects.equals(subtitle, other.subtitle) && Objects.equals(title, other.title)
                && Objects.equals(body, other.body);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(subtitle, title, body);
    }

    @Override
    public final String toString() {
        // Fields are printed as they are, so a null field shows as null.
        return "StartStreamMessage(subtitle=" + subtitle + ", title=" + title + ", body=" + body + ")";
    }
}
