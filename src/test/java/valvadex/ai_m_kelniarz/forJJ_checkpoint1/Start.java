/*
 * Runs Screen1 for a person rather than for assertions. main passes the tap names through a system
 * property, runs the start test under JUnit and exits with its outcome. start builds the activity,
 * saves a PNG of its window and reports each tap through Host.
 */
package valvadex.ai_m_kelniarz.forJJ_checkpoint1;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts Screen1 under Robolectric as its host does, writes a screenshot of it, then taps the
 * buttons named on the command line in order and prints what the app did after each tap.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class Start {
  public static void main(String[] componentNames) {
    // Robolectric runs start() in its own class loader, which sees system properties only.
    System.setProperty("start.taps", String.join(" ", componentNames));
    Result result = JUnitCore.runClasses(Start.class);
    result.getFailures().forEach(failure -> System.err.println(failure.getTrace()));
    // Robolectric's main looper thread would keep the JVM running.
    System.exit(result.wasSuccessful() ? 0 : 1);
  }

  @Test
  public void start() throws Exception {
    Screen1 screen = Robolectric.buildActivity(Screen1.class).setup().get();
    Host host = new Host(screen);
    View window = screen.getWindow().getDecorView();
    // The window's size comes from the w360dp-h640dp qualifier, so the screenshot has the same
    // size on every run.
    Bitmap screenshot = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
    window.draw(new Canvas(screenshot));
    // The path is relative to the working directory; when target does not exist, opening the
    // stream throws FileNotFoundException.
    File file = new File("target/screen1.png").getAbsoluteFile();
    try (OutputStream out = new FileOutputStream(file)) {
      screenshot.compress(Bitmap.CompressFormat.PNG, 100, out);
    }
    System.out.println("Screenshot of Screen1: " + file);
    // With no arguments the property is empty and split gives one empty name, which the check
    // below skips.
    for (String name : System.getProperty("start.taps").split(" ")) {
      if (!name.isEmpty()) {
        System.out.println("tap " + name + ": " + host.tap(screen, name));
      }
    }
  }
}
