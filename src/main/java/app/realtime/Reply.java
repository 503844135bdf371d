/*
 * Decodes one server reply from a length-delimited stream and exposes its id, an optional error,
 * an optional push and one result message per command kind. parseDelimitedFrom hands the bytes to
 * the protobuf lite runtime, which fills fields through dynamicMethod. The getters replace a
 * missing sub-message with that type's default instance, so they never return null, and hasPush
 * tells an absent push from an empty one.
 */
package app.realtime;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.ByteArrayInputStream;

/*
Reply is a wrapper for any server reply.
 */
public final class Reply extends GeneratedMessageLite<Reply, Reply.Builder> implements MessageLiteOrBuilder {

  public static final int CONNECT_FIELD_NUMBER = 5;
  public static final int ERROR_FIELD_NUMBER = 2;
  public static final int HISTORY_FIELD_NUMBER = 11;
  public static final int ID_FIELD_NUMBER = 1;
  private static volatile Parser<Reply> PARSER;
  public static final int PING_FIELD_NUMBER = 12;
  public static final int PRESENCE_FIELD_NUMBER = 9;
  public static final int PRESENCE_STATS_FIELD_NUMBER = 10;
  public static final int PUBLISH_FIELD_NUMBER = 8;
  public static final int PUSH_FIELD_NUMBER = 4;
  public static final int REFRESH_FIELD_NUMBER = 14;
  public static final int RPC_FIELD_NUMBER = 13;
  public static final int SUBSCRIBE_FIELD_NUMBER = 6;
  public static final int SUB_REFRESH_FIELD_NUMBER = 15;
  public static final int UNSUBSCRIBE_FIELD_NUMBER = 7;
  private static final Reply DEFAULT_INSTANCE = new Reply();
  private ConnectReply connect_;
  private ErrorReply error_;
  private HistoryResult history_;
  private int id_;
  private EmptyCommand ping_;
  private PresenceStatsResult presenceStats_;
  private PresenceResult presence_;
  private EmptyMessage2 publish_;
  private Command2 push_;
  private RefreshResult refresh_;
  private MessageRequest rpc_;
  private SubRefreshResult subRefresh_;
  private SubscribeResult2 subscribe_;
  private EmptyMessage unsubscribe_;

  static {
    GeneratedMessageLite.registerDefaultInstance(Reply.class, DEFAULT_INSTANCE);
  }

  /*
  Reads one length-delimited reply; returns null when the stream is already at its end.
   */
  public static Reply parseDelimitedFrom(ByteArrayInputStream stream) {
    try {
      // Reads a varint length prefix and then exactly that many bytes; malformed input raises the
      // checked InvalidProtocolBufferException.
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, stream);
    } catch (Throwable thrown) {
      // Rethrows the original throwable unwrapped, so callers see the same exception type without
      // a throws clause here.
      throw sneakyThrow(thrown);
    }
  }

  public final RefreshResult getRefresh() {
    RefreshResult refresh = this.refresh_;
    // A null field means the reply carried no refresh result, so the default comes back instead,
    // with expires false and ttl 0.
    return refresh == null ? RefreshResult.getDefaultInstance() : refresh;
  }

  public final SubRefreshResult getSubRefresh() {
    SubRefreshResult subRefresh = this.subRefresh_;
    return subRefresh == null ? SubRefreshResult.getDefaultInstance() : subRefresh;
  }

  public final SubscribeResult2 getSubscribe() {
    SubscribeResult2 subscribe = this.subscribe_;
    return subscribe == null ? SubscribeResult2.getDefaultInstance() : subscribe;
  }

  public final boolean hasPush() {
    // Checks the raw field, because getPush never returns null and so cannot show whether a push
    // was present.
    return push_ != null;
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
          Object[] objects = {"", "error_", "push_", "connect_", "subscribe_", "unsubscribe_", "publish_",
              "presence_", "presenceStats_", "history_", "ping_", "rpc_", "refresh_", "subRefresh_"};
          Reply defaultInstance = DEFAULT_INSTANCE;
          return newMessageInfo(defaultInstance,
              "",
              objects);
        }
      case NEW_MUTABLE_INSTANCE:
        return new Reply();
      case NEW_BUILDER:
        return new Reply.Builder(DEFAULT_INSTANCE);
      case GET_DEFAULT_INSTANCE:
        return DEFAULT_INSTANCE;
      case GET_PARSER:
        {
          Parser<Reply> parser = PARSER;
          if (parser == null) {
            // The repeated null check under the lock keeps racing threads from building two
            // parsers.
            synchronized (Reply.class) {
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

  public final ConnectReply getConnect() {
    ConnectReply connect = this.connect_;
    return connect == null ? ConnectReply.getDefaultInstance() : connect;
  }

  public final ErrorReply getError() {
    ErrorReply error = this.error_;
    return error == null ? ErrorReply.getDefaultInstance() : error;
  }

  /**
   * Returns 0 when the reply carried no id.
   */
  public final int getId() {
    return id_;
  }

  public final Command2 getPush() {
    Command2 push = this.push_;
    return push == null ? Command2.getDefaultInstance() : push;
  }

  /*
  Rethrows any throwable without declaring checked exceptions.
   */
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast is erased at runtime, so the throwable passes through unchanged, and at the call
    // site the compiler infers T as unchecked. The method never returns normally; its
    // RuntimeException return type lets callers write throw sneakyThrow(...) to end the branch.
    throw (T) thrown;
  }

  public static final class Builder extends GeneratedMessageLite.Builder<Reply, Reply.Builder>
      implements MessageLiteOrBuilder {
    public Builder(Reply defaultInstance) {
      super(defaultInstance);
    }
  }
}
