package app.realtime;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.RawMessageInfo;

public final class ConnectResult2
        extends GeneratedMessageLite<ConnectResult2, ConnectResult2.Builder>
        implements MessageLiteOrBuilder {
    public static final int INFO_FIELD_NUMBER = 1;
    private static final ConnectResult2 DEFAULT_INSTANCE;
    private static volatile Parser<ConnectResult2> PARSER;
    private ConnectResult info_;

    static {
        DEFAULT_INSTANCE = new ConnectResult2();
        GeneratedMessageLite.registerDefaultInstance(ConnectResult2.class, DEFAULT_INSTANCE);
    }

    public static ConnectResult2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static final class Builder extends GeneratedMessageLite.Builder<ConnectResult2, Builder>
            implements MessageLiteOrBuilder {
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
                return new ConnectResult2();
            case 4:
                return new Builder(DEFAULT_INSTANCE);
            case 2: {
                Object[] objects = new Object[]{"info_"};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
            }
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (ConnectResult2.class) {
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

    public ConnectResult getInfo() {
        ConnectResult connectResult;
        connectResult = this.info_;
        if (connectResult == null)
            connectResult = ConnectResult.getDefaultInstance();
        return connectResult;
    }

}
