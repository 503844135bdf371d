/*
 * Carries a refresh outcome: client and version strings, an expiry flag and a ttl.
 * Reply.getRefresh hands out an instance of this, or the shared default when a reply has none.
 * Callers read it through getExpires and getTtl, and the protobuf lite runtime fills the fields
 * through dynamicMethod.
 */
package app.realtime;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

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
  /**
   * Default to false and 0 until the runtime sets them from a parsed message; the getters return
   * them as stored.
   */
  private boolean expires_;
  private int ttl_;
  private String client_ = "";
  private String version_ = "";

  static {
    GeneratedMessageLite.registerDefaultInstance(RefreshResult.class, DEFAULT_INSTANCE);
  }

  /**
   * Reply.getRefresh returns this when its refresh_ field is null, so callers see false and 0
   * rather than null.
   */
  public static RefreshResult getDefaultInstance() {
    return DEFAULT_INSTANCE;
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
          Object[] objects = {"client_", "version_", "expires_", "ttl_"};
          RefreshResult defaultInstance = DEFAULT_INSTANCE;
          return newMessageInfo(defaultInstance,
              "", objects);
        }
      case NEW_MUTABLE_INSTANCE:
        return new RefreshResult();
      case NEW_BUILDER:
        // Builders start from the shared default and copy it on their first write.
        return new RefreshResult.Builder(DEFAULT_INSTANCE);
      case GET_DEFAULT_INSTANCE:
        return DEFAULT_INSTANCE;
      case GET_PARSER:
        {
          Parser<RefreshResult> parser = PARSER;
          if (parser == null) {
            // Only the first thread to enter the lock creates the parser; later threads find
            // PARSER already set.
            synchronized (RefreshResult.class) {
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

  public final boolean getExpires() {
    return expires_;
  }

  public final int getTtl() {
    return ttl_;
  }

  public static final class Builder extends GeneratedMessageLite.Builder<RefreshResult, RefreshResult.Builder>
      implements MessageLiteOrBuilder {
    public Builder(RefreshResult defaultInstance) {
      super(defaultInstance);
    }
  }
}
