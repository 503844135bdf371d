/*
 * Holds the outcome of a connection: user and client strings and two byte payloads for connection
 * and channel info. Code reads it through the getters, which return the stored value or the
 * initial empty one. Parsing and building go through dynamicMethod, which the protobuf lite
 * runtime calls.
 */
package app.realtime;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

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
  /**
   * Takes connInfo_'s value, which is ByteString.EMPTY at this point, so both fields start empty.
   * Assigning one field later replaces only that field's reference and leaves the other unchanged.
   */
  private ByteString chanInfo_ = connInfo_;

  static {
    GeneratedMessageLite.registerDefaultInstance(ConnectResult.class, DEFAULT_INSTANCE);
  }

  /**
   * Shared default; its getters return the empty strings and empty bytes set above.
   */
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
  protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
    switch (method) {
      case GET_MEMOIZED_IS_INITIALIZED:
        // Always reports the message as initialized, so no field check runs.
        return (byte) 1;
      case SET_MEMOIZED_IS_INITIALIZED:
        return null;
      case BUILD_MESSAGE_INFO:
        {
          // Field names are looked up by the runtime.
          Object[] objects = {"user_", "client_", "connInfo_", "chanInfo_"};
          ConnectResult defaultInstance = DEFAULT_INSTANCE;
          return newMessageInfo(defaultInstance, "",
              objects);
        }
      case NEW_MUTABLE_INSTANCE:
        return new ConnectResult();
      case NEW_BUILDER:
        return new ConnectResult.Builder(DEFAULT_INSTANCE);
      case GET_DEFAULT_INSTANCE:
        return DEFAULT_INSTANCE;
      case GET_PARSER:
        {
          Parser<ConnectResult> parser = PARSER;
          if (parser == null) {
            // The check is repeated under the class lock, so only one parser is ever published to
            // PARSER.
            synchronized (ConnectResult.class) {
              parser = PARSER;
              if (parser == null) {
                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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
    public Builder(ConnectResult defaultInstance) {
      super(defaultInstance);
    }
  }
}
