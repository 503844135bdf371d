/*
 * Holds one client request: a positive id and a set of parameter messages, one per command kind,
 * each in its own field. Callers start from newBuilder() and setId, or write fields through the
 * static setters on an instance they own. The protobuf lite runtime drives creation, parsing and
 * serialization through dynamicMethod, which hands out the shared default, fresh mutable
 * instances, builders and a parser that is created only on first request.
 */
package app.realtime;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/*
Command represents client-server request.
 */
public final class Command extends GeneratedMessageLite<Command, Command.Builder>
    implements MessageLiteOrBuilder {

  public static final int CONNECT_FIELD_NUMBER = 4;
  public static final int HISTORY_FIELD_NUMBER = 10;
  public static final int ID_FIELD_NUMBER = 1;
  /**
   * Created lazily in GET_PARSER; volatile so that a thread reading a non-null value also sees the
   * fully constructed parser.
   */
  private static volatile Parser<Command> PARSER;
  public static final int PING_FIELD_NUMBER = 11;
  public static final int PRESENCE_FIELD_NUMBER = 8;
  public static final int PRESENCE_STATS_FIELD_NUMBER = 9;
  public static final int PUBLISH_FIELD_NUMBER = 7;
  public static final int REFRESH_FIELD_NUMBER = 14;
  public static final int RPC_FIELD_NUMBER = 13;
  public static final int SEND_FIELD_NUMBER = 12;
  public static final int SUBSCRIBE_FIELD_NUMBER = 5;
  public static final int SUB_REFRESH_FIELD_NUMBER = 15;
  public static final int UNSUBSCRIBE_FIELD_NUMBER = 6;
  /**
   * Shared, immutable default that builders and the runtime start from; it must never be passed to
   * the static setters, since they change the instance in place.
   */
  private static final Command DEFAULT_INSTANCE = new Command();
  private ConnectParams connect_;
  private HistoryParams history_;
  private int id_;
  private PingParams ping_;
  private PresenceStatsParams presenceStats_;
  private PresenceParams presence_;
  private PublishParams publish_;
  private RefreshParams refresh_;
  private RpcParams rpc_;
  private Payload send_;
  private SubRefreshParams subRefresh_;
  private SubscribeParams subscribe_;
  private UnsubscribeParams unsubscribe_;

  static {
    // Lets the runtime find the default from the class; this runs after DEFAULT_INSTANCE is
    // assigned because static initializers run in textual order.
    GeneratedMessageLite.registerDefaultInstance(Command.class, DEFAULT_INSTANCE);
  }

  public static void setUnsubscribe(Command command, UnsubscribeParams unsubscribe) {
    // getClass() throws a NullPointerException for a null command before any write; the params
    // value is stored as given.
    command.getClass();
    command.unsubscribe_ = unsubscribe;
  }

  public static void setRefresh(Command command, RefreshParams refresh) {
    command.getClass();
    command.refresh_ = refresh;
  }

  public static void setSubRefresh(Command command, SubRefreshParams subRefresh) {
    command.getClass();
    command.subRefresh_ = subRefresh;
  }

  public static Command.Builder newBuilder() {
    // createBuilder asks dynamicMethod for NEW_BUILDER, so the result wraps the default until its
    // first setter copies it.
    return DEFAULT_INSTANCE.createBuilder();
  }

  public static Command getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static void setId(Command command, int id) {
    // Writes straight into the given instance; Builder.setId calls copyOnWrite first so that only
    // the builder's private copy changes.
    command.id_ = id;
  }

  public static void setConnect(Command command, ConnectParams connect) {
    command.getClass();
    command.connect_ = connect;
  }

  public static void setSubscribe(Command command, SubscribeParams subscribe) {
    command.getClass();
    command.subscribe_ = subscribe;
  }

  /**
   * Positive request ID.
   */
  public final int getId() {
    return id_;
  }

  /*
  Generated-code operations requested by the protobuf runtime, selected by number.
   */
  @Override
  protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
    switch (method) {
      case GET_MEMOIZED_IS_INITIALIZED:
        // Returning 1 tells the runtime the message is already initialized; SET has nothing to
        // record, so it returns null.
        return (byte) 1;
      case SET_MEMOIZED_IS_INITIALIZED:
        return null;
      case BUILD_MESSAGE_INFO:
        {
          // Field names are looked up by the runtime.
          Object[] objects = {"", "connect_", "subscribe_", "unsubscribe_", "publish_", "presence_",
              "presenceStats_", "history_", "ping_", "send_", "rpc_", "refresh_", "subRefresh_"};
          Command defaultInstance = DEFAULT_INSTANCE;
          return newMessageInfo(defaultInstance,
              "",
              objects);
        }
      case NEW_MUTABLE_INSTANCE:
        return new Command();
      case NEW_BUILDER:
        return new Command.Builder();
      case GET_DEFAULT_INSTANCE:
        return DEFAULT_INSTANCE;
      case GET_PARSER:
        {
          Parser<Command> parser = PARSER;
          if (parser == null) {
            synchronized (Command.class) {
              // The second check inside the lock stops two threads that both saw null from
              // creating separate parsers.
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

  public static final class Builder extends GeneratedMessageLite.Builder<Command, Command.Builder>
      implements MessageLiteOrBuilder {
    public Builder() {
      super(Command.getDefaultInstance());
    }

    /**
     * Positive request ID.
     *
     * @param value The id to set.
     */
    public final void setId(int value) {
      // Copies the shared instance before the write, so neither the default nor an already built
      // Command changes.
      copyOnWrite();
      Command.setId(instance, value);
    }
  }
}
