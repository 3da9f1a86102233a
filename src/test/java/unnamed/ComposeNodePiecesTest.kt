package unnamed

import androidx.compose.ui.Alignment
import androidx.compose.ui.ImageComposeScene
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.platform.InspectorInfo
import org.junit.Assert.assertEquals
import org.junit.Test

class ComposeNodePiecesTest {
    /** How a box child's alignment reaches its parent: a modifier element that creates the node. */
    private class AlignedChild(private val alignment: Alignment) : ModifierNodeElement<CoroutineHolder>() {
        override fun create() = CoroutineHolder().also { it.state = alignment }

        override fun update(node: CoroutineHolder) {
            node.state = alignment
        }

        override fun InspectorInfo.inspectableProperties() = Unit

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
}
