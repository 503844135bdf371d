package app.realtime;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.RawMessageInfo;

/*
User, client and info payloads of a connection.
 */
public final class ConnectResult extends GeneratedMessageLite<ConnectResult, ConnectResult.Builder>
    implements MessageLiteOrBuilder {

  public static final int CHAN_INFO_FIELD_NUMBER = 4;
  public static final int CLIENT_FIELD_NUMBER = 2;
  public static final int CONN_INFO_FIELD_NUMBER = 3;
  private static volatile Parser<ConnectResult> PARSER;
  public static final int USER_FIELD_NUMBER = 1;
  private static final ConnectResult DEFAULT_INSTANCE = new ConnectResult();
  private String user_ = "";
  private String client_ = "";
  private ByteString connInfo_ = ByteString.EMPTY;
  private ByteString chanInfo_ = connInfo_;

  static {
    GeneratedMessageLite.registerDefaultInstance(ConnectResult.class, DEFAULT_INSTANCE);
  }

  public static ConnectResult getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public final String getUser() {
    return user_;
  }

  /*
  Generated-code operations requested by the protobuf runtime, selected by number.
   */
  @Override
  public final Object n(int method) {
    if (method == 0) {
      throw null;
    }
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 1:
        return null;
      case 2:
        {
          // Field names are looked up by the runtime.
          Object[] objects = {"user_", "client_", "connInfo_", "chanInfo_"};
          ConnectResult defaultInstance = DEFAULT_INSTANCE;
          return new RawMessageInfo(defaultInstance, "",
              objects);
        }
      case 3:
        return new ConnectResult();
      case 4:
        return new ConnectResult.Builder(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        {
          Parser<ConnectResult> parser = PARSER;
          if (parser == null) {
            synchronized (ConnectResult.class) {
              parser = PARSER;
              if (parser == null) {
                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>();
                PARSER = parser;
              }
            }
          }
          return parser;
        }
      default:
        throw new UnsupportedOperationException();
    }
  }

  public final ByteString getChanInfo() {
    return chanInfo_;
  }

  public final String getClient() {
    return client_;
  }

  public final ByteString getConnInfo() {
    return connInfo_;
  }

  public static final class Builder extends GeneratedMessageLite.Builder<ConnectResult, ConnectResult.Builder>
      implements MessageLiteOrBuilder {
    public Builder(GeneratedMessageLite defaultInstance) {
      super(defaultInstance);
    }
  }
}
