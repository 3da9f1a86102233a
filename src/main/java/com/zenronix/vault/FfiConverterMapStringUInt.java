/*
 * Serializes a map from strings to unsigned ints as a four-byte entry count followed by each
 * entry's key, written by FfiConverterString, and its value, written by FfiConverterUInt. read
 * rebuilds the entries through MapBuilder in buffer order and wraps each int in UIntValue, and
 * allocationSize must match write byte for byte.
 */
package com.zenronix.vault;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Map;

import unnamed.MapBuilder;
import unnamed.MessageFormatter;
import unnamed.Sizes;
import unnamed.UIntValue;

public final class FfiConverterMapStringUInt implements FfiConverterRustBuffer<Map<String, UIntValue>> {
  public static final FfiConverterMapStringUInt INSTANCE = new FfiConverterMapStringUInt();

  private FfiConverterMapStringUInt() {}

  @Override
  public Map<String, UIntValue> read(ByteBuffer buf) {
    int len = buf.getInt();
    MapBuilder m = new MapBuilder(len);
    for (int i = 0; i < len; i++) {
      String k = FfiConverterString.INSTANCE.read(buf);
      // The key is read before the value, matching the order write uses; reading them the other
      // way round would misparse every later entry.
      int v = FfiConverterUInt.INSTANCE.readUInt(buf);
      m.put(k, new UIntValue(v));
    }
    return m.build();
  }

  @Override
  public long allocationSize(Map<String, UIntValue> value) {
    // Size of each entry: its key plus its value
    ArrayList entrySizes = new ArrayList<>(value.size());
    for (var entry : value.entrySet()) {
      String Ukey = entry.getKey();
      int Uvalue = entry.getValue().value;
      long keySize = FfiConverterString.INSTANCE.allocationSize(Ukey);
      MessageFormatter.addBoxed(FfiConverterUInt.INSTANCE.allocationSizeUInt(Uvalue) + keySize, entrySizes);
    }
    long sizeForLength = 4;
    long sizeForData = Sizes.totalSize(entrySizes);
    return sizeForLength + sizeForData;
  }

  @Override
  public void write(Map<String, UIntValue> value, ByteBuffer buf) {
    // The count comes from value.size(), so the loop must write exactly that many entries for read
    // to stay aligned.
    buf.putInt(value.size());
    for (var entry : value.entrySet()) {
      var Ukey = entry.getKey();
      var Uvalue = entry.getValue().value;
      FfiConverterString.INSTANCE.write(Ukey, buf);
      FfiConverterUInt.INSTANCE.writeUInt(Uvalue, buf);
    }  
  }
}
