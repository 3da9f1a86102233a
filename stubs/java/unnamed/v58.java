/*
 * Stand-in for the private caches Material's icon definitions keep their built vectors in: the
 * Filled.Edit (a) and Filled.DateRange (b) icons that the date picker's mode button builds once.
 */
package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;

public final class v58 {
    public static ImageVector a;
    public static ImageVector b;
}
