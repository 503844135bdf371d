package app.realtime;

import com.google.protobuf.a1_2;
import com.google.protobuf.o1_2;
import com.google.protobuf.p0_2;
import com.google.protobuf.v_2;
import com.google.protobuf.w0_2;

public final class PresenceResult extends
        v_2<PresenceResult, PresenceResult.Builder> implements
        p0_2 {
    public PresenceResult() {
        presence_ = (com.google.protobuf.i0_2<String, ConnectResult>) com.google.protobuf.i0_2.b;
    }

    public static final int PRESENCE_FIELD_NUMBER = 1;
    private com.google.protobuf.i0_2<String, ConnectResult> presence_;

    private static final PresenceResult DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new PresenceResult();
        v_2.v(
                PresenceResult.class, DEFAULT_INSTANCE);
    }

    public static final class Builder extends
            v_2.a_2<
                    PresenceResult, Builder> implements
            p0_2 {
        public Builder(v_2 defaultInstance) {
            super(defaultInstance);
        }
    }

    // Generated-message operations, selected by their index; 0 means no operation was given.
    @Override
    public final Object n(int method) {
        if (method == 0) {
            throw null;
        }
        switch (method - 1) {
            case 3: {
                return new PresenceResult();
            }
            case 4: {
                return new Builder(DEFAULT_INSTANCE);
            }
            case 2: {
                Object[] objects = new Object[]{
                        "presence_",
                        PresenceEntryHolder.defaultEntry,
                };
                return new a1_2(
                        DEFAULT_INSTANCE,
                        "", objects);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 6: {
                w0_2<PresenceResult> parser = PARSER;
                if (parser == null) {
                    synchronized (PresenceResult.class) {
                        parser = PARSER;
                        if (parser == null) {
                            PARSER = parser =
                                    new v_2.b_2<>();
                        }
                    }
                }
                return parser;
            }
            case 0: {
                return (byte) 1;
            }
            case 1: {
                return null;
            }
        }
        throw new UnsupportedOperationException();
    }

    private static volatile w0_2<PresenceResult> PARSER;

    public static final class PresenceEntryHolder {
        public static final com.google.protobuf.h0_2<
                String, ConnectResult> defaultEntry =
                new com.google.protobuf.h0_2<>(
                        o1_2.STRING,
                        o1_2.MESSAGE,
                        ConnectResult.getDefaultInstance());
    }
}
