/*
 * Compose functions in the forms the Java files call them: those whose JVM names carry "-"
 * (value-class parameters such as Dp and Color, which Java passes as float and long) and the
 * node updates that Compose's inline Layout makes.
 */
@file:JvmName("ComposeInterop")

package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.DisplayMode
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.SliderColors
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TimePicker
import androidx.compose.material3.TimePickerColors
import androidx.compose.material3.TimePickerLayoutType
import androidx.compose.material3.TimePickerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

/**
 * Compares the values as Dp, which orders them as the floats, so dpCompare(4f, 8f) is negative and
 * dpCompare(8f, 8f) is zero.
 */
fun dpCompare(a: Float, b: Float): Int = a.dp.compareTo(b.dp)

/**
 * True when both floats give the same Dp, e.g. dpEquals(8f, 8f).
 */
fun dpEquals(a: Float, b: Float): Boolean = a.dp == b.dp

/**
 * Uses Dp's own text form, which marks the unit rather than printing the bare float.
 */
fun dpToString(value: Float): String = value.dp.toString()

/**
 * Adds the same inset, in dp, on all four sides after the caller's modifiers.
 */
fun padding(modifier: Modifier, all: Float): Modifier = modifier.padding(all.dp)

/**
 * Start and end follow the layout direction, so they swap sides in a right-to-left layout.
 */
fun padding(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float): Modifier =
    modifier.padding(start.dp, top.dp, end.dp, bottom.dp)

/**
 * The Long is Color's packed 64-bit value; toULong keeps its bits, so a value from packedColor,
 * black or noColor gives back the same Color.
 */
fun background(modifier: Modifier, color: Long, shape: Shape): Modifier = modifier.background(Color(color.toULong()), shape)

/**
 * onClick runs only while enabled is true.
 */
fun clickable(modifier: Modifier, enabled: Boolean, onClick: () -> Unit): Modifier = modifier.clickable(enabled, onClick = onClick)

/** The insets limited to the sides whose bits (WindowInsetsSides' values) are set in [sides]. */
fun only(insets: WindowInsets, sides: Int): WindowInsets =
    insets.only(
        listOf(9 to WindowInsetsSides.Start, 6 to WindowInsetsSides.End, 16 to WindowInsetsSides.Top, 32 to WindowInsetsSides.Bottom)
            .filter { (bits, _) -> sides and bits == bits }
            .map { it.second }
            .reduce { a, b -> a + b },
    )

/**
 * The ten packed colours go positionally into SliderColors: thumb, active and inactive track and
 * tick, then the same five when disabled, so swapping two arguments moves a colour to another part
 * of the slider.
 */
fun sliderColors(
    thumb: Long, activeTrack: Long, activeTick: Long, inactiveTrack: Long, inactiveTick: Long,
    disabledThumb: Long, disabledActiveTrack: Long, disabledActiveTick: Long, disabledInactiveTrack: Long,
    disabledInactiveTick: Long,
): SliderColors = SliderColors(
    Color(thumb.toULong()), Color(activeTrack.toULong()), Color(activeTick.toULong()), Color(inactiveTrack.toULong()),
    Color(inactiveTick.toULong()), Color(disabledThumb.toULong()), Color(disabledActiveTrack.toULong()),
    Color(disabledActiveTick.toULong()), Color(disabledInactiveTrack.toULong()), Color(disabledInactiveTick.toULong()),
)

/**
 * With noColor as color, Text falls back to the style's colour and then to the content colour.
 */
@Composable
fun text(text: String, color: Long, style: TextStyle) {
    Text(text, color = Color(color.toULong()), style = style)
}

/**
 * The height, in dp, is added after the caller's modifiers.
 */
@Composable
fun verticalSpace(modifier: Modifier, height: Float) {
    Spacer(modifier.height(height.dp))
}

/** Sets a property of the layout node being composed, as Updater.set does. */
fun <T, V> setNode(composer: Composer, setter: (T, V) -> Unit, value: V) {
    // On first insertion, or when value differs from the remembered one, the node is updated; an
    // equal value on recomposition does nothing.
    if (composer.inserting || composer.rememberedValue() != value) {
        // Stored before applying, so the next composition compares against this value.
        composer.updateRememberedValue(value)
        // Queues setter to run on the current node with value when the composer applies its
        // changes.
        composer.apply(value, setter)
    }
}

/** Whether a packed Size has no area. */
fun sizeIsEmpty(size: Long): Boolean = Size(Float.fromBits((size ushr 32).toInt()), Float.fromBits(size.toInt())).isEmpty()

/** Where [alignment] puts a box of packed [size] in packed [space], as a packed IntOffset. */
fun align(alignment: Alignment, size: Long, space: Long, layoutDirection: LayoutDirection): Long =
    alignment.align(IntSize((size shr 32).toInt(), size.toInt()), IntSize((space shr 32).toInt(), space.toInt()), layoutDirection)
        .let { (it.x.toLong() shl 32) or (it.y.toLong() and 0xffffffffL) }

/**
 * offset packs x in the high 32 bits and y in the low 32, as align returns it; x 3, y 5 packs as
 * (3 shl 32) or 5.
 */
fun place(scope: Placeable.PlacementScope, placeable: Placeable, offset: Long) = with(scope) {
    // place, unlike placeRelative, keeps the position unmirrored in a right-to-left layout.
    placeable.place(IntOffset((offset shr 32).toInt(), offset.toInt()))
}

fun placeAt(scope: Placeable.PlacementScope, placeable: Placeable, x: Int, y: Int) = with(scope) { placeable.place(x, y) }

/** The largest width that packed Constraints allow. */
fun maxWidth(constraints: Long): Int = Constraints(constraints).maxWidth

/** The largest height that packed Constraints allow. */
fun maxHeight(constraints: Long): Int = Constraints(constraints).maxHeight

/**
 * width and height are the drawn size in dp; the viewport sizes are plain floats giving the
 * coordinate space of the path nodes.
 */
fun imageVectorBuilder(name: String, width: Float, height: Float, viewportWidth: Float, viewportHeight: Float) =
    ImageVector.Builder(name, width.dp, height.dp, viewportWidth, viewportHeight)

/**
 * A one-colour Brush from a packed colour, in the form addPath's fill takes.
 */
fun solidColor(color: Long) = SolidColor(Color(color.toULong()))

/**
 * Only the fill is given; the path's other settings keep the builder's defaults.
 */
fun addPath(builder: ImageVector.Builder, nodes: List<PathNode>, fill: Brush) = builder.addPath(nodes, fill = fill)

/** The date picker's input mode (boxed), or its picker mode. */
fun displayMode(input: Boolean): Any = if (input) DisplayMode.Input else DisplayMode.Picker

/**
 * label becomes the icon's content description, and modifier goes on the button rather than on the
 * icon.
 */
@Composable
fun iconButton(onClick: () -> Unit, icon: ImageVector, label: String, modifier: Modifier) {
    IconButton(onClick, modifier) { Icon(icon, label) }
}

/** A boxed Color's packed value. */
fun packedColor(color: Any): Long = (color as Color).value.toLong()

/**
 * Converts to an sRGB ARGB int, so a colour in a wider colour space may come out changed.
 */
fun toArgb(color: Long): Int = Color(color.toULong()).toArgb()

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun dragHandle() {
    BottomSheetDefaults.DragHandle()
}

/** Color.Black's packed value. */
val black: Long = Color.Black.value.toLong()

/** Color.Unspecified's packed value. */
val noColor: Long = Color.Unspecified.value.toLong()

/**
 * Every Surface parameter stays at its default; content is drawn inside it.
 */
@Composable
fun surface(content: @Composable () -> Unit) {
    Surface(content = content)
}

/**
 * A null description marks the icon as decorative for accessibility services.
 */
@Composable
fun icon(vector: ImageVector, description: String?) {
    Icon(vector, description)
}

@Composable
fun divider() {
    HorizontalDivider()
}

/**
 * Plain Text, so colour and style come from the surrounding defaults.
 */
@Composable
fun label(text: String) {
    Text(text)
}

/**
 * With no progress value the indicator spins indefinitely; the semantics modifier gives it the
 * spoken description Loading, since it shows no text.
 */
@Composable
fun progressIndicator() {
    CircularProgressIndicator(Modifier.semantics { contentDescription = "Loading" })
}

/** TimePicker with its layout type as the Int that Java passes (0 horizontal, 1 vertical). */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun timePicker(state: TimePickerState, modifier: Modifier, colors: TimePickerColors, layoutType: Int) =
    TimePicker(state, modifier, colors, if (layoutType == 0) TimePickerLayoutType.Horizontal else TimePickerLayoutType.Vertical)
