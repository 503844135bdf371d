package app.realtime;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.RawMessageInfo;

public final class RawPayload
        extends GeneratedMessageLite<RawPayload, RawPayload.Builder>
        implements MessageLiteOrBuilder {
    public static final int DATA_FIELD_NUMBER = 1;
    private static final RawPayload DEFAULT_INSTANCE;
    private static volatile Parser<RawPayload> PARSER;
    private ByteString data_ = ByteString.EMPTY;

    static {
        DEFAULT_INSTANCE = new RawPayload();
        GeneratedMessageLite.registerDefaultInstance(RawPayload.class, DEFAULT_INSTANCE);
    }

    public static RawPayload getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static final class Builder extends GeneratedMessageLite.Builder<RawPayload, RawPayload.Builder> implements MessageLiteOrBuilder {
        public Builder(GeneratedMessageLite message) {
            super(message);
        }
    }

    @Override
    public final Object n(int method) {
        // Operations are numbered from 1; 0 is not a valid operation.
        if (method == 0) {
            throw new NullPointerException();
        }
        switch (method - 1) {
            case 3:
                return new RawPayload();
            case 4:
                return new Builder(DEFAULT_INSTANCE);
            case 2: {
                Object[] objects = new Object[]{"data_"};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
            }
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (RawPayload.class) {
                        parser = PARSER;
                        if (parser == null) {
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

    public final ByteString getData() {
        return data_;
    }

}
