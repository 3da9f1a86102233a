/*
 * Stand-in for Firebase datatransport's NetworkConnectionInfo (an Android library that Maven
 * Central doesn't serve): the network details a LogEvent carries, compared by value by its
 * subclasses. No caller uses a member of its own.
 */
package com.google.android.datatransport.cct.internal;

public abstract class NetworkConnectionInfo {
}
