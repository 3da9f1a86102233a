/*
 * Checks the network module's service client factory and the JSON shapes of a few request and
 * response models, using kotlinx.serialization's default Json.
 */
package com.zenronix.network

import com.zenronix.network.model.DevicesResponseJson
import com.zenronix.network.model.PortalUrlResponseJson
import com.zenronix.network.model.PreLoginRequestJson
import com.zenronix.network.model.RegisterResponseJson
import com.zenronix.network.model.ZenronixServiceClientConfig
import kotlinx.serialization.json.Json
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test

class NetworkModelsTest {
    @Test
    fun serviceClientIsBuiltFromConfigAndEngine() {
        // The engine is required: a null engine fails with NullPointerException instead of
        // building a client.
        val client = ZenronixServiceClientKt.zenronixServiceClient(ZenronixServiceClientConfig(), OkHttpClient())
        assertTrue(client is ZenronixServiceClientImpl)
        assertThrows(NullPointerException::class.java) {
            ZenronixServiceClientKt.zenronixServiceClient(ZenronixServiceClientConfig(), null)
        }
    }

    @Test
    fun serverJsonIsReadAndWritten() {
        assertEquals("""{"email":"a@b.c"}""", Json.encodeToString(PreLoginRequestJson("a@b.c")))
        assertEquals("https://portal", Json.decodeFromString<PortalUrlResponseJson>("""{"url":"https://portal"}""").url)
        // The server's "data" key is read into the devices property.
        val devices = Json.decodeFromString<DevicesResponseJson>("""{"data":[{"id":"d1"},{"id":"d2"}]}""")
        assertEquals(listOf("d1", "d2"), devices.devices.map { it.id })
    }

    @Test
    fun registerErrorPrefersValidationErrorsOverTheMessage() {
        // When validation errors are present, the message comes from them: the listed "taken" wins
        // over "Bad request". With null validation errors, the plain message is used.
        val withErrors = Json.decodeFromString<RegisterResponseJson.Invalid>(
            """{"Message":"Bad request","validationErrors":{"Email":["taken"]}}""",
        )
        assertEquals("taken", withErrors.message)
        val plain = Json.decodeFromString<RegisterResponseJson.Invalid>("""{"message":"Bad request","validationErrors":null}""")
        assertEquals("Bad request", plain.message)
    }
}
