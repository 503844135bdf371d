package app.realtime;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtobufArrayList;
import com.google.protobuf.RawMessageInfo;

public final class HistoryResult
        extends GeneratedMessageLite<HistoryResult, HistoryResult.Builder>
        implements MessageLiteOrBuilder {
    public static final int PUBLICATIONS_FIELD_NUMBER = 1;
    public static final int EPOCH_FIELD_NUMBER = 2;
    public static final int OFFSET_FIELD_NUMBER = 3;
    private static final HistoryResult DEFAULT_INSTANCE;
    private static volatile Parser<HistoryResult> PARSER;
    private Internal.ProtobufList<Publication> publications_ = (Internal.ProtobufList<Publication>) (Internal.ProtobufList) ProtobufArrayList.w;
    private String epoch_ = "";
    private long offset_;

    static {
        DEFAULT_INSTANCE = new HistoryResult();
        GeneratedMessageLite.registerDefaultInstance(HistoryResult.class, DEFAULT_INSTANCE);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<HistoryResult, Builder> implements MessageLiteOrBuilder {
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
                return new HistoryResult();
            case 4:
                return new Builder(DEFAULT_INSTANCE);
            case 2: {
                Object[] objects = new Object[]{"publications_", Publication.class, "epoch_", "offset_"};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
            }
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (HistoryResult.class) {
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
