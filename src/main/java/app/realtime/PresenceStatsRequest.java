package app.realtime;

import com.google.protobuf.a1_2;
import com.google.protobuf.p0_2;
import com.google.protobuf.v_2;
import com.google.protobuf.w0_2;

public final class PresenceStatsRequest extends
        v_2<PresenceStatsRequest,
                PresenceStatsRequest.Builder> implements
        p0_2 {
    public PresenceStatsRequest() {
    }

    public static final int CHANNEL_FIELD_NUMBER = 1;
    private String channel_ = "";

    private static final PresenceStatsRequest DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new PresenceStatsRequest();
        v_2.v(
                PresenceStatsRequest.class, DEFAULT_INSTANCE);
    }

    public static final class Builder extends
            v_2.a_2<
                    PresenceStatsRequest, Builder> implements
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
                return new PresenceStatsRequest();
            }
            case 4: {
                return new Builder(DEFAULT_INSTANCE);
            }
            case 2: {
                Object[] objects = new Object[]{
                        "channel_",
                };
                return new a1_2(
                        DEFAULT_INSTANCE,
                        "", objects);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 6: {
                w0_2<PresenceStatsRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (PresenceStatsRequest.class) {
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

    private static volatile w0_2<PresenceStatsRequest> PARSER;

}
