package app.realtime;

import com.google.protobuf.a1_2;
import com.google.protobuf.p0_2;
import com.google.protobuf.v_2;
import com.google.protobuf.w0_2;

public final class PublishRequest extends
        v_2<PublishRequest, PublishRequest.Builder> implements
        p0_2 {
    public PublishRequest() {
        channel_ = "";
        data_ = com.google.protobuf.g_2.b;
    }

    public static final int CHANNEL_FIELD_NUMBER = 1;
    private String channel_;

    public static final int DATA_FIELD_NUMBER = 2;
    private com.google.protobuf.g_2 data_;

    private static final PublishRequest DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new PublishRequest();
        v_2.v(
                PublishRequest.class, DEFAULT_INSTANCE);
    }

    public static final class Builder extends
            v_2.a_2<
                    PublishRequest, Builder> implements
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
                return new PublishRequest();
            }
            case 4: {
                return new Builder(DEFAULT_INSTANCE);
            }
            case 2: {
                Object[] objects = new Object[]{
                        "channel_",
                        "data_",
                };
                return new a1_2(
                        DEFAULT_INSTANCE,
                        "", objects);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 6: {
                w0_2<PublishRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (PublishRequest.class) {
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

    private static volatile w0_2<PublishRequest> PARSER;

}
