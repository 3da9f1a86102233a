package com.zenronix.app.launch;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import com.zenronix.app.MainActivity;
import java.io.File;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import unnamed.ComposeContentView;

/**
 * Not a test (surefire's default includes skip it): starts MainActivity inside Robolectric, runs the
 * steps in -Dapp.steps (";"-separated: "click:TEXT", "type:LABEL=VALUE", or
 * "snackbar:HEADER|MESSAGE|ACTION", which shows a snackbar through the app's snackbar host state
 * and prints how it ended), and after each one
 * writes a PNG of the screen and prints the view tree and the Compose semantics tree.
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchScenario {
  @Test
  public void launch() {
    File out = new File(System.getProperty("app.out", "target/app"));
    out.mkdirs();
    try (ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup()) {
      MainActivity activity = c.get();
      ComposeContentView view = activity.getContentView();
      show(activity, view, new File(out, "screen-0.png"));
      String[] steps = System.getProperty("app.steps", "").split(";");
      int n = 0;
      for (String step : steps) {
        step = step.trim();
        if (step.isEmpty()) continue;
        System.out.println("=== step " + (++n) + ": " + step);
        if (step.startsWith("click:")) {
          view.clickOnText(step.substring(6));
        } else if (step.startsWith("type:") && step.contains("=")) {
          int eq = step.indexOf('=');
          view.typeInto(step.substring(5, eq), step.substring(eq + 1));
        } else if (step.startsWith("snackbar:")) {
          SnackbarStepKt.showSnackbar(activity, step.substring(9));
        } else {
          throw new IllegalArgumentException("unknown step: " + step);
        }
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        show(activity, view, new File(out, "screen-" + n + ".png"));
      }
    }
  }

  private static void show(MainActivity activity, ComposeContentView view, File png) {
    for (int frame = 0; frame < 30; frame++) { // half a second of frames (and of the main looper's clock), so animations settle
      Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
      view.render();
    }
    view.render(png);
    System.out.println("screen: " + png);
    System.out.println("--- views ---");
    dump(activity.getWindow().getDecorView().findViewById(android.R.id.content), "");
    System.out.println("--- compose semantics ---");
    System.out.print(view.semanticsTree());
  }

  private static void dump(View v, String indent) {
    System.out.println(indent + v.getClass().getSimpleName() + " " + v.getWidth() + "x" + v.getHeight());
    if (v instanceof ViewGroup) {
      ViewGroup g = (ViewGroup) v;
      for (int i = 0; i < g.getChildCount(); i++) dump(g.getChildAt(i), indent + "  ");
    }
  }
}
