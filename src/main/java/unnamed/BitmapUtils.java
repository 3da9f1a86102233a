package unnamed;

import android.graphics.Bitmap;

public abstract class BitmapUtils {

    public static BitmapPainting wrapBitmapImage(BitmapHolder holder) {
        Bitmap bitmap = holder.bitmap;
        // Width in the high 32 bits, height in the low 32 bits
        long bitmapSize = (((long) bitmap.getWidth()) << 32) | (((long) bitmap.getHeight()) & 0xffffffffL);
        BitmapPainting painting = new BitmapPainting(holder, bitmapSize);
        painting.enabled = true;
        return painting;
    }

    public final static Object awaitCompletion(SuspendRunner runner, String key, ContinuationFrame frame) {
        Object object = runner.run(key, new SuspendBlock(2, null, (byte) 5), frame);
        if (object == CoroutineIntrinsics.COROUTINE_SUSPENDED) {
            return object;
        }
        return UnitValue.INSTANCE;
    }


}
