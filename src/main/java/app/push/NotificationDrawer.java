package app.push;

import android.net.Uri;
import kotlin.jvm.internal.Intrinsics;

/**
 * A notification drawer interface that is responsible for displaying notifications to the user.
 */

public interface NotificationDrawer {
  void initChannels();

  void show(NotificationDrawer.DrawerParams drawerParams);

  void cancelAll();

  /**
   * These are the arguments for show. title and body go through Intrinsics.checkNotNullParameter with their names, but data
   * does not.
   */
  final class DrawerParams {
    public DrawerParams(String title, String body, Uri data) {
      Intrinsics.checkNotNullParameter(title, "title");
      Intrinsics.checkNotNullParameter(body, "body");
      this.title = title;
      this.body = body;
      this.data = data;
    }

    @Override
    public final boolean equals(Object o) {
      if (this == o) {
        return true;
      }
      if (!(o instanceof NotificationDrawer.DrawerParams)) {
        return false;
      }

      NotificationDrawer.DrawerParams other = (NotificationDrawer.DrawerParams) o;
      if (!Intrinsics.areEqual(title, other.title)) {
        return false;
      }
      if (!Intrinsics.areEqual(body, other.body)) {
        return false;
      }
      if (!Intrinsics.areEqual(data, other.data)) {
        return false;
      }

      return true;
    }

    @Override
    public final int hashCode() {
      // The result is (title*31 + body)*31 + data. For example, hashes 1, 2 and 3 give (31+2)*31+3
      // = 1026.
      return data.hashCode() + (body.hashCode() + title.hashCode() * 31) * 31;
    }

    @Override
    public final String toString() {
      return "Params(title=" + title + ", body=" + body + ", data=" + data + ")";
    }

    public final String title;
    public final String body;
    public final Uri data;
  }
}
