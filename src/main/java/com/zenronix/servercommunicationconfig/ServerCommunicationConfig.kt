/*
 * How the app reaches a server: directly, or through a bootstrap page whose cookies every request
 * must carry (a server behind such a gate). The config is kept per hostname in the app's
 * repository; the app's platform API opens the bootstrap page and hands back its cookies. No file
 * fixes the fields; each has the fewest the config client needs.
 */
package com.zenronix.servercommunicationconfig

import com.zenronix.core.FfiConverterOptionalString
import com.zenronix.core.FfiConverterString
import java.nio.ByteBuffer

data class AcquiredCookie(val name: String, val value: String)

/** [bootstrapUrl] is null for direct communication; [cookies] are those acquired through it. */
data class ServerCommunicationConfig(val bootstrapUrl: String?, val cookies: List<AcquiredCookie>)

/** Sets how [hostname] is reached: directly (no [bootstrapUrl]) or through that bootstrap page. */
data class SetCommunicationTypeRequest(val hostname: String, val bootstrapUrl: String?)

/** The app's side of acquiring cookies: it opens the bootstrap page and returns the cookies it set. */
interface ServerCommunicationConfigPlatformApi {
    suspend fun acquireCookies(bootstrapUrl: String): List<AcquiredCookie>
}

object FfiConverterTypeAcquiredCookie : FfiConverterRustBuffer<AcquiredCookie> {
    override fun read(buf: ByteBuffer): AcquiredCookie = AcquiredCookie(FfiConverterString.read(buf), FfiConverterString.read(buf))

    override fun allocationSize(value: AcquiredCookie): ULong =
        (FfiConverterString.allocationSize(value.name) + FfiConverterString.allocationSize(value.value)).toULong()

    override fun write(value: AcquiredCookie, buf: ByteBuffer) {
        FfiConverterString.write(value.name, buf)
        FfiConverterString.write(value.value, buf)
    }
}

/** The bootstrap URL (optional), then the cookies as a 4-byte count and each. */
object FfiConverterTypeServerCommunicationConfig : FfiConverterRustBuffer<ServerCommunicationConfig> {
    override fun read(buf: ByteBuffer): ServerCommunicationConfig =
        ServerCommunicationConfig(FfiConverterOptionalString.read(buf), List(buf.getInt()) { FfiConverterTypeAcquiredCookie.read(buf) })

    override fun allocationSize(value: ServerCommunicationConfig): ULong =
        FfiConverterOptionalString.allocationSize(value.bootstrapUrl).toULong() + 4UL + value.cookies.sumOf { FfiConverterTypeAcquiredCookie.allocationSize(it) }

    override fun write(value: ServerCommunicationConfig, buf: ByteBuffer) {
        FfiConverterOptionalString.write(value.bootstrapUrl, buf)
        buf.putInt(value.cookies.size)
        value.cookies.forEach { FfiConverterTypeAcquiredCookie.write(it, buf) }
    }
}

object FfiConverterTypeSetCommunicationTypeRequest : FfiConverterRustBuffer<SetCommunicationTypeRequest> {
    override fun read(buf: ByteBuffer): SetCommunicationTypeRequest =
        SetCommunicationTypeRequest(FfiConverterString.read(buf), FfiConverterOptionalString.read(buf))

    override fun allocationSize(value: SetCommunicationTypeRequest): ULong =
        (FfiConverterString.allocationSize(value.hostname) + FfiConverterOptionalString.allocationSize(value.bootstrapUrl)).toULong()

    override fun write(value: SetCommunicationTypeRequest, buf: ByteBuffer) {
        FfiConverterString.write(value.hostname, buf)
        FfiConverterOptionalString.write(value.bootstrapUrl, buf)
    }
}
