// Stand-in for App Inventor's component runtime, which no registry serves: only what this app
// calls.
package com.google.appinventor.components.runtime;

import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import java.io.IOException;

/**
 * Plays a sound file from the app's assets.
 */
public class Sound implements Component {
  private final Form form;
  private String source;
  private MediaPlayer player;

  public Sound(ComponentContainer container) {
    form = container.$form();
  }

  /**
   * A new source replaces the sound loaded before.
   */
  public void Source(String path) {
    source = path;
    if (player != null) {
      player.release();
      player = null;
    }
  }

  public void Play() throws IOException {
    if (player == null) {
      MediaPlayer loaded = new MediaPlayer();
      try (AssetFileDescriptor file = form.getAssets().openFd(source)) {
        loaded.setDataSource(file);
      }
      loaded.prepare();
      player = loaded;
    }
    // Every call plays here; App Inventor's Sound ignores plays within its MinimumInterval.
    player.start();
  }
}
