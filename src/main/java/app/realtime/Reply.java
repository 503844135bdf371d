package app.realtime;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.RawMessageInfo;
import com.google.protobuf.UninitializedMessageException;

import java.io.ByteArrayInputStream;
import java.io.IOException;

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
      Reply defaultInstance = DEFAULT_INSTANCE;
      ExtensionRegistryLite extensionRegistry = ExtensionRegistryLite.getEmptyRegistry();
      Reply message;
      read: {
        int size;
        try {
          int firstByte = stream.read();
          if (firstByte == -1) {
            message = null;
            break read;
          }
          size = CodedInputStream.readRawVarint32(firstByte, stream);
        } catch (InvalidProtocolBufferException e) {
          throw e.wasThrownFromInputStream ? new InvalidProtocolBufferException(e.getMessage(), e) : e;
        } catch (IOException e) {
          throw new InvalidProtocolBufferException(e.getMessage(), e);
        }
        AbstractMessageLite.Builder.LimitedInputStream limitedInput =
            new AbstractMessageLite.Builder.LimitedInputStream(size, stream);
        CodedInputStream.StreamDecoder input = new CodedInputStream.StreamDecoder(limitedInput);
        message = GeneratedMessageLite.parsePartialFrom(defaultInstance, input, extensionRegistry);
        input.checkLastTagWas(0);
      }
      if (message != null && !GeneratedMessageLite.isInitialized(message, true)) {
        Throwable uninitialized = new UninitializedMessageException();
        throw new InvalidProtocolBufferException(uninitialized.getMessage());
      }
      return message;
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  public final RefreshResult getRefresh() {
    RefreshResult refresh = this.refresh_;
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
    return push_ != null;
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
          Object[] objects = {"", "error_", "push_", "connect_", "subscribe_", "unsubscribe_", "publish_",
              "presence_", "presenceStats_", "history_", "ping_", "rpc_", "refresh_", "subRefresh_"};
          Reply defaultInstance = DEFAULT_INSTANCE;
          return new RawMessageInfo(defaultInstance,
              "",
              objects);
        }
      case 3:
        return new Reply();
      case 4:
        return new Reply.Builder(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        {
          Parser<Reply> parser = PARSER;
          if (parser == null) {
            synchronized (Reply.class) {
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

  public final ConnectReply getConnect() {
    ConnectReply connect = this.connect_;
    return connect == null ? ConnectReply.getDefaultInstance() : connect;
  }

  public final ErrorReply getError() {
    ErrorReply error = this.error_;
    return error == null ? ErrorReply.getDefaultInstance() : error;
  }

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
    throw (T) thrown;
  }

  public static final class Builder extends GeneratedMessageLite.Builder<Reply, Reply.Builder>
      implements MessageLiteOrBuilder {
    public Builder(GeneratedMessageLite defaultInstance) {
      super(defaultInstance);
    }
  }
}
