/*
 * Drives Screen1 under Robolectric as a user would and sums up the effect of each tap as one line.
 * The constructor registers the asset sounds with ShadowMediaPlayer and starts watching for new
 * MediaPlayers, so it must run before the first tap. tap then reads that player, the last
 * TextToSpeech instance, the latest AlertDialog and whether the activity is finishing.
 */
package valvadex.ai_m_kelniarz.forJJ_checkpoint1;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.view.Menu;
import com.google.appinventor.components.runtime.ViewComponent;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.util.DataSource;

/**
 * The host's part under Robolectric: it makes the app's sounds playable media, taps a component's
 * button and tells what the app did then.
 */
final class Host {
  /**
   * Each registered sound lasts this long, so a started player still reports isPlaying when tap
   * checks it, and idling the looper this long lets it finish.
   */
  private static final int SOUND_MILLIS = 500;

  private final Map<DataSource, String> sounds = new HashMap<>();
  private MediaPlayer lastPlayer;
  private AlertDialog lastAlert;

  Host(Context context) throws IOException {
    for (String name : context.getAssets().list("")) {
      if (name.endsWith(".mp3")) {
        try (AssetFileDescriptor file = context.getAssets().openFd(name)) {
          DataSource source = DataSource.toDataSource(file);
          ShadowMediaPlayer.addMediaInfo(source, new ShadowMediaPlayer.MediaInfo(SOUND_MILLIS, 0));
          sounds.put(source, name);
        }
      }
    }
    // The listener is static on ShadowMediaPlayer, so the host created last is the one that sees
    // new players.
    ShadowMediaPlayer.setCreateListener((player, shadow) -> lastPlayer = player);
  }

  /**
   * Taps the button of Screen1's component of that name, or for "about" chooses "About this
   * Application" in its options menu, and tells what the app did: the text it spoke and in which
   * locale, the sound file it played, the alert it showed, whether it closed.
   */
  String tap(Screen1 screen, String componentName) throws ReflectiveOperationException {
    if (componentName.equals("about")) {
      screen.openOptionsMenu();
      shadowOf(Looper.getMainLooper()).idle();
      Menu menu = shadowOf(screen).getOptionsMenu();
      for (int i = 0; i < menu.size(); i++) {
        if (menu.getItem(i).getTitle().toString().equals("About this Application")) {
          menu.performIdentifierAction(menu.getItem(i).getItemId(), 0);
        }
      }
    } else {
      ((ViewComponent) Screen1.class.getField(componentName).get(screen)).view.performClick();
    }
    shadowOf(Looper.getMainLooper()).idle();
    List<String> seen = new ArrayList<>();
    TextToSpeech speech = ShadowTextToSpeech.getLastTextToSpeechInstance();
    if (speech != null && shadowOf(speech).getLastSpokenText() != null) {
      seen.add("spoke \"" + shadowOf(speech).getLastSpokenText() + "\" in " + shadowOf(speech).getCurrentLanguage());
      // Cleared so that a later tap that speaks nothing does not report this text again.
      shadowOf(speech).clearLastSpokenText();
    }
    if (lastPlayer != null && lastPlayer.isPlaying()) {
      seen.add("played " + sounds.get(shadowOf(lastPlayer).getDataSource()));
      // The sound plays to its end before the next tap.
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(SOUND_MILLIS));
    }
    AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
    // Comparing with lastAlert keeps a dialog that stays open from being reported again on the
    // next tap.
    if (alert != null && alert != lastAlert && alert.isShowing()) {
      lastAlert = alert;
      seen.add("alert \"" + shadowOf(alert).getTitle() + "\": " + shadowOf(alert).getMessage());
    }
    if (screen.isFinishing()) {
      seen.add("app closed");
    }
    // Parts come in a fixed order (speech, sound, alert, closing), joined by commas; a tap with no
    // effect gives "nothing".
    return seen.isEmpty() ? "nothing" : String.join(", ", seen);
  }
}
