package app.realtime;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.RawMessageInfo;

public final class HistoryRequest
        extends GeneratedMessageLite<HistoryRequest, HistoryRequest.Builder>
        implements MessageLiteOrBuilder {
    public static final int CHANNEL_FIELD_NUMBER = 1;
    public static final int LIMIT_FIELD_NUMBER = 7;
    public static final int SINCE_FIELD_NUMBER = 8;
    public static final int REVERSE_FIELD_NUMBER = 9;
    private static final HistoryRequest DEFAULT_INSTANCE;
    private static volatile Parser<HistoryRequest> PARSER;
    private String channel_ = "";
    private int limit_;
    private StreamPosition since_;
    private boolean reverse_;

    static {
        DEFAULT_INSTANCE = new HistoryRequest();
        GeneratedMessageLite.registerDefaultInstance(HistoryRequest.class, DEFAULT_INSTANCE);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<HistoryRequest, Builder> implements MessageLiteOrBuilder {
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
                return new HistoryRequest();
            case 4:
                return new Builder(DEFAULT_INSTANCE);
            case 2: {
                Object[] objects = new Object[]{"channel_", "limit_", "since_", "reverse_"};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
            }
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (HistoryRequest.class) {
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
