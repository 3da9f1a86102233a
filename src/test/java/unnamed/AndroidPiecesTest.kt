package unnamed

import android.content.Intent
import android.os.Bundle
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AndroidPiecesTest {
    @Test
    fun parcelableExtraComesBackOnlyAsTheAskedClass() {
        val inner = Intent("inner")
        val intent = Intent().putExtra("x", inner)
        assertEquals("inner", (IntentExtrasCompat.getParcelableExtraCompat(intent, "x", Intent::class.java) as Intent).action)
        assertNull(IntentExtrasCompat.getParcelableExtraCompat(intent, "x", Bundle::class.java))
        assertNull(IntentExtrasCompat.getParcelableExtraCompat(intent, "missing", Intent::class.java))
    }
}
