/*
 * Groups unrelated static helpers and two interface implementations that share no state. The
 * helpers sum sizes, build a one-element iterator, create a cached Dagger provider and write an
 * int and a long to a Parcel. They also include a check that throws for any non-null argument and
 * an anchor-type name lookup. The interface methods cast a listener and build Firebase sessions
 * from a container.
 */
package androidx.activity;

import android.os.Parcel;

import com.google.android.gms.internal.cast.b7_2;
import com.google.firebase.sessions.FirebaseSessionsRegistrar;

import app.di4.AppComponent;

import java.util.Arrays;
import java.util.Iterator;
import java.util.ServiceConfigurationError;

import kotlinx.coroutines.CoroutineExceptionHandler;

public final class i_2 implements a2.p_2.a_2, ed.f_2 {
    public i_2(i2.b_2.a_2 source, int value, long first, long second) {
    }

    public static int a(int value, int size1, int size2) {
        return b7_2.Y(value) + size1 + size2;
    }

    public static int b(int value, int size1, int size2, int size3) {
        return androidx.datastore.preferences.protobuf.l_2.K(value) + size1 + size2 + size3;
    }

    public static Iterator c() {
        try {
            // Any failure while building the iterator is rethrown as ServiceConfigurationError,
            // which keeps the original message and cause.
            return Arrays.asList(new CoroutineExceptionHandler[]{new pk.b_2()}).iterator();
        } catch (Throwable error) {
            throw new ServiceConfigurationError(error.getMessage(), error);
        }
    }

    public static javax.inject.Provider d(AppComponent component, int id) {
        // DoubleCheck wraps the switching provider, so the instance for this id is created at most
        // once and then reused.
        return dagger.internal.DoubleCheck.provider(new AppComponent.SwitchingProvider<>(component, id));
    }

    @Override
    public void f(Object listener) {
        ((i2.b_2) listener).getClass();
    }

    public static void e(Parcel dest, int value, Long longValue) {
        // Writes the int first, then the long. A null longValue throws NullPointerException only
        // after the int is already written.
        dest.writeInt(value);
        dest.writeLong(longValue.longValue());
    }

    @Override
    public Object h(ed.x_2 container) {
        return FirebaseSessionsRegistrar.c(container);
    }

    public static void g(Object obj) {
        // A null argument passes; any other object throws ClassCastException.
        if (obj != null) {
            throw new ClassCastException();
        }
    }

    // Name of an anchor type.
    public static String i(int type) {
        // Numbering starts at 1; any value outside 1 to 9 throws NullPointerException through
        // throw null.
        switch (type) {
            case 1:
                return "NONE";
            case 2:
                return "LEFT";
            case 3:
                return "TOP";
            case 4:
                return "RIGHT";
            case 5:
                return "BOTTOM";
            case 6:
                return "BASELINE";
            case 7:
                return "CENTER";
            case 8:
                return "CENTER_X";
            case 9:
                return "CENTER_Y";
            default:
                throw null;
        }
    }

    public i_2() {
    }
}
