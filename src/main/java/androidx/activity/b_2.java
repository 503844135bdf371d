/*
 * Collects small static helpers and single-method interface implementations that share no state.
 * It holds string-building helpers, an HTTP/2 error-code name lookup and a JSON reader that builds
 * an md.d_2 record from three required string fields. It also maps a database-open timeout to an
 * exception, forwards a listener callback, reads the minimum SDK level and picks a task name. Each
 * method works only on its own arguments.
 */
package androidx.activity;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.util.JsonReader;

import java.io.IOException;

import dispatch.h_2;

import w2.j0_2;

public final class b_2 implements e2.g_2, h_2.b_2, a2.h_2, r3.a_2.a_3, p9.q_2.a_2, je.g_2.a_2, nd.a_2.a_3, u50.c_2.a_2 {
    @Override
    public void a() {
    }

    /**
     * Returns the builder instead of a string, so further parts can still be appended.
     */
    public static StringBuilder h(String prefix, String middle, String suffix) {
        return new StringBuilder(prefix).append(middle).append(suffix);
    }

    public static void i(Object value, int first, int second, int third) {
        throw null;
    }

    // Name of an HTTP/2 error code.
    public static String j(int code) {
        // Codes outside 1 to 14 return the text "null", not a null reference or an exception.
        switch (code) {
            case 1:
                return "NO_ERROR";
            case 2:
                return "PROTOCOL_ERROR";
            case 3:
                return "INTERNAL_ERROR";
            case 4:
                return "FLOW_CONTROL_ERROR";
            case 5:
                return "SETTINGS_TIMEOUT";
            case 6:
                return "STREAM_CLOSED";
            case 7:
                return "FRAME_SIZE_ERROR";
            case 8:
                return "REFUSED_STREAM";
            case 9:
                return "CANCEL";
            case 10:
                return "COMPRESSION_ERROR";
            case 11:
                return "CONNECT_ERROR";
            case 12:
                return "ENHANCE_YOUR_CALM";
            case 13:
                return "INADEQUATE_SECURITY";
            case 14:
                return "HTTP_1_1_REQUIRED";
            default:
                return "null";
        }
    }

    /**
     * BackEventCompat.toString relies on this to end its text with the swipe edge and '}'.
     */
    public static String g(StringBuilder builder, int value, char suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    @Override
    public Object apply(Object value) {
        f9.c_2 ignored = p9.q_2.y;
        // Always throws, with the incoming value as the cause, so apply never returns normally.
        throw new q9.a_2("Timed out while trying to open db.", (Throwable) value);
    }

    @Override
    public void b(Object listener) {
        ((j0_2.b_2) listener).b.a();
    }

    @Override
    public Object c(JsonReader jsonReader) throws IOException {
        wd.d_2 encoder = nd.a_2.a;
        // Reads exactly one JSON object. Each of the three known keys must hold a string, and the
        // value of any other key is skipped, so extra fields do not break parsing.
        jsonReader.beginObject();
        String libraryName = null;
        String arch = null;
        String buildId = null;
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            switch (name) {
                case "libraryName":
                    libraryName = jsonReader.nextString();
                    if (libraryName == null) {
                        throw new NullPointerException("Null libraryName");
                    }
                    break;
                case "arch":
                    arch = jsonReader.nextString();
                    if (arch == null) {
                        throw new NullPointerException("Null arch");
                    }
                    break;
                case "buildId":
                    buildId = jsonReader.nextString();
                    if (buildId == null) {
                        throw new NullPointerException("Null buildId");
                    }
                    break;
                default:
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        // Builds the names of absent fields in a fixed order: arch, then libraryName, then
        // buildId. An empty result means all three were read and the record can be built.
        // Otherwise the exception lists every missing name.
        String missing = "";
        if (arch == null) {
            missing = " arch";
        }
        if (libraryName == null) {
            missing = missing.concat(" libraryName");
        }
        if (buildId == null) {
            missing = fe.d_2.b(missing, " buildId");
        }
        if (missing.isEmpty()) {
            return new md.d_2(arch, libraryName, buildId);
        }
        throw new IllegalStateException("Missing required properties:".concat(missing));
    }

    @Override
    public String d(Context context) {
        // Gives the minimum SDK level as decimal text, or an empty string when the context has no
        // application info.
        ApplicationInfo applicationInfo = context.getApplicationInfo();
        return applicationInfo == null ? "" : String.valueOf(applicationInfo.minSdkVersion);
    }

    @Override
    public boolean e(int first, int second, int third, int fourth, int fifth) {
        // Reports false whatever the five arguments are.
        return false;
    }

    @Override
    public String f(d2.i_2 task) {
        // Uses the task's own name h when it is set, and otherwise falls back to the text of its
        // field a.
        String name = task.h;
        return name == null ? task.a.toString() : name;
    }
}
