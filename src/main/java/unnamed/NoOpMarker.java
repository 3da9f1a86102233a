/*
 * Empty final class that implements gs4 and adds nothing.
 */
package unnamed;

public final class NoOpMarker implements gs4 {}
