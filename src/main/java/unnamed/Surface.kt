@file:JvmName("Surface")

package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/**
 * A list row for [item] on a surface of [shape] and [border]: its [label], which calls [onClick]
 * with the item, and an "Edit" button, which calls [onEditClick] with it.
 */
@JvmName("render")
@Composable
fun <T> ItemSurface(item: T, label: String, modifier: Modifier = Modifier, onClick: (T) -> Unit, onEditClick: (T) -> Unit, shape: Shape, border: BorderStroke?) {
    Surface(modifier.fillMaxWidth().padding(vertical = 4.dp), shape = shape, border = border) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(label, Modifier.weight(1f).clickable { onClick(item) }.padding(12.dp))
            TextButton({ onEditClick(item) }) { Text("Edit") }
        }
    }
}
