/*
 * Stand-in for Firebase datatransport's LogEvent (an Android library that Maven Central doesn't
 * serve): the abstract event that the app's generated LogEvent extends. It holds no members of its
 * own because no caller uses any.
 */
package com.google.android.datatransport.cct.internal;

public abstract class LogEvent {
}
