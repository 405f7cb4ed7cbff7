// Stand-in for App Inventor's component runtime, which no registry serves: only what this app
// calls.
package com.google.appinventor.components.runtime.util;

import java.util.ArrayList;
import java.util.List;

/**
 * Passes results and errors back to the REPL. A built app has none, so they are kept here.
 */
public final class RetValManager {
  /**
   * The errors sent, oldest first.
   */
  public static final List<String> sentErrors = new ArrayList<>();

  private RetValManager() {
  }

  /**
   * Only kept here; App Inventor passes it on.
   */
  public static void sendError(String error) {
    sentErrors.add(error);
  }
}
