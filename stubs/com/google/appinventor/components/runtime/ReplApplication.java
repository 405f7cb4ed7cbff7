// Stand-in for App Inventor's component runtime, which no registry serves: only what this app
// calls.
package com.google.appinventor.components.runtime;

import android.util.Log;

/**
 * The application as the REPL sees it. A built app only logs the errors it reports.
 */
public final class ReplApplication {
  private ReplApplication() {
  }

  public static void reportError(Throwable error) {
    Log.e("ReplApplication", "Runtime error", error);
  }
}
