/*
 * Moves strings between Java and native code as encoded bytes. lift and lower handle a whole
 * RustBuffer that holds only the bytes, while read and write work inside a shared ByteBuffer,
 * where read expects a four-byte length before the bytes. All encoding goes through toUtf8.
 */
package com.zenronix.vault;

import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.CodingErrorAction;
import java.nio.charset.StandardCharsets;

public final class FfiConverterString implements FfiConverter<String, RustBuffer.ByValue> {
   public static final FfiConverterString INSTANCE = new FfiConverterString();

   private FfiConverterString() {
   }

   /**
    * For example, a 10-char string reserves 10 * 3 + 4 = 34 bytes.
    */
   @Override
   public long allocationSize_I7RO_PI(String value) {
      // up to three bytes per char, plus the four-byte length prefix
      return value.length() * 3L + 4L;
   }

   @Override
   public String lift(RustBuffer.ByValue value) {
      // The finally block frees the native buffer even when copying or decoding throws, so the
      // caller must not touch value afterwards.
      try {
         byte[] byteArr = new byte[(int)value.len];
         ByteBuffer buffer = value.asByteBuffer();
         buffer.get(byteArr);
         return new String(byteArr, StandardCharsets.UTF_8);
      } finally {
         RustBuffer.Companion.free$sdk_release(value);
      }
   }

   @Override
   public String liftFromRustBuffer(RustBuffer.ByValue value) {
      return FfiConverter.DefaultImpls.liftFromRustBuffer(this, value);
   }

   @Override
   public RustBuffer.ByValue lower(final String value) {
      // The RustBuffer is sized to buf.limit(), the exact encoded length, and gets no length
      // prefix.
      ByteBuffer buf = this.toUtf8(value);
      RustBuffer.ByValue rbuf = RustBuffer.Companion.alloc_VKZWuLQ$sdk_release(buf.limit());
      ByteBuffer rbufBytes = rbuf.asByteBuffer();
      rbufBytes.put(buf);
      return rbuf;
   }

   @Override
   public String read(ByteBuffer buf) {
      // getInt consumes the length first, and a negative length makes the array allocation throw.
      byte[] byteBuf = new byte[buf.getInt()];
      buf.get(byteBuf);
      return new String(byteBuf, StandardCharsets.UTF_8);
   }

   public final ByteBuffer toUtf8(String value) {
      try {
         return StandardCharsets.UTF_8.newEncoder().onMalformedInput(CodingErrorAction.REPORT).encode(CharBuffer.wrap(value));
      } catch (CharacterCodingException e) {
         throw new IllegalArgumentException(e);
      }
   }

   @Override
   public void write(String value, ByteBuffer buf) {
      ByteBuffer byteBuf = this.toUtf8(value);
      buf.putInt(byteBuf.limit());
      buf.put(byteBuf);
   }

   @Override
   public RustBuffer.ByValue lowerIntoRustBuffer(String value) {
      return FfiConverter.DefaultImpls.lowerIntoRustBuffer(this, value);
   }
}
