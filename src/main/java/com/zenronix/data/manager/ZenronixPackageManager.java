package com.zenronix.data.manager;

/**
 * Class for getting information about installed packages.
 */
public interface ZenronixPackageManager {
    /**
     * Returns whether a given package is installed on the device.
     */
    boolean isPackageInstalled(String packagePath);

    /**
     * Returns the name of the package that installed the app with the given package name, or null if
     * the package is not installed.
     */
    String getPackageInstallationSourceOrNull(String packageName);

    /**
     * Returns the label of the app with the given package name, or null if the package is not installed.
     */
    String getAppLabelForPackageOrNull(String packageName);
}
