/*
 * Specializes AuthEventSource to carry User values and declares no members of its own.
 */
package app.auth;

import com.dravotra.core.auth.User;

public interface UserEventSource extends AuthEventSource<User> {
}
