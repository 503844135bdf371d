/*
 * Represents one protobuf-lite command carrying a channel name and optional sub-messages, each
 * held as a reference that stays null until set. The sub-message getters substitute that type's
 * shared default instance for null, and the has methods report whether a reference is actually
 * set. The protobuf runtime creates instances, builders, the schema and the parser through
 * dynamicMethod, relying on the default instance registered when the class loads.
 */
package app.realtime;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;


public final class Command2 extends
        GeneratedMessageLite<Command2, Command2.Builder> implements
        MessageLiteOrBuilder {
    /**
     * Sets channel_ non-null up front, so getChannel on a fresh instance, the default instance
     * included, returns a string rather than null.
     */
    public Command2() {
        channel_ = "";
    }

    public static final int CHANNEL_FIELD_NUMBER = 2;
    private String channel_;

    public static final int JOIN_FIELD_NUMBER = 5;
    /**
     * A null sub-message reference records absence; the getters below hand out a default instance
     * instead, so callers test presence with the has methods.
     */
    private ConnectResult2 join_;

    public static final int LEAVE_FIELD_NUMBER = 6;
    private ConnectRequest2 leave_;

    public static final int UNSUBSCRIBE_FIELD_NUMBER = 7;
    private ErrorMessage unsubscribe_;

    public static final int MESSAGE_FIELD_NUMBER = 8;
    private RawPayload message_;

    public static final int SUBSCRIBE_FIELD_NUMBER = 9;
    private Subscribe subscribe_;

    public static final int CONNECT_FIELD_NUMBER = 10;
    private ConnectRequest connect_;

    public static final int DISCONNECT_FIELD_NUMBER = 11;
    private Disconnect disconnect_;

    public static final int PUB_FIELD_NUMBER = 4;
    private Publication pub_;

    public static final int REFRESH_FIELD_NUMBER = 12;
    private Refresh refresh_;

    /**
     * Example: for a fresh Command2 leave_ is null, so this returns
     * ConnectRequest2.getDefaultInstance() while hasLeave() returns false.
     */
    public final ConnectRequest2 getLeave() {
        return leave_ == null ? ConnectRequest2.getDefaultInstance() : leave_;
    }

    public final ErrorMessage getUnsubscribe() {
        return unsubscribe_ == null ? ErrorMessage.getDefaultInstance() : unsubscribe_;
    }

    public final RawPayload getMessage() {
        return message_ == null ? RawPayload.getDefaultInstance() : message_;
    }

    public final Subscribe getSubscribe() {
        return subscribe_ == null ? Subscribe.getDefaultInstance() : subscribe_;
    }

    public final Publication getPub() {
        return pub_ == null ? Publication.getDefaultInstance() : pub_;
    }

    private static final Command2 DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new Command2();
        // Registration lets the runtime look up the default instance by class before any parse or
        // schema build for Command2.
        GeneratedMessageLite.registerDefaultInstance(
                Command2.class, DEFAULT_INSTANCE);
    }

    public static Command2
    getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    Command2, Builder> implements
            MessageLiteOrBuilder {
        public Builder(Command2 defaultInstance) {
            super(defaultInstance);
        }
    }

    // Generated-message operations, selected by their index; 0 means no operation was given.
    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new Command2();
            }
            case NEW_BUILDER: {
                return new Builder(DEFAULT_INSTANCE);
            }
            case BUILD_MESSAGE_INFO: {
                // Private field names the runtime binds reflectively; renaming a field without
                // updating this list breaks that binding.
                Object[] objects = new Object[]{
                        "channel_",
                        "",
                        "join_",
                        "leave_",
                        "unsubscribe_",
                        "message_",
                        "subscribe_",
                        "connect_",
                        "disconnect_",
                        "refresh_",
                };
                return newMessageInfo(
                        DEFAULT_INSTANCE,
                        "", objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<Command2> parser = PARSER;
                if (parser == null) {
                    synchronized (Command2.class) {
                        // Re-read under the lock: if two threads both saw null, the first creates
                        // the parser and the second finds it here, so both return one object.
                        parser = PARSER;
                        if (parser == null) {
                            PARSER = parser =
                                    new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                // Always reports initialized (1), so no required-field check blocks build or
                // parse.
                return (byte) 1;
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
            }
        }
        throw new UnsupportedOperationException();
    }

    /**
     * volatile so the parser assigned under the lock is fully visible to the unlocked read in
     * GET_PARSER.
     */
    private static volatile Parser<Command2> PARSER;

    public final String getChannel() {
        return channel_;
    }

    public final Disconnect getDisconnect() {
        return disconnect_ == null ? Disconnect.getDefaultInstance() : disconnect_;
    }

    public final ConnectResult2 getJoin() {
        return join_ == null ? ConnectResult2.getDefaultInstance() : join_;
    }

    /**
     * Distinguishes absence, which getDisconnect cannot show because it returns a default instance
     * for null.
     */
    public final boolean hasDisconnect() {
        return disconnect_ != null;
    }

    public final boolean hasJoin() {
        return join_ != null;
    }

    public final boolean hasLeave() {
        return leave_ != null;
    }

    public final boolean hasMessage() {
        return message_ != null;
    }

    public final boolean hasPub() {
        return pub_ != null;
    }

    public final boolean hasSubscribe() {
        return subscribe_ != null;
    }

    public final boolean hasUnsubscribe() {
        return unsubscribe_ != null;
    }
}
