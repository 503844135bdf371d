/*
 * Protobuf-lite result carrying a repeated list of Publication messages plus an epoch string and a
 * long offset. The runtime builds instances and the shared parser through dynamicMethod. While
 * parsing it appends to publications_ and sets epoch_ and offset_. No accessors are declared.
 */
package app.realtime;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class HistoryResult
        extends GeneratedMessageLite<HistoryResult, HistoryResult.Builder>
        implements MessageLiteOrBuilder {
    public static final int PUBLICATIONS_FIELD_NUMBER = 1;
    public static final int EPOCH_FIELD_NUMBER = 2;
    public static final int OFFSET_FIELD_NUMBER = 3;
    private static final HistoryResult DEFAULT_INSTANCE;
    private static volatile Parser<HistoryResult> PARSER;
    /**
     * Starts as the library's shared empty protobuf list, so an unset field is an empty list,
     * never null. The double cast only adapts the raw list type to the element type.
     */
    private Internal.ProtobufList<Publication> publications_ = (Internal.ProtobufList<Publication>) (Internal.ProtobufList) emptyProtobufList();
    private String epoch_ = "";
    private long offset_;

    static {
        DEFAULT_INSTANCE = new HistoryResult();
        GeneratedMessageLite.registerDefaultInstance(HistoryResult.class, DEFAULT_INSTANCE);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<HistoryResult, Builder> implements MessageLiteOrBuilder {
        public Builder(HistoryResult message) {
            super(message);
        }
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new HistoryResult();
            case NEW_BUILDER:
                return new Builder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO: {
                // Publication.class follows the repeated field's name so the runtime knows which
                // message type to parse each element as.
                Object[] objects = new Object[]{"publications_", Publication.class, "epoch_", "offset_"};
                return newMessageInfo(DEFAULT_INSTANCE, "", objects);
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                Parser parser = PARSER;
                if (parser == null) {
                    // Class-level lock guarding the one-time creation of the shared parser.
                    synchronized (HistoryResult.class) {
                        parser = PARSER;
                        if (parser == null) {
                            PARSER = parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED:
                // No required fields exist, so this reports the message as initialized every time.
                return Byte.valueOf((byte) 1);
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
        }
        throw new UnsupportedOperationException();
    }

}
