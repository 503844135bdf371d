/*
 * Given a Bundle, builds one listener from the stored preferences, session manager, bundle and app
 * id. It then registers that listener up to three ways: in the manager's listener set, on its
 * channel, and with its receiver when one is present.
 */
package app.cast.session;

import android.content.SharedPreferences;
import android.os.Bundle;

import com.google.android.gms.internal.cast.c0_2;
import com.google.android.gms.internal.cast.e1_2;
import com.google.android.gms.internal.cast.p2_2;
import com.google.android.gms.internal.cast.s2_2;
import com.google.android.gms.internal.cast.t2_2;

import jb.f_2;

import la.g_2;

import cast.ipc.j_2;

public final class CastSessionCallback implements f_2 {

	public final Object manager;
	public final Object appId;
	public final Object preferences;

	public CastSessionCallback(final Object manager, final Object appId, final Object preferences) {
		this.manager = manager;
		this.appId = appId;
		this.preferences = preferences;
	}

	@Override
	public final void b(final Object object) {
		// Fields are typed Object and cast only here, so a wrong constructor argument fails with
		// ClassCastException when b runs, not when the callback is created.
		final e1_2 sessionManager = (e1_2) this.manager;
		final String appId = (String) this.appId;
		final SharedPreferences preferences = (SharedPreferences) this.preferences;
		final Bundle sessionProperties = (Bundle) object;

		final j_2 channel = sessionManager.a;
		g_2.i(channel);

		// This single listener backs all three registrations below, so they share its state.
		final t2_2 sessionPropertyListener = new t2_2(preferences, sessionManager, sessionProperties, appId);
		sessionManager.c.e.add(sessionPropertyListener.c);
		final p2_2 sessionListener = new p2_2(sessionPropertyListener);
		channel.a(sessionListener);
		final c0_2 discoveryIntentReceiver = sessionManager.b;
		// When the receiver is null, only the first two registrations happen.
		if (discoveryIntentReceiver != null) {
			final s2_2 callback = new s2_2(sessionPropertyListener);
			c0_2.i.b("register callback = %s", callback);
			g_2.d("Must be called from the main thread.");
			discoveryIntentReceiver.b.add(callback);
		}
	}
}
