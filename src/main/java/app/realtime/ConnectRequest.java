/*
 * Holds connect details as strings, bytes, booleans, ints and a map from string keys to
 * SubscribeResult2 values. It has no accessors of its own; the protobuf lite runtime reads and
 * writes the fields by name through dynamicMethod. SubsDefaultEntryHolder tells the runtime the
 * map's key and value types.
 */
package app.realtime;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MapEntryLite;
import com.google.protobuf.MapFieldLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.WireFormat;

/*
Connect message with client id, version, data, subscriptions and session details.
 */
public final class ConnectRequest extends GeneratedMessageLite<ConnectRequest, ConnectRequest.Builder>
    implements MessageLiteOrBuilder {

  public static final int CLIENT_FIELD_NUMBER = 1;
  public static final int DATA_FIELD_NUMBER = 3;
  public static final int EXPIRES_FIELD_NUMBER = 5;
  public static final int NODE_FIELD_NUMBER = 10;
  private static volatile Parser<ConnectRequest> PARSER;
  public static final int PING_FIELD_NUMBER = 7;
  public static final int PONG_FIELD_NUMBER = 8;
  public static final int SESSION_FIELD_NUMBER = 9;
  public static final int SUBS_FIELD_NUMBER = 4;
  public static final int TTL_FIELD_NUMBER = 6;
  public static final int VERSION_FIELD_NUMBER = 2;
  private static final ConnectRequest DEFAULT_INSTANCE = new ConnectRequest();
  private boolean expires_;
  private int ping_;
  private boolean pong_;
  private int ttl_;
  /**
   * Starts as the runtime's shared, immutable empty map field, so a new message allocates no map.
   */
  private MapFieldLite<String, SubscribeResult2> subs_ =
      MapFieldLite.emptyMapField();
  private String client_ = "";
  private String version_ = "";
  private ByteString data_ = ByteString.EMPTY;
  private String session_ = "";
  private String node_ = "";

  static {
    GeneratedMessageLite.registerDefaultInstance(ConnectRequest.class, DEFAULT_INSTANCE);
  }

  /*
  Generated-code operations requested by the protobuf runtime, selected by number.
   */
  @Override
  protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
    switch (method) {
      case GET_MEMOIZED_IS_INITIALIZED:
        return (byte) 1;
      case SET_MEMOIZED_IS_INITIALIZED:
        return null;
      case BUILD_MESSAGE_INFO:
        {
          // Field names are looked up by the runtime.
          Object[] objects = {"client_", "version_", "data_", "subs_", ConnectRequest.SubsDefaultEntryHolder.defaultEntry,
              "expires_", "ttl_", "ping_", "pong_", "session_", "node_"};
          ConnectRequest defaultInstance = DEFAULT_INSTANCE;
          return newMessageInfo(defaultInstance,
              "",
              objects);
        }
      case NEW_MUTABLE_INSTANCE:
        return new ConnectRequest();
      case NEW_BUILDER:
        // Unlike Command, this builder receives the default instance as an explicit argument.
        return new ConnectRequest.Builder(DEFAULT_INSTANCE);
      case GET_DEFAULT_INSTANCE:
        return DEFAULT_INSTANCE;
      case GET_PARSER:
        {
          Parser<ConnectRequest> parser = PARSER;
          if (parser == null) {
            // Rechecking under the lock means that threads racing past the first null check still
            // share one parser.
            synchronized (ConnectRequest.class) {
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

  public static final class Builder extends GeneratedMessageLite.Builder<ConnectRequest, ConnectRequest.Builder>
      implements MessageLiteOrBuilder {
    public Builder(ConnectRequest defaultInstance) {
      super(defaultInstance);
    }
  }

  /*
  Default map entry of the subs field: string keys, message values.
   */
  public static final class SubsDefaultEntryHolder {
    /**
     * Set the first time BUILD_MESSAGE_INFO reads it, because a nested class runs its static block
     * only on first use.
     */
    public static final MapEntryLite<String, SubscribeResult2> defaultEntry;

    static {
      WireFormat.FieldType keyType = WireFormat.FieldType.STRING;
      WireFormat.FieldType valueType = WireFormat.FieldType.MESSAGE;
      SubscribeResult2 defaultValue = SubscribeResult2.getDefaultInstance();
      // The empty-string key and the SubscribeResult2 default are used when a map entry on the
      // wire omits its key or value.
      defaultEntry = MapEntryLite.newDefaultInstance(keyType, "", valueType, defaultValue);
    }
  }
}
