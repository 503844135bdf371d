package app.realtime;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.RawMessageInfo;

public final class SubscribeRequest
        extends GeneratedMessageLite<SubscribeRequest, SubscribeRequest.Builder>
        implements MessageLiteOrBuilder {
    public static final int CHANNEL_FIELD_NUMBER = 1;
    private static final SubscribeRequest DEFAULT_INSTANCE;
    private static volatile Parser<SubscribeRequest> PARSER;
    private String channel_ = "";

    static {
        DEFAULT_INSTANCE = new SubscribeRequest();
        GeneratedMessageLite.registerDefaultInstance(SubscribeRequest.class, DEFAULT_INSTANCE);
    }

    public SubscribeRequest() {
    }

    public static SubscribeRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setChannel(SubscribeRequest instance, String value) {
        instance.getClass();
        value.getClass();
        instance.channel_ = value;
    }

    public static SubscribeRequest.Builder newBuilder() {
        return (SubscribeRequest.Builder) DEFAULT_INSTANCE.j();
    }

    @Override
    public final Object n(int method) {
        // Operations are numbered from 1; 0 is not a valid operation.
        if (method == 0) {
            throw new NullPointerException();
        }
        switch (method - 1) {
            case 3:
                return new SubscribeRequest();
            case 4:
                return new Builder();
            case 2: {
                Object[] objects = new Object[]{"channel_"};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
            }
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (SubscribeRequest.class) {
                        if ((parser = PARSER) == null) {
                            PARSER = parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>();
                        }
                    }
                }
                return parser;
            }
            case 0:
                return Byte.valueOf((byte) 1);
            case 1:
                return null;
        }
        throw new UnsupportedOperationException();
    }

    public static final class Builder
            extends GeneratedMessageLite.Builder<SubscribeRequest, SubscribeRequest.Builder>
            implements MessageLiteOrBuilder {
        public Builder() {
            super(SubscribeRequest.getDefaultInstance());
        }
    }

}
