/*
 * Stand-in for Jetpack Compose's Android host view (androidx.compose.ui:ui, not served by Maven
 * Central). Only what ComposeContentView and the app's start use. Composes Content() with the
 * desktop Compose scene (ImageComposeScene) instead of an Android window: renders it to PNG,
 * dumps its semantics tree, and takes clicks on text and text typed into a labelled field.
 */
package androidx.compose.ui.platform

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.ImageComposeScene
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.input.pointer.PointerEventType
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.toSize
import kotlinx.coroutines.Dispatchers
import org.jetbrains.skia.EncodedImageFormat
import java.io.File

abstract class AbstractComposeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {
    private var scene: ImageComposeScene? = null
    private var clockNanos = 0L

    @Composable
    abstract fun Content()

    protected open val shouldCreateCompositionOnAttachedToWindow: Boolean
        get() = true

    /** The scene that holds the composition, once created. */
    @get:JvmName("getComposeViewContext\$ui")
    val composeViewContext: ImageComposeScene?
        get() = scene

    /** Creates the composition now (effects run on the Android main Looper). */
    fun createComposition() {
        if (scene != null) return
        val w = if (width > 0) width else 480
        val h = if (height > 0) height else 800
        scene = ImageComposeScene(w, h, Density(resources.displayMetrics.density), coroutineContext = Dispatchers.Main.immediate) {
            CompositionLocalProvider(LocalContext provides context) { Content() }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (shouldCreateCompositionOnAttachedToWindow) createComposition()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        scene?.close()
        scene = null
    }

    private fun scene(): ImageComposeScene {
        createComposition()
        return scene!!
    }

    /** Advances the scene clock by one 60 Hz frame and renders; writes a PNG when [file] is set. */
    @JvmOverloads
    fun render(file: File? = null): ByteArray {
        clockNanos += 16_666_667L
        val png = scene().render(clockNanos).encodeToData(EncodedImageFormat.PNG)!!.bytes
        file?.writeBytes(png)
        return png
    }

    /** Presses and releases the clickable node (or the node itself) whose text or description contains [text]. */
    fun clickOnText(text: String) {
        val node = findShown { n -> n.texts().any { it.contains(text) } }
            ?: error("no node with text '$text'\n${semanticsTree()}")
        var target: SemanticsNode? = node
        while (target != null && !target.config.contains(SemanticsActions.OnClick)) target = target.parent
        val pos: Offset = (target ?: node).boundsInRoot.center
        for (type in listOf(PointerEventType.Move, PointerEventType.Press, PointerEventType.Release)) {
            scene().sendPointerEvent(type, pos)
        }
        render()
    }

    /** Types [value] into the editable node whose label (its own text or a child's) or text contains [label]. */
    fun typeInto(label: String, value: String) {
        fun SemanticsNode.allTexts(): List<String> = texts() + children.flatMap { it.allTexts() }
        val node = findShown { n -> n.config.contains(SemanticsActions.SetText) && n.allTexts().any { it.contains(label) } }
            ?: error("no text field labelled '$label'\n${semanticsTree()}")
        node.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(value))
        render()
    }

    /**
     * The node [pred] picks, scrolled into the scene as a user would scroll to it: the scrollable
     * list holding it scrolls it into view, and one that has not composed it yet scrolls down,
     * then up, until it shows.
     */
    private fun findShown(pred: (SemanticsNode) -> Boolean): SemanticsNode? {
        fun scroll(node: SemanticsNode?, by: Float): Boolean =
            node?.config?.getOrNull(SemanticsActions.ScrollBy)?.action?.invoke(0f, by) == true
        for (direction in listOf(1f, -1f)) {
            for (attempt in 0 until 40) {
                val node = findNode(pred)
                val height = scene().semanticsOwners.first().rootSemanticsNode.boundsInRoot.height
                if (node != null) {
                    val bounds = Rect(node.positionInRoot, node.size.toSize())
                    if (bounds.top >= 0f && bounds.bottom <= height) return node
                    val list = generateSequence(node.parent) { it.parent }.firstOrNull { it.config.contains(SemanticsActions.ScrollBy) } ?: return node
                    if (!scroll(list, if (bounds.top < 0f) bounds.top - list.boundsInRoot.top else bounds.bottom - list.boundsInRoot.bottom)) return node
                } else if (!scroll(findNode { it.config.contains(SemanticsActions.ScrollBy) }, direction * height / 2)) {
                    break
                }
                repeat(30) { render() } // the scroll animates
            }
        }
        return findNode(pred)
    }

    fun findNode(pred: (SemanticsNode) -> Boolean): SemanticsNode? {
        fun walk(n: SemanticsNode): SemanticsNode? = if (pred(n)) n else n.children.firstNotNullOfOrNull { walk(it) }
        return scene().semanticsOwners.reversed().firstNotNullOfOrNull { walk(it.unmergedRootSemanticsNode) } // the top layer (a popup) first
    }

    /** The unmerged semantics tree, one node a line. */
    fun semanticsTree(): String {
        val sb = StringBuilder()
        fun walk(n: SemanticsNode, depth: Int) {
            val b = n.boundsInRoot
            sb.append("  ".repeat(depth)).append("#").append(n.id)
                .append(" [${b.left.toInt()},${b.top.toInt()} ${b.width.toInt()}x${b.height.toInt()}]")
            n.texts().takeIf { it.isNotEmpty() }?.let { sb.append(" text=").append(it) }
            n.config.getOrNull(SemanticsProperties.ContentDescription)?.let { sb.append(" description=").append(it) }
            n.config.getOrNull(SemanticsProperties.Role)?.let { sb.append(" role=").append(it) }
            if (n.config.contains(SemanticsActions.OnClick)) sb.append(" clickable")
            sb.append('\n')
            n.children.forEach { walk(it, depth + 1) }
        }
        scene().semanticsOwners.forEach { walk(it.unmergedRootSemanticsNode, 0) }
        return sb.toString()
    }

    private fun SemanticsNode.texts(): List<String> =
        (config.getOrNull(SemanticsProperties.Text).orEmpty() +
            listOfNotNull(config.getOrNull(SemanticsProperties.EditableText))).map { it.text } +
            config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()
}
