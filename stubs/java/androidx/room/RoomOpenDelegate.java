/*
 * Stand-in for Room's open delegate (room-runtime is an AAR that Maven puts on no class path):
 * only its ValidationResult, the answer of a schema check, which the no-op delegate's
 * createSession declares; no member of it is used here.
 */
package androidx.room;

public abstract class RoomOpenDelegate {
    public static final class ValidationResult {
    }
}
