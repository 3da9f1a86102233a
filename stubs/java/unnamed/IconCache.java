/*
 * Stand-in for the private caches Material's icon definitions keep their built vectors in: the
 * Filled.Edit and Filled.DateRange icons that the date picker's mode button builds once.
 */
package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;

public final class IconCache {
    public static ImageVector edit;
    public static ImageVector dateRange;
}
