package com.zenronix.sdk

import com.zenronix.app.SignedOutTokens
import com.zenronix.servercommunicationconfig.AcquiredCookie
import com.zenronix.servercommunicationconfig.ServerCommunicationConfig
import com.zenronix.servercommunicationconfig.ServerCommunicationConfigPlatformApi
import com.zenronix.servercommunicationconfig.SetCommunicationTypeRequest
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import java.util.concurrent.ConcurrentHashMap

class ServerCommunicationConfigClientTest {
    private val saved = ConcurrentHashMap<String, ServerCommunicationConfig>()
    private val opened = mutableListOf<String>()

    private val repository = object : ServerCommunicationConfigRepository {
        override suspend fun get(hostname: String): ServerCommunicationConfig? = saved[hostname]

        override suspend fun save(hostname: String, config: ServerCommunicationConfig) {
            saved[hostname] = config
        }
    }

    private val platformApi = object : ServerCommunicationConfigPlatformApi {
        override suspend fun acquireCookies(bootstrapUrl: String): List<AcquiredCookie> {
            opened += bootstrapUrl
            if (bootstrapUrl.endsWith("/broken")) error("the page did not load")
            return listOf(AcquiredCookie("gate", "token-for-" + bootstrapUrl.substringAfterLast('/')))
        }
    }

    private val config = Client(SignedOutTokens).platform().serverCommunicationConfig(repository, platformApi)

    @Test
    fun aGatedHostNeedsItsBootstrapCookiesWhichTheAppAcquires() = runBlocking<Unit> {
        assertEquals(ServerCommunicationConfig(null, emptyList()), config.getConfig("vault.example"))
        assertFalse(config.needsBootstrap("vault.example"))

        config.setCommunicationType("vault.example", SetCommunicationTypeRequest("ignored.example", "https://gate.example/start"))
        assertTrue(config.needsBootstrap("vault.example"))
        config.acquireCookie("vault.example")
        assertEquals(listOf("https://gate.example/start"), opened)
        val cookies = listOf(AcquiredCookie("gate", "token-for-start"))
        assertEquals(cookies, config.getCookies("vault.example"))
        assertEquals(cookies, config.cookies("vault.example"))
        assertEquals(ServerCommunicationConfig("https://gate.example/start", cookies), saved["vault.example"])
        assertFalse(config.needsBootstrap("vault.example"))

        config.setCommunicationTypeV2(SetCommunicationTypeRequest("vault.example", null))
        assertEquals(ServerCommunicationConfig(null, emptyList()), config.getConfig("vault.example"))
        assertThrows(ZenronixException.Generic::class.java) { runBlocking { config.acquireCookie("vault.example") } }
        config.setCommunicationTypeV2(SetCommunicationTypeRequest("other.example", "https://gate.example/broken"))
        val failure = assertThrows(InternalException::class.java) { runBlocking { config.acquireCookie("other.example") } }
        assertEquals("java.lang.IllegalStateException: the page did not load", failure.message)
        assertTrue(config.needsBootstrap("other.example"))
    }
}
