package app.push;

import android.net.Uri;
import kotlin.jvm.internal.Intrinsics;

/**
 * A data class representing the notification payload of a push message.
 *
 * @param title       The title of the notification.
 * @param body        The text of the notification.
 * @param imageUrl    The image URL of the notification.
 * @param link        The link of the notification.
 * @param clickAction The click action of the notification.
 */
public final class NotificationPayload {
  /**
   * All five fields may be null. hashCode maps a null field to 0, and toString prints it as null.
   */
  public final String title;
  public final String body;
  public final Uri imageUrl;
  public final Uri link;
  public final String clickAction;

  public NotificationPayload(String title, String body, Uri imageUrl, Uri link, String clickAction) {
    this.title = title;
    this.body = body;
    this.imageUrl = imageUrl;
    this.link = link;
    this.clickAction = clickAction;
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof NotificationPayload)) {
      return false;
    }

    NotificationPayload other = (NotificationPayload) o;
    if (!Intrinsics.areEqual(title, other.title)) {
      return false;
    }
    if (!Intrinsics.areEqual(body, other.body)) {
      return false;
    }
    if (!Intrinsics.areEqual(imageUrl, other.imageUrl)) {
      return false;
    }
    if (!Intrinsics.areEqual(link, other.link)) {
      return false;
    }
    if (!Intrinsics.areEqual(clickAction, other.clickAction)) {
      return false;
    }

    return true;
  }

  @Override
  public final int hashCode() {
    // Each null field contributes 0, so a payload with every field null hashes to 0.
    int hash1 = title == null ? 0 : title.hashCode();
    int hash2 = body == null ? 0 : body.hashCode();
    int hash3 = imageUrl == null ? 0 : imageUrl.hashCode();
    int hash4 = link == null ? 0 : link.hashCode();
    int hash5 = clickAction == null ? 0 : clickAction.hashCode();

    // Fields are folded in declaration order with multiplier 31, and int overflow wraps silently.
    // For example, field hashes 1, 2, 3, 4 and 5 give ((((1*31+2)*31+3)*31+4)*31+5) = 986115. Keep
    // this list in step with the fields compared in equals.
    return (((hash1 * 31 + hash2) * 31 + hash3) * 31 + hash4) * 31 + hash5;
  }

  @Override
  public final String toString() {
    StringBuilder stringBuilder = new StringBuilder();
    stringBuilder.append("Notification(title=");
    stringBuilder.append(title);
    stringBuilder.append(", body=");
    stringBuilder.append(body);
    stringBuilder.append(", imageUrl=");
    stringBuilder.append(imageUrl);
    stringBuilder.append(", link=");
    stringBuilder.append(link);
    stringBuilder.append(", clickAction=");
    stringBuilder.append(clickAction);
    stringBuilder.append(")");
    return stringBuilder.toString();
  }
}
