/*
 * Serializes a map from strings to unsigned ints as a four-byte entry count followed by each
 * entry's key, written by FfiConverterString, and its value, written by FfiConverterUInt. read
 * rebuilds the entries through MapBuilder in buffer order and wraps each int in UInt, and
 * allocationSize must match write byte for byte.
 */
package com.zenronix.vault;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.UInt;

public final class FfiConverterMapStringUInt implements FfiConverterRustBuffer<Map<String, UInt>> {
  public static final FfiConverterMapStringUInt INSTANCE = new FfiConverterMapStringUInt();

  private FfiConverterMapStringUInt() {}

  @Override
  public Map<String, UInt> read(ByteBuffer buf) {
    int len = buf.getInt();
    Map<String, UInt> m = new LinkedHashMap<>(len);
    for (int i = 0; i < len; i++) {
      String k = FfiConverterString.INSTANCE.read(buf);
      // The key is read before the value, matching the order write uses; reading them the other
      // way round would misparse every later entry.
      int v = FfiConverterUInt.INSTANCE.read_OGnWXxg(buf);
      m.put(k, FfiConverterUInt.INSTANCE.lift(v));
    }
    return m;
  }

  @Override
  public long allocationSize(Map<String, UInt> value) {
    // Size of each entry: its key plus its value
    ArrayList<Long> entrySizes = new ArrayList<>(value.size());
    for (var entry : value.entrySet()) {
      String Ukey = entry.getKey();
      int Uvalue = FfiConverterUInt.INSTANCE.lower(entry.getValue());
      long keySize = FfiConverterString.INSTANCE.allocationSize(Ukey);
      entrySizes.add(FfiConverterUInt.INSTANCE.allocationSize_j8A87jM(Uvalue) + keySize);
    }
    long sizeForLength = 4;
    long sizeForData = entrySizes.stream().mapToLong(Long::longValue).sum();
    return sizeForLength + sizeForData;
  }

  @Override
  public void write(Map<String, UInt> value, ByteBuffer buf) {
    // The count comes from value.size(), so the loop must write exactly that many entries for read
    // to stay aligned.
    buf.putInt(value.size());
    for (var entry : value.entrySet()) {
      var Ukey = entry.getKey();
      var Uvalue = FfiConverterUInt.INSTANCE.lower(entry.getValue());
      FfiConverterString.INSTANCE.write(Ukey, buf);
      FfiConverterUInt.INSTANCE.write_qim9Vi0(Uvalue, buf);
    }  
  }
}
