/*
 * One-argument callback that passes a string key, with a captured LinkedHashMap and callback, to one of
 * two generator screen functions or to a custom field function, chosen by kind.
 */
package unnamed;

import com.zenronix.app.ui.tools.feature.generator.GeneratorScreenKt;
import com.zenronix.app.ui.vault.feature.addedit.VaultAddEditCustomFieldKt;

import java.util.LinkedHashMap;

import kotlin.jvm.functions.Function1;

public final class MapKeyHandler implements Function1 {
    public final byte kind;
    public final LinkedHashMap map;
    public final Function1 callback;

    public MapKeyHandler(LinkedHashMap map, Function1 callback, byte kind) {
        this.kind = kind;
        this.map = map;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object keyArg) {
        switch (this.kind) {
            case 0: {
                return GeneratorScreenKt.selectUsernameType(this.map, this.callback, (String) keyArg);
            }
            case 1: {
                return GeneratorScreenKt.selectWordSeparator(this.map, this.callback, (String) keyArg);
            }
            // Any kind other than 0 or 1 goes to VaultAddEditCustomFieldKt.selectLinkedFieldType; an argument that is
            // not a String fails the cast.
            default: {
                return VaultAddEditCustomFieldKt.selectLinkedFieldType(this.map, this.callback, (String) keyArg);
            }
        }
    }
}
