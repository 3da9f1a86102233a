package com.zenronix.app.launch;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

/** main(): the README's start command; runs LaunchScenario outside of a test run. */
public final class AppLauncher {
  public static void main(String[] args) {
    Result r = new JUnitCore().run(LaunchScenario.class);
    for (Failure f : r.getFailures()) System.err.println(f.getTrace());
    System.exit(r.wasSuccessful() ? 0 : 1);
  }
}
