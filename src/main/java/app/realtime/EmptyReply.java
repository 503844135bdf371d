package app.realtime;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.RawMessageInfo;

public final class EmptyReply
        extends GeneratedMessageLite<EmptyReply, EmptyReply.Builder>
        implements MessageLiteOrBuilder {
    private static final EmptyReply DEFAULT_INSTANCE;
    private static volatile Parser<EmptyReply> PARSER;

    static {
        DEFAULT_INSTANCE = new EmptyReply();
        GeneratedMessageLite.registerDefaultInstance(EmptyReply.class, DEFAULT_INSTANCE);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<EmptyReply, Builder> implements MessageLiteOrBuilder {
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
                return new EmptyReply();
            case 4:
                return new Builder(DEFAULT_INSTANCE);
            case 2: {
                return new RawMessageInfo(DEFAULT_INSTANCE, "\u0000\u0000", null);
            }
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (EmptyReply.class) {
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

}
