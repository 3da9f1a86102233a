package unnamed;

import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;

public final class AesKeyFormat extends GeneratedMessageLite {
  public static final int KEY_SIZE_FIELD_NUMBER = 1;
  public static final int PARAMS_FIELD_NUMBER = 2;
  private static volatile ProtoParser PARSER;
  private static final AesKeyFormat DEFAULT_INSTANCE = new AesKeyFormat();
  private int keySize_;
  private AesKeyParams params_;

  static {
    GeneratedMessageLite.registerDefaultInstance(AesKeyFormat.class, DEFAULT_INSTANCE);
  }

  public static AesKeyFormat parseFrom(ProtoBytes byteString, ProtoExtensionRegistry extensionRegistryLite) throws InvalidProtocolBufferException {
    return (AesKeyFormat) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
  }

  public static AesKeyFormatBuilder newBuilder() {
    return (AesKeyFormatBuilder) DEFAULT_INSTANCE.createBuilder();
  }

  public final void clearKeySize() {
    keySize_ = 0;
  }

  public final void setParams(AesKeyParams value) {
    params_ = value;
  }

  @Override
  public final Object j(ProtoMethod method) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE:
        return new AesKeyFormat();
      case NEW_BUILDER:
        return new AesKeyFormatBuilder(DEFAULT_INSTANCE);
      case BUILD_MESSAGE_INFO: {
        Object[] array = {"keySize_", "params_"};
        AesKeyFormat instance = DEFAULT_INSTANCE;
        return new ProtoMessageInfo(instance, "", array);
      }
      case GET_DEFAULT_INSTANCE:
        return DEFAULT_INSTANCE;
      case GET_PARSER: {
        ProtoParser parser = PARSER;
        if (parser == null) {
          ProtoParser created;
          synchronized (AesKeyFormat.class) {
            created = PARSER;
            if (created == null) {
              created = new LibraryInitializer();
              PARSER = created;
            }
          }
          return created;
        }
        return parser;
      }
      case GET_MEMOIZED_IS_INITIALIZED:
        return (byte) 1;
      case SET_MEMOIZED_IS_INITIALIZED:
        break;
      default:
        ProtoErrors.unsupported();
        break;
    }
    return null;
  }

  public final int getKeySize() {
    return keySize_;
  }

  public final AesKeyParams getParams() {
    AesKeyParams params = params_;
    return params == null ? AesKeyParams.getDefaultInstance() : params;
  }
}
