/*
 * Checks the Client's plain calls: echo, govMode and httpGet. Each httpGet test starts an
 * in-process HttpServer on port 0 and builds URLs from the port it actually bound, then stops it
 * in finally. The token tests show that httpGet asks the app's ClientManagedTokens for the bearer
 * token and how a failure there surfaces.
 */
package com.zenronix.sdk

import com.sun.net.httpserver.HttpServer
import com.zenronix.app.SignedOutTokens
import com.zenronix.core.ClientManagedTokens
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import java.net.InetSocketAddress

class ClientTest {
    private val client = Client(SignedOutTokens)

    @Test
    fun echoReturnsItsText() {
        // The non-ASCII text checks that strings survive the round trip intact.
        assertEquals("hello, wörld", client.echo("hello, wörld"))
        assertEquals(false, client.govMode())
    }

    @Test
    fun httpGetFetchesTheBodyOrFailsOnTheStatus() = runBlocking<Unit> {
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/config") { exchange ->
            val body = "{\"version\":\"1\"}".toByteArray()
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        server.start()
        try {
            val base = "http://127.0.0.1:${server.address.port}"
            assertEquals("{\"version\":\"1\"}", client.httpGet("$base/config"))
            // Any path with no context gets a 404 from HttpServer, which httpGet turns into this
            // message.
            val missing = assertThrows(ZenronixException.Generic::class.java) { runBlocking { client.httpGet("$base/nothing") } }
            assertEquals("HTTP status 404", missing.message)
            // A non-HTTP scheme fails instead of being fetched.
            assertThrows(ZenronixException.Generic::class.java) { runBlocking { client.httpGet("ftp://127.0.0.1/") } }
        } finally {
            server.stop(0)
        }
    }

    @Test
    fun httpGetAsksTheAppForItsAccessToken() = runBlocking<Unit> {
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/whoami") { exchange ->
            val body = exchange.requestHeaders.getFirst("Authorization").orEmpty().toByteArray()
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        server.start()
        try {
            val url = "http://127.0.0.1:${server.address.port}/whoami"
            val signedIn = Client(object : ClientManagedTokens {
                override suspend fun getAccessToken(): String? = "token-123"
            })
            assertEquals("Bearer token-123", signedIn.httpGet(url))
            val failing = Client(object : ClientManagedTokens {
                override suspend fun getAccessToken(): String? = error("signed out")
            })
            val failure = assertThrows(ZenronixException.Generic::class.java) { runBlocking { failing.httpGet(url) } }
            // The provider's exception is wrapped as "access token: " followed by the throwable's
            // toString.
            assertEquals("access token: java.lang.IllegalStateException: signed out", failure.message)
        } finally {
            server.stop(0)
        }
    }
}
