/*
 * Stand-in for androidx.sqlite's database connection (an AndroidX library that Maven Central
 * doesn't serve): the type Room's open delegate is handed; no member of it is called here.
 */
package androidx.sqlite;

public interface SQLiteConnection {
}
