/*
 * Material 3's colour-scheme key tokens as the enum ThemeColors names (the served Material 3 keeps
 * them as int values instead): the roles it uses.
 */
package unnamed;

public enum ColorSchemeKeyTokens {
    OnSurfaceVariant,
    OutlineVariant
}
