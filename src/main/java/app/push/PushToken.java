package app.push;

import rh.j_2;

/**
 * Represents a push token issued by a given push service.
 */

public final class PushToken {
  /**
   * Both arguments pass through j_2.f. hashCode later dereferences both without a null check.
   */
  public PushToken(StreamSource services, String token) {
    j_2.f(services, "services");

    j_2.f(token, "token");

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
    // token goes through j_2.a.
    if (services != other.services) {
      return false;
    }
    if (!j_2.a(token, other.token)) {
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
  public final StreamSource services;
  /**
   * The push token.
   */
  public final String token;
}
