/*
 * Immutable pair of an optional notification payload and a string data map, with value-based
 * equals, hashCode and toString.
 */
package app.push;

import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

/**
 * Represents a received push message.
 *
 */

public final class PushMessage {
  public PushMessage(NotificationPayload notification, Map<String, String> data) {
    this.notification = notification;
    this.data = data;
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof PushMessage)) {
      return false;
    }

    PushMessage other = (PushMessage) o;
    if (!Intrinsics.areEqual(notification, other.notification)) {
      return false;
    }
    // Intrinsics.areEqual treats two nulls as equal, so messages without notifications compare by
    // data alone.
    if (!Intrinsics.areEqual(data, other.data)) {
      return false;
    }

    return true;
  }

  @Override
  public final int hashCode() {
    // A null notification counts as 0. For example, with notification null the hash is 0*31 +
    // data.hashCode(), which equals data.hashCode(). data is dereferenced unconditionally.
    return data.hashCode() + ((notification != null ? notification.hashCode() : 0) * 31);
  }

  @Override
  public final String toString() {
    StringBuilder stringBuilder = new StringBuilder();
    stringBuilder.append("PushMessage(notification=");
    stringBuilder.append(notification);
    stringBuilder.append(", data=");
    stringBuilder.append(data);
    stringBuilder.append(")");
    return stringBuilder.toString();
  }

  /**
   * The notification payload of the push message. Optional, may be null.
   */
  public final NotificationPayload notification;

  /**
   * The data payload of the push message.
   */
  public final Map<String, String> data;
}
