/*
 * Draws a labelled number field with down and up buttons in a fully rounded card. ZenronixStepper
 * decides from value and range whether each button is enabled. It then builds a
 * ComponentContentLambda with a full card style, no supporting text and an editable field, and
 * invokes it. stepperContent wraps the row in a composable lambda and calls it with the given
 * composer. No number is stored here: typed text and button clicks both report through
 * onValueChange.
 */
@file:JvmName("ZenronixStepperKt")

package com.zenronix.ui.platform.components.stepper

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.zenronix.ui.platform.components.model.CardStyle
import com.zenronix.ui.platform.components.model.cardStyle
import unnamed.ComponentContentLambda

/**
 * A whole number with its label: typed into its field, or stepped by one within [range] with its
 * Decrease and Increase buttons.
 */
@Composable
fun ZenronixStepper(label: String, value: Int?, onValueChange: (Int) -> Unit, range: IntRange, modifier: Modifier = Modifier) {
    // A null value leaves both buttons on. For range 1..10, a value of 10 turns Increase off, 1
    // turns Decrease off, and 5 keeps both on.
    val isIncrementEnabled = value == null || value < range.last
    val isDecrementEnabled = value == null || value > range.first
    @Suppress("UNCHECKED_CAST")
    (ComponentContentLambda(label, value, onValueChange, CardStyle.Full, modifier, null, range, isIncrementEnabled, isDecrementEnabled, false, 0, 0) as @Composable () -> Unit)()
}

/** The stepper's content, as its restart lambda composes it with the composer it hands on. */
fun stepperContent(
    label: String,
    value: Int?,
    onValueChange: (Int) -> Unit,
    cardStyle: CardStyle,
    modifier: Modifier,
    supportingText: String?,
    range: IntRange,
    isIncrementEnabled: Boolean,
    isDecrementEnabled: Boolean,
    textFieldReadOnly: Boolean,
    changed: Int,
    default: Int,
    composer: Composer,
    force: Int,
): Any {
    val content: @Composable () -> Unit = {
        Row(modifier.fillMaxWidth().cardStyle(cardStyle), verticalAlignment = Alignment.CenterVertically) {
            // Text that does not parse as an Int, such as an empty field or "-", causes no
            // callback, so the field keeps showing the caller's value. Parsed numbers are passed
            // on as typed; only the buttons clamp to range.
            OutlinedTextField(
                value?.toString().orEmpty(),
                { text -> text.toIntOrNull()?.let(onValueChange) },
                Modifier.weight(1f),
                readOnly = textFieldReadOnly,
                label = { Text(label) },
                supportingText = if (supportingText == null) null else { { Text(supportingText) } },
                singleLine = true,
            )
            // With no value, steps start from range.first. For 1..10, Decrease gives 1 (0 clamped)
            // and Increase gives 2.
            val current = value ?: range.first
            IconButton({ onValueChange((current - 1).coerceIn(range)) }, enabled = isDecrementEnabled) { Icon(Icons.Filled.KeyboardArrowDown, "Decrease") }
            // coerceIn also pulls an out-of-range value back in. For value 15 in 1..10, Increase
            // is off and Decrease gives 10, not 14.
            IconButton({ onValueChange((current + 1).coerceIn(range)) }, enabled = isIncrementEnabled) { Icon(Icons.Filled.KeyboardArrowUp, "Increase") }
        }
    }
    // changed is passed with bit 1 set, so 0 becomes 1.
    @Suppress("UNCHECKED_CAST")
    return (content as (Composer, Int) -> Unit)(composer, changed or 1)
}
