package app.push;

import com.dravotra.push.MessagingService;
import kotlin.jvm.internal.Intrinsics;

/**
 * Represents a push token issued by a given push service.
 */

public final class PushToken {
  /**
   * Both arguments pass through Intrinsics.checkNotNullParameter. hashCode later dereferences both without a null check.
   */
  public PushToken(MessagingService services, String token) {
    Intrinsics.checkNotNullParameter(services, "services");

    Intrinsics.checkNotNullParameter(token, "token");

    this.services = services;
    this.token = token;
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof PushToken)) {
      return false;
    }

    PushToken other = (PushToken) o;
    // services is compared by reference, matching the check in PushMessageDispatcher.onNewToken.
    // token goes through Intrinsics.areEqual.
    if (services != other.services) {
      return false;
    }
    if (!Intrinsics.areEqual(token, other.token)) {
      return false;
    }

    return true;
  }

  @Override
  public final int hashCode() {
    int hash1 = services.hashCode();
    int hash2 = token.hashCode();

    // For example, a services hash of 7 and a token hash of 3 give 7*31+3 = 220.
    return (hash1 * 31) + hash2;
  }

  @Override
  public final String toString() {
    StringBuilder stringBuilder = new StringBuilder();
    stringBuilder.append("PushToken(services=");
    stringBuilder.append(services);
    stringBuilder.append(", token=");
    stringBuilder.append(token);
    stringBuilder.append(")");
    return stringBuilder.toString();
  }

  /**
   * The push service that the token is for.
   */
  public final MessagingService services;
  /**
   * The push token.
   */
  public final String token;
}
