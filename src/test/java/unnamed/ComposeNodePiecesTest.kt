/*
 * Runs small Compose layouts in offscreen ImageComposeScenes to check layout helpers: an alignment
 * node passed as parent data, prebuilt sheet functions, box measure policies and a subcomposing
 * toolbar group. Each test records sizes or positions through onSizeChanged or onPlaced during
 * render and closes the scene. It then compares the recorded lists, so each list's order follows
 * the order in which layouts were placed.
 */
package unnamed

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.BiasAlignment
import androidx.compose.ui.layout.onPlaced
import androidx.compose.ui.layout.positionInParent
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.round
import androidx.compose.ui.ImageComposeScene
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.platform.InspectorInfo
import org.junit.Assert.assertEquals
import org.junit.Test

class ComposeNodePiecesTest {
    /** How a box child's alignment reaches its parent: a modifier element that creates the node. */
    private class AlignedChild(private val alignment: Alignment) : ModifierNodeElement<CoroutineHolder>() {
        /**
         * create sets the node's state to the alignment and update overwrites it, so a
         * recomposition with a new alignment reaches the existing node.
         */
        override fun create() = CoroutineHolder().also { it.state = alignment }

        override fun update(node: CoroutineHolder) {
            node.state = alignment
        }

        override fun InspectorInfo.inspectableProperties() = Unit

        /**
         * equals and hashCode by alignment let Compose keep the node unchanged when the alignment
         * is the same, and call update only when it differs.
         */
        override fun hashCode() = alignment.hashCode()

        override fun equals(other: Any?) = other is AlignedChild && other.alignment == alignment
    }

    @Test
    fun aChildsAlignmentNodeReachesTheParentAsItsParentData() {
        val seen = mutableListOf<Any?>()
        val scene = ImageComposeScene(50, 50) {
            Layout(content = { Layout(Modifier.then(AlignedChild(Alignment.BottomEnd))) { _, _ -> layout(0, 0) {} } }) { measurables, constraints ->
                measurables.forEach { seen += (it.parentData as? CoroutineHolder)?.state }
                layout(constraints.maxWidth, constraints.maxHeight) {}
            }
        }
        scene.render()
        scene.close()
        assertEquals(listOf(Alignment.BottomEnd), seen)
    }

    @Test
    fun switchFunctionDrawsTheSheetPiecesSavesColoursAndMergesActions() {
        val sizes = mutableListOf<androidx.compose.ui.unit.IntSize>()
        var insets: Any? = null
        val scene = ImageComposeScene(100, 100) {
            androidx.compose.foundation.layout.Column {
                // Each piece gets its own Box, so onSizeChanged reports that piece's size alone.
                for (piece in listOf(SwitchFunction.ThemedRenderFunction, SwitchFunction.EmptyContentFunction)) {
                    androidx.compose.foundation.layout.Box(Modifier.onSizeChanged { sizes += it }) {
                        piece.invoke(androidx.compose.runtime.currentComposer, 0)
                    }
                }
                // InsetsFunction returns a value instead of drawing, so it is invoked during
                // composition only to capture that value.
                insets = SwitchFunction.InsetsFunction.invoke(androidx.compose.runtime.currentComposer, 0)
            }
        }
        scene.render()
        scene.close()
        // The drag handle: 32 by 4 with 22 above and below; the empty content takes no room
        assertEquals(listOf(androidx.compose.ui.unit.IntSize(32, 48), androidx.compose.ui.unit.IntSize.Zero), sizes)
        assertEquals(true, insets is androidx.compose.foundation.layout.WindowInsets)

        // A colour is saved as its ARGB int, opaque red being 0xFFFF0000, while Unspecified saves
        // as false.
        assertEquals(0xFFFF0000.toInt(), SwitchFunction.ColorSaveFunction.invoke(null, androidx.compose.ui.graphics.Color.Red))
        assertEquals(false, SwitchFunction.ColorSaveFunction.invoke(null, androidx.compose.ui.graphics.Color.Unspecified))

        // When merging, the child's label wins and the parent's action is kept. With no parent,
        // the child's action is returned as it is.
        val parentAction = { true }
        val childAction = { false }
        val merged = SwitchFunction.SlotMergeFunction.invoke(
            androidx.compose.ui.semantics.AccessibilityAction(null, parentAction),
            androidx.compose.ui.semantics.AccessibilityAction("Open", childAction),
        )
        assertEquals(androidx.compose.ui.semantics.AccessibilityAction("Open", parentAction), merged)
        assertEquals(androidx.compose.ui.semantics.AccessibilityAction("Open", childAction), SwitchFunction.SlotMergeFunction.invoke(null, androidx.compose.ui.semantics.AccessibilityAction("Open", childAction)))
    }


    @Test
    fun contentDefaultsMeasureAndPlaceBoxChildren() {
        val boxSizes = mutableListOf<IntSize>()
        val placed = mutableListOf<IntOffset>()
        // Each child is 10 dp and records its position in its parent when placed. The scene's
        // default density is 1, so dp and pixels agree, as the 12 by 12 box size below confirms.
        fun child(modifier: Modifier = Modifier) = modifier.size(10.dp).onPlaced { placed += it.positionInParent().round() }
        val scene = ImageComposeScene(50, 50) {
            ContentDefaults.ContentBox(Modifier.size(12.dp).onSizeChanged { boxSizes += it }, currentComposer, 0)
            // A child's own alignment wins over the given one (Center)
            Layout(content = {
                Layout(child(Modifier.then(AlignedChild(Alignment.BottomEnd)))) { _, _ -> layout(10, 10) {} }
                Layout(child()) { _, _ -> layout(10, 10) {} }
            }) { measurables, constraints ->
                layout(constraints.maxWidth, constraints.maxHeight) {
                    // Each child is placed in the 50 by 50 area. The first child's own BottomEnd
                    // gives 50 − 10 = 40 on both axes; the second falls back to Center, giving (50
                    // − 10) / 2 = 20.
                    measurables.forEach { ContentDefaults.drawTextLayout(this, it.measure(Constraints()), it, layoutDirection, 50, 50, Alignment.Center) }
                }
            }
            // The policies by alignment: enabled passes the box's minimum on (the child fills it and
            // centres its own content); one made for an alignment outside the nine
            Layout({ Layout(child()) { _, _ -> layout(10, 10) {} } }, Modifier.size(50.dp), ContentDefaults.styleFor(Alignment.BottomEnd, true))
            // BiasAlignment(-1, 1) puts the child at bottom start without being one of the nine
            // constants: x is 0 and y is 50 − 10 = 40.
            Layout({ Layout(child()) { _, _ -> layout(10, 10) {} } }, Modifier.size(50.dp), ContentDefaults.styleFor(BiasAlignment(-1f, 1f), false))
        }
        scene.render()
        scene.close()
        assertEquals(listOf(IntSize(12, 12)), boxSizes)
        // Positions follow placement order: the two drawTextLayout children, then the two policy
        // layouts.
        assertEquals(listOf(IntOffset(40, 40), IntOffset(20, 20), IntOffset(20, 20), IntOffset(0, 40)), placed)
    }


    @Test
    fun toolbarDefaultsSubcomposeTheirItemsWhenMeasured() {
        val placed = mutableListOf<IntOffset>()
        val items: @androidx.compose.runtime.Composable () -> Unit = {
            repeat(2) { Layout(Modifier.size(10.dp).onPlaced { placed += it.positionInParent().round() }) { _, _ -> layout(10, 10) {} } }
        }
        // Subcomposes the items under the slot id "items", measures each without limits and places
        // them 20 apart at y 5.
        val policy: androidx.compose.ui.layout.SubcomposeMeasureScope.(Constraints) -> androidx.compose.ui.layout.MeasureResult = { constraints ->
            val measured = subcompose("items", items).map { it.measure(Constraints()) }
            layout(constraints.maxWidth, constraints.maxHeight) { measured.forEachIndexed { i, p -> p.place(i * 20, 5) } }
        }
        val scene = ImageComposeScene(50, 50) {
            // ActionButtonGroup runs the given policy as its measure step, so the items are only
            // composed when it measures.
            ToolbarDefaults.ActionButtonGroup(Modifier.size(50.dp), policy, currentComposer, 0, 0)
        }
        scene.render()
        scene.close()
        // Two items at i × 20 give x values of 0 and 20.
        assertEquals(listOf(IntOffset(0, 5), IntOffset(20, 5)), placed)
    }

}
