// Stand-in for App Inventor's component runtime, which no registry serves: only what this app
// calls.
package com.google.appinventor.components.runtime;

import java.util.Locale;
import java.util.MissingResourceException;

/**
 * Speaks text through Android's text to speech, in the language and country given as three-letter
 * ISO codes.
 */
public class TextToSpeech implements Component {
  private final android.speech.tts.TextToSpeech speech;
  private String language = "";
  private String country = "";

  public TextToSpeech(ComponentContainer container) {
    speech = new android.speech.tts.TextToSpeech(container.$form(), status -> { });
  }

  public void Country(String country) {
    this.country = country;
  }

  public void Language(String language) {
    this.language = language;
  }

  public void Speak(String text) {
    speech.setLanguage(locale());
    // No BeforeSpeaking or AfterSpeaking event is raised here, unlike App Inventor's TextToSpeech.
    speech.speak(text, android.speech.tts.TextToSpeech.QUEUE_FLUSH, null, text);
  }

  // The language and country of the first available locale with both codes, else the default
  // locale. Regions such as 419 and EA have no three-letter code, so they are passed over.
  private Locale locale() {
    for (Locale locale : Locale.getAvailableLocales()) {
      try {
        if (locale.getCountry().length() == 2 && locale.getISO3Language().equals(language)
            && locale.getISO3Country().equals(country)) {
          return new Locale(locale.getLanguage(), locale.getCountry());
        }
      } catch (MissingResourceException noThreeLetterCode) {
      }
    }
    return Locale.getDefault();
  }
}
