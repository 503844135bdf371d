package app.realtime;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.RawMessageInfo;

/*
Refresh result message.
 */
public final class RefreshResult extends GeneratedMessageLite<RefreshResult, RefreshResult.Builder>
    implements MessageLiteOrBuilder {

  public static final int CLIENT_FIELD_NUMBER = 1;
  public static final int EXPIRES_FIELD_NUMBER = 3;
  private static volatile Parser<RefreshResult> PARSER;
  public static final int TTL_FIELD_NUMBER = 4;
  public static final int VERSION_FIELD_NUMBER = 2;
  private static final RefreshResult DEFAULT_INSTANCE = new RefreshResult();
  private boolean expires_;
  private int ttl_;
  private String client_ = "";
  private String version_ = "";

  static {
    GeneratedMessageLite.registerDefaultInstance(RefreshResult.class, DEFAULT_INSTANCE);
  }

  public static RefreshResult getDefaultInstance() {
    return DEFAULT_INSTANCE;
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
          Object[] objects = {"client_", "version_", "expires_", "ttl_"};
          RefreshResult defaultInstance = DEFAULT_INSTANCE;
          return new RawMessageInfo(defaultInstance,
              "", objects);
        }
      case 3:
        return new RefreshResult();
      case 4:
        return new RefreshResult.Builder(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        {
          Parser<RefreshResult> parser = PARSER;
          if (parser == null) {
            synchronized (RefreshResult.class) {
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

  public final boolean getExpires() {
    return expires_;
  }

  public final int getTtl() {
    return ttl_;
  }

  public static final class Builder extends GeneratedMessageLite.Builder<RefreshResult, RefreshResult.Builder>
      implements MessageLiteOrBuilder {
    public Builder(GeneratedMessageLite defaultInstance) {
      super(defaultInstance);
    }
  }
}
