/*
 * Checks Screen1 end to end under Robolectric: start builds the activity, which runs onCreate and
 * $define, and makes a fresh Host for each test. The tests then read the view tree that $define
 * built, tap components through Host and compare its one-line reports, and call the form's event
 * dispatch and Scheme procedures directly. Handlers are replaced by binding new procedures in the
 * form environment under names such as dog$Click, which dispatchEvent looks up when the event
 * comes.
 */
package valvadex.ai_m_kelniarz.forJJ_checkpoint1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.ViewComponent;
import com.google.appinventor.components.runtime.util.RetValManager;
import com.google.youngandroid.runtime;
import gnu.lists.LList;
import gnu.mapping.Procedure0;
import gnu.mapping.SimpleSymbol;
import kawa.lib.misc;
import kawa.standard.Scheme;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Screen1Test {
  private Screen1 screen;
  private Host host;

  @Before
  public void start() throws Exception {
    // setup takes the activity through onCreate, so Form's $define has built every component
    // before the test body starts.
    screen = Robolectric.buildActivity(Screen1.class).setup().get();
    host = new Host(screen);
  }

  @Test
  public void defineBuildsEveryComponentIntoItsContainerWithItsProperties() {
    assertEquals("Sam's animals", screen.getTitle().toString());
    ViewGroup form = (ViewGroup) screen.home.view.getParent();
    assertEquals(0xFFFFC800, ((ColorDrawable) form.getBackground()).getColor());
    ViewComponent[] shown = {screen.home, screen.HorizontalArrangement1, screen.farm, screen.HorizontalArrangement2,
        screen.zoo, screen.HorizontalArrangement3, screen.exit};
    // Components that are not ViewComponents, such as TextToSpeech1, add no view, so only these
    // seven are children, in the order they were made.
    assertEquals(shown.length, form.getChildCount());
    for (int i = 0; i < shown.length; i++) {
      assertSame(shown[i].view, form.getChildAt(i));
      assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, shown[i].view.getLayoutParams().width);
    }
    ViewComponent[][] rows = {{screen.dog, screen.cat, screen.mouse}, {screen.chic_p, screen.pig_p, screen.cow},
        {screen.lion, screen.eleph, screen.monkey}};
    ViewComponent[] arrangements = {screen.HorizontalArrangement1, screen.HorizontalArrangement2, screen.HorizontalArrangement3};
    for (int row = 0; row < rows.length; row++) {
      for (int i = 0; i < rows[row].length; i++) {
        View picture = rows[row][i].view;
        assertSame(picture, ((ViewGroup) arrangements[row].view).getChildAt(i));
        // The row's arrangement is horizontal, so a width of -2 along it becomes width 0 with
        // weight 1 in ViewComponent.length.
        LinearLayout.LayoutParams size = (LinearLayout.LayoutParams) picture.getLayoutParams();
        // Filling the row's width, the three share it.
        assertEquals(0, size.width);
        assertEquals(1, size.weight, 0);
        // A height of 90, being neither -1 nor -2, passes through length unchanged as pixels.
        assertEquals(90, size.height);
        assertFalse(picture.getBackground() instanceof GradientDrawable);
      }
    }
    TextView home = (TextView) screen.home.view;
    assertEquals("Animals in my house", home.getText().toString());
    assertEquals(0xFFFF0000, home.getCurrentTextColor());
    assertTrue(home.getTypeface().isBold());
    // With no image, Button draws its background colour as a GradientDrawable, so the colour is
    // read from that drawable's state list.
    assertEquals(0xFFFFFF00, ((GradientDrawable) home.getBackground()).getColor().getDefaultColor());
    assertEquals("Animals on my farm", ((TextView) screen.farm.view).getText().toString());
    assertEquals(0xFF0000FF, ((TextView) screen.farm.view).getCurrentTextColor());
    assertEquals("Animals in my zoo", ((TextView) screen.zoo.view).getText().toString());
    TextView exit = (TextView) screen.exit.view;
    assertEquals("I'm tired...", exit.getText().toString());
    assertEquals(0xFFCCCCCC, exit.getCurrentTextColor());
    assertEquals(0x00FFFFFF, ((GradientDrawable) exit.getBackground()).getColor().getDefaultColor());
  }

  @Test
  public void headlineButtonsSpeakTheirOwnText() throws Exception {
    // Each headline's handler speaks the button's own text; the locale expected before any codes
    // are changed is en_US.
    assertEquals("spoke \"Animals in my house\" in en_US", host.tap(screen, "home"));
    assertEquals("spoke \"Animals on my farm\" in en_US", host.tap(screen, "farm"));
    assertEquals("spoke \"Animals in my zoo\" in en_US", host.tap(screen, "zoo"));
    // The handler reads the text at tap time, so a changed Text is what gets spoken.
    screen.home.Text("Our cat");
    assertEquals("spoke \"Our cat\" in en_US", host.tap(screen, "home"));
    // Spanish regions include some with no three-letter code, such as EA, which Spain must pass.
    screen.TextToSpeech1.Language("spa");
    screen.TextToSpeech1.Country("ESP");
    // Now locale() finds the first available locale whose three-letter codes are spa and ESP and
    // builds es_ES from its two-letter codes.
    assertEquals("spoke \"Our cat\" in es_ES", host.tap(screen, "home"));
  }

  @Test
  public void pictureButtonsPlayTheirOwnSound() throws Exception {
    assertEquals("played dog.mp3", host.tap(screen, "dog"));
    assertEquals("played Cow.mp3", host.tap(screen, "cow"));
  }

  @Test
  public void exitButtonClosesTheApp() throws Exception {
    assertEquals("app closed", host.tap(screen, "exit"));
  }

  @Test
  public void aboutMenuItemShowsTheAboutScreenTextUntilOk() throws Exception {
    assertEquals("alert \"About this Application\": Apka dla mojego synusia. Lov u, Daddy.", host.tap(screen, "about"));
    AlertDialog about = ShadowAlertDialog.getLatestAlertDialog();
    assertEquals("OK", about.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
    about.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    assertFalse(about.isShowing());
  }

  @Test
  public void dispatchEventRunsOnlyTheHandlerOfTheComponentBoundUnderItsName() {
    // A one-element array, because the anonymous Procedure0 cannot assign to a local variable.
    int[] runs = {0};
    Procedure0 countRuns = new Procedure0() {
      @Override
      public Object apply0() {
        return ++runs[0];
      }
    };
    screen.addToFormEnvironment(symbol("dog$Click"), countRuns);
    // The environment binds "dog" to screen.dog, not screen.cat, so the form runs nothing and
    // returns false.
    assertFalse(screen.dispatchEvent(screen.cat, "dog", "Click", new Object[0]));
    assertEquals(0, runs[0]);
    assertTrue(screen.dispatchEvent(screen.dog, "dog", "Click", new Object[0]));
    assertEquals(1, runs[0]);
    // An unbound name is unregistered, so its events no longer reach the form once it is bound.
    EventDispatcher.registerEventForDelegation(screen, "ghost", "Click");
    assertFalse(screen.dispatchEvent(screen.dog, "ghost", "Click", new Object[0]));
    screen.addToFormEnvironment(symbol("ghost"), screen.dog);
    screen.addToFormEnvironment(symbol("ghost$Click"), countRuns);
    // A real click reaches the form through every Click registration. The count rises by one, to
    // 2, which shows that only dog$Click ran and that the ghost registration, now bound to the
    // same component, was gone.
    screen.dog.view.performClick();
    assertEquals(2, runs[0]);
  }

  @Test
  public void failingHandlerShowsAnAlertThatEndsTheApplication() throws Exception {
    screen.addToFormEnvironment(symbol("dog$Click"), new Procedure0() {
      @Override
      public Object apply0() throws Throwable {
        // Coercing "wide" to a number fails, and the runtime reports this as a Setting Width
        // alert.
        return runtime.setAndCoerceProperty$Ex(Screen1.DOG, Screen1.WIDTH, "wide", Screen1.NUMBER_TYPE);
      }
    });
    screen.addToFormEnvironment(symbol("cat$Click"), new Procedure0() {
      @Override
      public Object apply0() {
        throw new IllegalStateException("No cat today");
      }
    });
    assertEquals("alert \"Setting Width\": Cannot set Width of dog to wide: number is needed", host.tap(screen, "dog"));
    assertFalse(screen.isFinishing());
    assertEquals("alert \"Runtime Error\": No cat today", host.tap(screen, "cat"));
    AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
    // Any other exception gives a Runtime Error alert whose one button ends the application.
    assertEquals("End Application", alert.getButton(DialogInterface.BUTTON_NEUTRAL).getText().toString());
    alert.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue(screen.isFinishing());
  }

  @Test
  public void formProceduresApplyFromScheme() throws Throwable {
    // Apply calls the procedure objects as Scheme would, with a list of arguments. One argument
    // gives the bound value, or #f for an unbound name; a second argument is a default returned
    // instead.
    assertSame(screen.dog, Scheme.apply.apply2(screen.lookup$Mnin$Mnform$Mnenvironment, LList.list1(Screen1.DOG)));
    assertSame(Boolean.FALSE, Scheme.apply.apply2(screen.lookup$Mnin$Mnform$Mnenvironment, LList.list1(symbol("ghost"))));
    assertEquals("none", Scheme.apply.apply2(screen.lookup$Mnin$Mnform$Mnenvironment, LList.list2(symbol("ghost"), "none")));
    Scheme.apply.apply2(screen.send$Mnerror, LList.list1(null));
    assertNull(RetValManager.sentErrors.get(RetValManager.sentErrors.size() - 1));
    assertTrue(screen.global$Mnvar$Mnenvironment.isBound(Screen1.THE_NULL_VALUE));
    assertNull(screen.global$Mnvar$Mnenvironment.get(Screen1.THE_NULL_VALUE));
    // Appending dog, $ and Click yields the interned symbol itself, so identity holds, not only
    // equality.
    assertSame(Screen1.DOG_CLICK_NAME, Screen1.symbolAppend(Screen1.DOG, symbol("$"), Screen1.CLICK));
  }

  /**
   * string->symbol interns, so the result is the same object as Screen1's symbol constants of that
   * name.
   */
  private static SimpleSymbol symbol(String name) {
    return misc.string$To$Symbol(name);
  }
}
