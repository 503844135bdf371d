/*
 * Protobuf-lite error message with an int code and a string reason. Instances come from the
 * runtime through dynamicMethod and are filled while parsing. Only the code is exposed through a
 * getter here.
 */
package app.realtime;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class ErrorMessage
        extends GeneratedMessageLite<ErrorMessage, ErrorMessage.Builder>
        implements MessageLiteOrBuilder {
    /**
     * Field numbers 2 and 3 are what the wire carries; no field in this class uses number 1.
     */
    public static final int CODE_FIELD_NUMBER = 2;
    public static final int REASON_FIELD_NUMBER = 3;
    private static final ErrorMessage DEFAULT_INSTANCE;
    private static volatile Parser<ErrorMessage> PARSER;
    private int code_;
    /**
     * Starting from the empty string means an absent reason reads as empty rather than null.
     */
    private String reason_ = "";

    static {
        DEFAULT_INSTANCE = new ErrorMessage();
        GeneratedMessageLite.registerDefaultInstance(ErrorMessage.class, DEFAULT_INSTANCE);
    }

    public static ErrorMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static final class Builder extends GeneratedMessageLite.Builder<ErrorMessage, Builder> implements MessageLiteOrBuilder {
        public Builder(ErrorMessage message) {
            super(message);
        }
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new ErrorMessage();
            case NEW_BUILDER:
                return new Builder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO: {
                // Both names must match the private field names exactly, because the runtime binds
                // fields by these names.
                Object[] objects = new Object[]{"code_", "reason_"};
                return newMessageInfo(DEFAULT_INSTANCE, "", objects);
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                // Lazily creates one shared parser under the class lock. The volatile PARSER lets
                // later calls return it without locking.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (ErrorMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            PARSER = parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED:
                return Byte.valueOf((byte) 1);
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
        }
        throw new UnsupportedOperationException();
    }

    /**
     * Returns 0 when the sender left code out, because code_ starts at 0 and parsing only sets
     * fields that appear in the input.
     */
    public final int getCode() {
        return code_;
    }

}
