/*
 * A class with a shared instance c, which ConfigHolder reads to have it initialized. No file gives it
 * more.
 */
package unnamed;

public final class xy6 {
    public static final xy6 c = new xy6();
}
