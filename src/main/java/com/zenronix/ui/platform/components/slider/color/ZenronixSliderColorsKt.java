/*
 * Builds the slider's color set from the current ZenronixTheme. Knob, filled and unfilled colors
 * come from the scheme's slider-button entries. The disabled entries come from the filled
 * button's disabled foreground and disabled background, and every other slot of
 * SliderColors gets Color.Unspecified (ComposeInterop.noColor).
 */
package com.zenronix.ui.platform.components.slider.color;

import com.zenronix.ui.platform.theme.ZenronixTheme;

import androidx.compose.material3.SliderColors;
import androidx.compose.runtime.Composer;

import unnamed.ComposeInterop;

public final class ZenronixSliderColorsKt {
    public static final SliderColors zenronixSliderColors(Composer $composer, int $changed) {
        ZenronixTheme theme = ZenronixTheme.INSTANCE;
        long knobBackground = theme.getColorScheme($composer, 6).getSliderButton().getKnobBackground_0d7_KjU();
        long filled = theme.getColorScheme($composer, 6).getSliderButton().getFilled_0d7_KjU();
        long noColor = ComposeInterop.getNoColor();
        long unfilled = theme.getColorScheme($composer, 6).getSliderButton().getUnfilled_0d7_KjU();
        long disabledKnob = theme.getColorScheme($composer, 6).getFilledButton().getForegroundDisabled_0d7_KjU();
        long disabledFilled = theme.getColorScheme($composer, 6).getFilledButton().getForegroundDisabled_0d7_KjU();
        long backgroundDisabled = theme.getColorScheme($composer, 6).getFilledButton().getBackgroundDisabled_0d7_KjU();
        // The arguments are positional, with noColor in the third, fifth, eighth and tenth places,
        // so reordering any variable here changes which part of the slider gets which color.
        return ComposeInterop.sliderColors(knobBackground, filled, noColor, unfilled, noColor, disabledKnob, disabledFilled, noColor,
                backgroundDisabled, noColor);
    }
}
