/*
 * Closed set of events the restriction sheet reports outward. Cancel and Done are singletons that
 * keep identity equality. SetFollowStatus, ShowError, ShowInfo and ShowSuccess each carry one
 * value, with value-based equals and hashCode and a "Name(field=value)" style toString. The three
 * description events reject a null ResourceString at construction.
 */
package app.chat.restriction;

import app.auth.HashUtils;
import com.dravotra.core.strings.ResourceString;
import kotlin.jvm.internal.Intrinsics;

public abstract class RestrictionEvent {
  /**
   * Use INSTANCE: without an equals override, separately created Cancel objects are never equal.
   */
  public static final class Cancel extends RestrictionEvent {
    public static final Cancel INSTANCE = new Cancel();
  }

  /**
   * Emitted for the Retry effect; use INSTANCE, since equality is by identity.
   */
  public static final class Done extends RestrictionEvent {
    public static final Done INSTANCE = new Done();
  }

  /**
   * Carries the follow flag from the SetFollowStatus effect.
   */
  public static final class SetFollowStatus extends RestrictionEvent {
    public final boolean status;

    public SetFollowStatus(boolean z) {
      this.status = z;
    }

    public final boolean equals(Object obj) {
      if (this == obj) {
        return true;
      }
      if (!(obj instanceof SetFollowStatus)) {
        return false;
      }
      // Only status matters, so SetFollowStatus(true) equals any other SetFollowStatus(true).
      return this.status == ((SetFollowStatus) obj).status;
    }

    public final int hashCode() {
      return Boolean.hashCode(this.status);
    }

    public final String toString() {
      // Joins the prefix, the status and a closing parenthesis into the text.
      return HashUtils.appendValue(new StringBuilder("SetFollowStatus(status="), this.status, ")");
    }
  }

  public static final class ShowError extends RestrictionEvent {
    public final ResourceString description;

    public ShowError(ResourceString resourceString) {
      Intrinsics.checkNotNullParameter(resourceString, "description");
      this.description = resourceString;
    }

    public final boolean equals(Object obj) {
      if (this == obj) {
        return true;
      }
      if (!(obj instanceof ShowError)) {
        return false;
      }
      // Equality rests only on ResourceString's own equals.
      if (!Intrinsics.areEqual(this.description, ((ShowError) obj).description)) {
        return false;
      }
      return true;
    }

    public final int hashCode() {
      // The constructor rejects null, so hashCode cannot hit a null description.
      return this.description.hashCode();
    }

    public final String toString() {
      return HashUtils.appendValue(new StringBuilder("ShowError(description="), this.description, ")");
    }
  }

  public static final class ShowInfo extends RestrictionEvent {
    public final ResourceString description;

    public ShowInfo(ResourceString resourceString) {
      Intrinsics.checkNotNullParameter(resourceString, "description");
      this.description = resourceString;
    }

    public final boolean equals(Object obj) {
      if (this == obj) {
        return true;
      }
      if (!(obj instanceof ShowInfo)) {
        return false;
      }
      // Same rule as ShowError: equal only when the descriptions are equal.
      if (!Intrinsics.areEqual(this.description, ((ShowInfo) obj).description)) {
        return false;
      }
      return true;
    }

    public final int hashCode() {
      return this.description.hashCode();
    }

    public final String toString() {
      return HashUtils.appendValue(new StringBuilder("ShowInfo(description="), this.description, ")");
    }
  }

  public static final class ShowSuccess extends RestrictionEvent {
    public final ResourceString description;

    public ShowSuccess(ResourceString resourceString) {
      Intrinsics.checkNotNullParameter(resourceString, "description");
      this.description = resourceString;
    }

    public final boolean equals(Object obj) {
      if (this == obj) {
        return true;
      }
      if (!(obj instanceof ShowSuccess)) {
        return false;
      }
      // Same rule as ShowError: equal only when the descriptions are equal.
      if (!Intrinsics.areEqual(this.description, ((ShowSuccess) obj).description)) {
        return false;
      }
      return true;
    }

    public final int hashCode() {
      return this.description.hashCode();
    }

    public final String toString() {
      return HashUtils.appendValue(new StringBuilder("ShowSuccess(description="), this.description, ")");
    }
  }
}
