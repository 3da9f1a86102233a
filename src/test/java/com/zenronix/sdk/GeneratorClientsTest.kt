package com.zenronix.sdk

import com.zenronix.app.SignedOutTokens
import com.zenronix.generators.PassphraseGeneratorRequest
import com.zenronix.generators.PasswordGeneratorRequest
import com.zenronix.generators.UsernameGeneratorRequest
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test

class GeneratorClientsTest {
    private val generators = Client(SignedOutTokens).generators()

    @Test
    fun passwordHonoursLengthAndCharacterSets() {
        val password = generators.password(PasswordGeneratorRequest(lowercase = true, uppercase = false, numbers = true, special = false, length = 30u))
        assertEquals(30, password.length)
        assertTrue(password, password.all { it in 'a'..'z' || it in '0'..'9' } && password.any { it.isDigit() } && password.any { it.isLetter() })
        assertThrows(ZenronixException.Generic::class.java) {
            generators.password(PasswordGeneratorRequest(lowercase = false, uppercase = false, numbers = false, special = false, length = 10u))
        }
    }

    @Test
    fun passphraseJoinsCapitalizedWordsWithOneNumber() {
        val words = generators.passphrase(PassphraseGeneratorRequest(4u, "·", capitalize = true, includeNumber = true)).split("·")
        assertEquals(4, words.size)
        assertTrue(words.toString(), words.all { it[0].isUpperCase() } && words.count { w -> w.any { it.isDigit() } } == 1)
        assertThrows(ZenronixException::class.java) { generators.passphrase(PassphraseGeneratorRequest(1u, "-", false, false)) }
    }

    @Test
    fun usernameByKind() = runBlocking {
        assertTrue(Regex("[a-z]+\\+[a-z0-9]{8}@example\\.com").matches(generators.username(UsernameGeneratorRequest.Subaddress("me@example.com"))))
        assertTrue(Regex("[a-z0-9]{8}@mail\\.test").matches(generators.username(UsernameGeneratorRequest.Catchall("mail.test"))))
        assertTrue(Regex("[A-Z][a-z]+[0-9]{4}").matches(generators.username(UsernameGeneratorRequest.Word(capitalize = true, includeNumber = true))))
        val error = assertThrows(ZenronixException.Generic::class.java) { runBlocking { generators.username(UsernameGeneratorRequest.Subaddress("nobody")) } }
        assertEquals("not an e-mail address", error.message)
    }

    @Test
    fun passwordRulesBecomeSettings() {
        assertEquals(
            PasswordGeneratorRequest(lowercase = true, uppercase = false, numbers = true, special = true, length = 20u),
            generators.passwordRules("minlength: 20; maxlength: 32; required: lower, digit; allowed: [-_]"),
        )
        assertEquals(PasswordGeneratorRequest(true, true, true, true, 10u), generators.passwordRules("maxlength: 10"))
        assertThrows(ZenronixException::class.java) { generators.passwordRules("minlength: 12; maxlength: 8") }
        assertThrows(ZenronixException::class.java) { generators.passwordRules("no rules here") }
    }
}
