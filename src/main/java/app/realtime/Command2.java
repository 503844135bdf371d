package app.realtime;

import com.google.protobuf.a1_2;
import com.google.protobuf.p0_2;
import com.google.protobuf.v_2;
import com.google.protobuf.w0_2;

public final class Command2 extends
        v_2<Command2, Command2.Builder> implements
        p0_2 {
    public Command2() {
        channel_ = "";
    }

    public static final int CHANNEL_FIELD_NUMBER = 2;
    private String channel_;

    public static final int JOIN_FIELD_NUMBER = 5;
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
        v_2.v(
                Command2.class, DEFAULT_INSTANCE);
    }

    public static Command2
    getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static final class Builder extends
            v_2.a_2<
                    Command2, Builder> implements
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
                return new Command2();
            }
            case 4: {
                return new Builder(DEFAULT_INSTANCE);
            }
            case 2: {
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
                return new a1_2(
                        DEFAULT_INSTANCE,
                        "", objects);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 6: {
                w0_2<Command2> parser = PARSER;
                if (parser == null) {
                    synchronized (Command2.class) {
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

    private static volatile w0_2<Command2> PARSER;

    public final String getChannel() {
        return channel_;
    }

    public final Disconnect getDisconnect() {
        return disconnect_ == null ? Disconnect.getDefaultInstance() : disconnect_;
    }

    public final ConnectResult2 getJoin() {
        return join_ == null ? ConnectResult2.getDefaultInstance() : join_;
    }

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
