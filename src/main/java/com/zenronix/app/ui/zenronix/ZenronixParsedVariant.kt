package com.zenronix.app.ui.zenronix

import java.time.LocalDate
import java.time.format.DateTimeParseException

/** A value read from a profile document, as the kind of value it parses as. */
sealed class ZenronixParsedVariant {
    data class Text(val value: String) : ZenronixParsedVariant()

    data class Number(val value: Long) : ZenronixParsedVariant()

    data class Date(val value: LocalDate) : ZenronixParsedVariant()

    companion object {
        fun parse(value: String): ZenronixParsedVariant = value.toLongOrNull()?.let { Number(it) }
            ?: try {
                Date(LocalDate.parse(value))
            } catch (e: DateTimeParseException) {
                Text(value)
            }

        /** The "label: value" lines of a profile document, in order; other lines are skipped. */
        fun parseProfile(text: String): List<Pair<String, ZenronixParsedVariant>> = text.lines()
            .filter { ':' in it }
            .map { line -> line.substringBefore(':').trim() to parse(line.substringAfter(':').trim()) }
            .filter { (label, _) -> label.isNotEmpty() }
    }
}
