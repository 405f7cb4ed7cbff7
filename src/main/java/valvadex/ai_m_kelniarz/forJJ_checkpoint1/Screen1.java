/*
 * Builds a screen of buttons in which each animal picture button loads its own sound file into one
 * shared Sound player and plays it, three headline buttons speak their own text through
 * text-to-speech, and a last button closes the application. run(CallContext) walks through every
 * component once. In the REPL it creates and configures each component immediately. Otherwise it
 * pushes descriptors, handler bindings and event names onto per-instance lists, which $define then
 * drains in a fixed order: register events, bind globals, force after-creation promises, construct
 * components, apply their property thunks, and initialize them. Clicks arrive through
 * dispatchEvent, which finds the handler bound in the form environment and sends any failure to
 * processException.
 */
package valvadex.ai_m_kelniarz.forJJ_checkpoint1;

import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HandlesEventDispatching;
import com.google.appinventor.components.runtime.HorizontalArrangement;
import com.google.appinventor.components.runtime.ReplApplication;
import com.google.appinventor.components.runtime.Sound;
import com.google.appinventor.components.runtime.TextToSpeech;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import com.google.appinventor.components.runtime.util.RetValManager;
import com.google.appinventor.components.runtime.util.RuntimeErrorAlert;
import com.google.youngandroid.runtime;

import gnu.expr.Language;
import gnu.expr.ModuleBody;
import gnu.expr.ModuleInfo;
import gnu.expr.ModuleMethod;
import gnu.kawa.functions.Format;
import gnu.kawa.functions.GetNamedPart;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotGet;
import gnu.kawa.reflect.SlotSet;
import gnu.lists.Consumer;
import gnu.lists.FString;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.lists.PairWithPosition;
import gnu.lists.VoidConsumer;
import gnu.mapping.CallContext;
import gnu.mapping.Environment;
import gnu.mapping.Promise;
import gnu.mapping.SimpleSymbol;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.math.DFloNum;
import gnu.math.IntNum;

import kawa.lib.lists;
import kawa.lib.misc;
import kawa.lib.kawa.mstrings;
import kawa.standard.Scheme;
import kawa.standard.require;

import java.util.Arrays;

/**
 * Acts as both the Form and the Runnable whose run() drives the module body; one instance owns the
 * component fields and the queues that $define consumes.
 */
public class Screen1 extends Form implements Runnable {
  /**
   * Set to null at the start of run(CallContext) and to the instance in $define only after run has
   * returned, so code reached during run sees null here.
   */
  public static Screen1 Screen1;

  /**
   * Static handles to the property thunks. Every constructor call reassigns them, so building a
   * second Screen1 replaces them for all instances, and queued descriptors hold whatever value was
   * stored when run(CallContext) read them.
   */
  static ModuleMethod nullValueInitProc = null;
  static ModuleMethod screen1InitProc = null;
  static ModuleMethod homeReplInitProc = null;
  static ModuleMethod homeInitProc = null;
  static ModuleMethod horizontalArrangement1ReplInitProc = null;
  static ModuleMethod horizontalArrangement1InitProc = null;
  static ModuleMethod dogReplInitProc = null;
  static ModuleMethod dogInitProc = null;
  static ModuleMethod catReplInitProc = null;
  static ModuleMethod catInitProc = null;
  static ModuleMethod mouseReplInitProc = null;
  static ModuleMethod mouseInitProc = null;
  static ModuleMethod farmReplInitProc = null;
  static ModuleMethod farmInitProc = null;
  static ModuleMethod horizontalArrangement2ReplInitProc = null;
  static ModuleMethod horizontalArrangement2InitProc = null;
  static ModuleMethod chicPReplInitProc = null;
  static ModuleMethod chicPInitProc = null;
  static ModuleMethod pigPReplInitProc = null;
  static ModuleMethod pigPInitProc = null;
  static ModuleMethod cowReplInitProc = null;
  static ModuleMethod cowInitProc = null;
  static ModuleMethod zooReplInitProc = null;
  static ModuleMethod zooInitProc = null;
  static ModuleMethod horizontalArrangement3ReplInitProc = null;
  static ModuleMethod horizontalArrangement3InitProc = null;
  static ModuleMethod lionReplInitProc = null;
  static ModuleMethod lionInitProc = null;
  static ModuleMethod elephReplInitProc = null;
  static ModuleMethod elephInitProc = null;
  static ModuleMethod monkeyReplInitProc = null;
  static ModuleMethod monkeyInitProc = null;
  static ModuleMethod exitReplInitProc = null;
  static ModuleMethod exitInitProc = null;
  static ModuleMethod playerReplInitProc = null;
  static ModuleMethod playerInitProc = null;
  static ModuleMethod textToSpeech1ReplInitProc = null;
  static ModuleMethod textToSpeech1InitProc = null;

  /**
   * Interned symbols naming the runtime procedures that the constructor wraps as ModuleMethods.
   */
  static final SimpleSymbol LOOKUP_HANDLER;
  static final SimpleSymbol DISPATCH_EVENT;
  static final SimpleSymbol SEND_ERROR;
  static final SimpleSymbol ADD_TO_FORM_DO_AFTER_CREATION;
  static final SimpleSymbol ADD_TO_GLOBAL_VARS;
  static final SimpleSymbol ADD_TO_COMPONENTS;
  static final SimpleSymbol ADD_TO_EVENTS;
  static final SimpleSymbol ADD_TO_GLOBAL_VAR_ENVIRONMENT;
  static final SimpleSymbol IS_BOUND_IN_FORM_ENVIRONMENT;
  static final SimpleSymbol LOOKUP_IN_FORM_ENVIRONMENT;
  static final SimpleSymbol ADD_TO_FORM_ENVIRONMENT;
  static final SimpleSymbol ANDROID_LOG_FORM;

  /**
   * Property names and values passed to runtime.setAndCoerceProperty$Ex; the text, number and
   * boolean symbols tell that call how to coerce each value before setting it.
   */
  static final SimpleSymbol SCREEN1;
  static final SimpleSymbol GET_MESSAGE;
  static final SimpleSymbol THE_NULL_VALUE;
  static final SimpleSymbol ABOUT_SCREEN;
  static final SimpleSymbol TEXT_TYPE;
  static final SimpleSymbol APP_NAME;
  static final SimpleSymbol BACKGROUND_COLOR;
  static final IntNum SCREEN1_BACKGROUND_COLOR;
  static final SimpleSymbol NUMBER_TYPE;
  static final SimpleSymbol BOOLEAN_TYPE;
  static final SimpleSymbol CLOSE_SCREEN_ANIMATION;
  static final SimpleSymbol ICON;
  static final SimpleSymbol OPEN_SCREEN_ANIMATION;
  static final SimpleSymbol SCREEN_ORIENTATION;
  static final SimpleSymbol TITLE;
  static final SimpleSymbol FONT_BOLD;
  static final SimpleSymbol FONT_SIZE;
  static final SimpleSymbol FONT_TYPEFACE;
  static final IntNum ONE;
  static final SimpleSymbol SHAPE;
  static final SimpleSymbol TEXT_PROPERTY;
  static final SimpleSymbol TEXT_COLOR;
  static final SimpleSymbol WIDTH;
  static final IntNum FILL_PARENT;
  static final SimpleSymbol IMAGE;
  static final SimpleSymbol HEIGHT;
  static final IntNum IMAGE_BUTTON_HEIGHT;
  static final SimpleSymbol CLICK;
  static final SimpleSymbol SPEAK;
  static final SimpleSymbol PLAY;
  static final SimpleSymbol SOURCE;
  static final SimpleSymbol COUNTRY;
  static final SimpleSymbol LANGUAGE;

  /**
   * For each component, the _TYPE_REPL and _TYPE strings name the same class, one for the REPL
   * path and one for the queued path. Its symbol serves as its key in the form environment and
   * also as the name of the public field that $define fills.
   */
  static final FString HOME_TYPE_REPL;
  static final SimpleSymbol HOME;
  static final IntNum HOME_BACKGROUND_COLOR;
  static final DFloNum HOME_FONT_SIZE;
  static final IntNum HOME_TEXT_COLOR;
  static final FString HOME_TYPE;
  /**
   * Argument type list for the Speak call in home$Click, holding the single text type symbol.
   */
  static final PairWithPosition HOME_SPEAK_ARG_TYPES;
  /**
   * Handler name of the form component$Click; the same symbol names the ModuleMethod and keys it
   * in the form environment.
   */
  static final SimpleSymbol HOME_CLICK_NAME;

  static final FString HORIZONTAL_ARRANGEMENT1_TYPE_REPL;
  static final SimpleSymbol HORIZONTAL_ARRANGEMENT1;
  static final FString HORIZONTAL_ARRANGEMENT1_TYPE;

  static final FString DOG_TYPE_REPL;
  static final SimpleSymbol DOG;
  static final FString DOG_TYPE;
  static final SimpleSymbol DOG_CLICK_NAME;

  static final FString CAT_TYPE_REPL;
  static final SimpleSymbol CAT;
  static final FString CAT_TYPE;
  static final SimpleSymbol CAT_CLICK_NAME;

  static final FString MOUSE_TYPE_REPL;
  static final SimpleSymbol MOUSE;
  static final FString MOUSE_TYPE;
  static final SimpleSymbol MOUSE_CLICK_NAME;

  static final FString FARM_TYPE_REPL;
  static final SimpleSymbol FARM;
  static final IntNum FARM_BACKGROUND_COLOR;
  static final DFloNum FARM_FONT_SIZE;
  static final IntNum FARM_TEXT_COLOR;
  static final FString FARM_TYPE;
  static final PairWithPosition FARM_SPEAK_ARG_TYPES;
  static final SimpleSymbol FARM_CLICK_NAME;

  static final FString HORIZONTAL_ARRANGEMENT2_TYPE_REPL;
  static final SimpleSymbol HORIZONTAL_ARRANGEMENT2;
  static final FString HORIZONTAL_ARRANGEMENT2_TYPE;

  static final FString CHIC_P_TYPE_REPL;
  static final SimpleSymbol CHIC_P;
  static final FString CHIC_P_TYPE;
  static final SimpleSymbol CHIC_P_CLICK_NAME;

  static final FString PIG_P_TYPE_REPL;
  static final SimpleSymbol PIG_P;
  static final FString PIG_P_TYPE;
  static final SimpleSymbol PIG_P_CLICK_NAME;

  static final FString COW_TYPE_REPL;
  static final SimpleSymbol COW;
  static final FString COW_TYPE;
  static final SimpleSymbol COW_CLICK_NAME;

  static final FString ZOO_TYPE_REPL;
  static final SimpleSymbol ZOO;
  static final IntNum ZOO_BACKGROUND_COLOR;
  static final DFloNum ZOO_FONT_SIZE;
  static final IntNum ZOO_TEXT_COLOR;
  static final FString ZOO_TYPE;
  static final PairWithPosition ZOO_SPEAK_ARG_TYPES;
  static final SimpleSymbol ZOO_CLICK_NAME;

  static final FString HORIZONTAL_ARRANGEMENT3_TYPE_REPL;
  static final SimpleSymbol HORIZONTAL_ARRANGEMENT3;
  static final FString HORIZONTAL_ARRANGEMENT3_TYPE;

  static final FString LION_TYPE_REPL;
  static final SimpleSymbol LION;
  static final FString LION_TYPE;
  static final SimpleSymbol LION_CLICK_NAME;

  static final FString ELEPH_TYPE_REPL;
  static final SimpleSymbol ELEPH;
  static final FString ELEPH_TYPE;
  static final SimpleSymbol ELEPH_CLICK_NAME;

  static final FString MONKEY_TYPE_REPL;
  static final SimpleSymbol MONKEY;
  static final FString MONKEY_TYPE;
  static final SimpleSymbol MONKEY_CLICK_NAME;

  static final FString EXIT_TYPE_REPL;
  static final SimpleSymbol EXIT;
  static final IntNum EXIT_BACKGROUND_COLOR;
  static final IntNum EXIT_TEXT_COLOR;
  static final FString EXIT_TYPE;
  static final SimpleSymbol EXIT_CLICK_NAME;

  static final FString PLAYER_TYPE_REPL;
  static final SimpleSymbol PLAYER;
  static final FString PLAYER_TYPE;

  static final FString TEXT_TO_SPEECH1_TYPE_REPL;
  static final SimpleSymbol TEXT_TO_SPEECH1;
  static final FString TEXT_TO_SPEECH1_TYPE;

  static {
    try {
      // readResolve returns the canonical interned symbol for the name, so these constants are the
      // same objects as symbols made elsewhere, for example by misc.string$To$Symbol in
      // dispatchEvent; identity matters because environment lookups and the == test in
      // dispatchEvent depend on it.
      LOOKUP_HANDLER = (SimpleSymbol) new SimpleSymbol("lookup-handler").readResolve();
      DISPATCH_EVENT = (SimpleSymbol) new SimpleSymbol("dispatchEvent").readResolve();
      SEND_ERROR = (SimpleSymbol) new SimpleSymbol("send-error").readResolve();
      ADD_TO_FORM_DO_AFTER_CREATION = (SimpleSymbol) new SimpleSymbol("add-to-form-do-after-creation").readResolve();
      ADD_TO_GLOBAL_VARS = (SimpleSymbol) new SimpleSymbol("add-to-global-vars").readResolve();
      ADD_TO_COMPONENTS = (SimpleSymbol) new SimpleSymbol("add-to-components").readResolve();
      ADD_TO_EVENTS = (SimpleSymbol) new SimpleSymbol("add-to-events").readResolve();
      ADD_TO_GLOBAL_VAR_ENVIRONMENT = (SimpleSymbol) new SimpleSymbol("add-to-global-var-environment").readResolve();
      IS_BOUND_IN_FORM_ENVIRONMENT = (SimpleSymbol) new SimpleSymbol("is-bound-in-form-environment").readResolve();
      LOOKUP_IN_FORM_ENVIRONMENT = (SimpleSymbol) new SimpleSymbol("lookup-in-form-environment").readResolve();
      ADD_TO_FORM_ENVIRONMENT = (SimpleSymbol) new SimpleSymbol("add-to-form-environment").readResolve();
      ANDROID_LOG_FORM = (SimpleSymbol) new SimpleSymbol("android-log-form").readResolve();
      // Type names are held as FString values because $define passes them to Invoke.make, which
      // builds the class they name.
      TEXT_TO_SPEECH1_TYPE = new FString("com.google.appinventor.components.runtime.TextToSpeech");
      LANGUAGE = (SimpleSymbol) new SimpleSymbol("Language").readResolve();
      COUNTRY = (SimpleSymbol) new SimpleSymbol("Country").readResolve();
      TEXT_TO_SPEECH1_TYPE_REPL = new FString("com.google.appinventor.components.runtime.TextToSpeech");
      PLAYER_TYPE = new FString("com.google.appinventor.components.runtime.Sound");
      PLAYER_TYPE_REPL = new FString("com.google.appinventor.components.runtime.Sound");
      // lookupHandler must arrive at exactly this symbol for a Click on exit to reach exit$Click.
      EXIT_CLICK_NAME = (SimpleSymbol) new SimpleSymbol("exit$Click").readResolve();
      EXIT_TYPE = new FString("com.google.appinventor.components.runtime.Button");
      // A two-word magnitude keeps the colour as an unsigned ARGB value
      EXIT_TEXT_COLOR = IntNum.make(new int[] { -3355444, 0 });
      // Unlike the other colours, this one is built from a single int.
      EXIT_BACKGROUND_COLOR = IntNum.make(16777215);
      EXIT = (SimpleSymbol) new SimpleSymbol("exit").readResolve();
      EXIT_TYPE_REPL = new FString("com.google.appinventor.components.runtime.Button");
      MONKEY_CLICK_NAME = (SimpleSymbol) new SimpleSymbol("monkey$Click").readResolve();
      MONKEY_TYPE = new FString("com.google.appinventor.components.runtime.Button");
      MONKEY = (SimpleSymbol) new SimpleSymbol("monkey").readResolve();
      MONKEY_TYPE_REPL = new FString("com.google.appinventor.components.runtime.Button");
      ELEPH_CLICK_NAME = (SimpleSymbol) new SimpleSymbol("eleph$Click").readResolve();
      ELEPH_TYPE = new FString("com.google.appinventor.components.runtime.Button");
      ELEPH = (SimpleSymbol) new SimpleSymbol("eleph").readResolve();
      ELEPH_TYPE_REPL = new FString("com.google.appinventor.components.runtime.Button");
      LION_CLICK_NAME = (SimpleSymbol) new SimpleSymbol("lion$Click").readResolve();
      LION_TYPE = new FString("com.google.appinventor.components.runtime.Button");
      LION = (SimpleSymbol) new SimpleSymbol("lion").readResolve();
      LION_TYPE_REPL = new FString("com.google.appinventor.components.runtime.Button");
      HORIZONTAL_ARRANGEMENT3_TYPE = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
      HORIZONTAL_ARRANGEMENT3 = (SimpleSymbol) new SimpleSymbol("HorizontalArrangement3").readResolve();
      HORIZONTAL_ARRANGEMENT3_TYPE_REPL = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
      ZOO_CLICK_NAME = (SimpleSymbol) new SimpleSymbol("zoo$Click").readResolve();
      // TEXT_TYPE must be assigned before the next line, since PairWithPosition.make stores the
      // value it reads now; assigning it later would leave null in the zoo, farm and home Speak
      // type lists, which are all built below this point.
      TEXT_TYPE = (SimpleSymbol) new SimpleSymbol("text").readResolve();
      // One-element list of the text type symbol, with a recorded source position;
      // callComponentMethod uses it to coerce the single Speak argument to text.
      ZOO_SPEAK_ARG_TYPES = PairWithPosition.make(TEXT_TYPE, LList.Empty,
          "/tmp/1425140631815_0.22290850336885848-0/youngandroidproject/../src/valvadex/ai_sample_user/forJJ_checkpoint1/Screen1.yail",
          753762);
      ZOO_TYPE = new FString("com.google.appinventor.components.runtime.Button");
      ZOO_TEXT_COLOR = IntNum.make(new int[] { -65281, 0 });
      // The zoo, farm and home headline buttons all use a font size of 24, each held in its own
      // constant.
      ZOO_FONT_SIZE = DFloNum.make(24);
      ZOO_BACKGROUND_COLOR = IntNum.make(new int[] { -256, 0 });
      ZOO = (SimpleSymbol) new SimpleSymbol("zoo").readResolve();
      ZOO_TYPE_REPL = new FString("com.google.appinventor.components.runtime.Button");
      COW_CLICK_NAME = (SimpleSymbol) new SimpleSymbol("cow$Click").readResolve();
      COW_TYPE = new FString("com.google.appinventor.components.runtime.Button");
      COW = (SimpleSymbol) new SimpleSymbol("cow").readResolve();
      COW_TYPE_REPL = new FString("com.google.appinventor.components.runtime.Button");
      PIG_P_CLICK_NAME = (SimpleSymbol) new SimpleSymbol("pig_p$Click").readResolve();
      PIG_P_TYPE = new FString("com.google.appinventor.components.runtime.Button");
      PIG_P = (SimpleSymbol) new SimpleSymbol("pig_p").readResolve();
      PIG_P_TYPE_REPL = new FString("com.google.appinventor.components.runtime.Button");
      CHIC_P_CLICK_NAME = (SimpleSymbol) new SimpleSymbol("chic_p$Click").readResolve();
      CHIC_P_TYPE = new FString("com.google.appinventor.components.runtime.Button");
      CHIC_P = (SimpleSymbol) new SimpleSymbol("chic_p").readResolve();
      CHIC_P_TYPE_REPL = new FString("com.google.appinventor.components.runtime.Button");
      HORIZONTAL_ARRANGEMENT2_TYPE = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
      HORIZONTAL_ARRANGEMENT2 = (SimpleSymbol) new SimpleSymbol("HorizontalArrangement2").readResolve();
      HORIZONTAL_ARRANGEMENT2_TYPE_REPL = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
      FARM_CLICK_NAME = (SimpleSymbol) new SimpleSymbol("farm$Click").readResolve();
      FARM_SPEAK_ARG_TYPES = PairWithPosition.make(TEXT_TYPE, LList.Empty,
          "/tmp/1425140631815_0.22290850336885848-0/youngandroidproject/../src/valvadex/ai_sample_user/forJJ_checkpoint1/Screen1.yail",
          471139);
      FARM_TYPE = new FString("com.google.appinventor.components.runtime.Button");
      FARM_TEXT_COLOR = IntNum.make(new int[] { -16776961, 0 });
      FARM_FONT_SIZE = DFloNum.make(24);
      FARM_BACKGROUND_COLOR = IntNum.make(new int[] { -256, 0 });
      FARM = (SimpleSymbol) new SimpleSymbol("farm").readResolve();
      FARM_TYPE_REPL = new FString("com.google.appinventor.components.runtime.Button");
      MOUSE_CLICK_NAME = (SimpleSymbol) new SimpleSymbol("mouse$Click").readResolve();
      MOUSE_TYPE = new FString("com.google.appinventor.components.runtime.Button");
      MOUSE = (SimpleSymbol) new SimpleSymbol("mouse").readResolve();
      MOUSE_TYPE_REPL = new FString("com.google.appinventor.components.runtime.Button");
      CAT_CLICK_NAME = (SimpleSymbol) new SimpleSymbol("cat$Click").readResolve();
      CAT_TYPE = new FString("com.google.appinventor.components.runtime.Button");
      CAT = (SimpleSymbol) new SimpleSymbol("cat").readResolve();
      CAT_TYPE_REPL = new FString("com.google.appinventor.components.runtime.Button");
      DOG_CLICK_NAME = (SimpleSymbol) new SimpleSymbol("dog$Click").readResolve();
      // PLAY, SOURCE and PLAYER are shared by all nine animal handlers and by the player's own
      // init thunks.
      PLAY = (SimpleSymbol) new SimpleSymbol("Play").readResolve();
      SOURCE = (SimpleSymbol) new SimpleSymbol("Source").readResolve();
      PLAYER = (SimpleSymbol) new SimpleSymbol("player").readResolve();
      DOG_TYPE = new FString("com.google.appinventor.components.runtime.Button");
      // Every picture button gets this same Height of 90 together with a fill-parent Width.
      IMAGE_BUTTON_HEIGHT = IntNum.make(90);
      HEIGHT = (SimpleSymbol) new SimpleSymbol("Height").readResolve();
      IMAGE = (SimpleSymbol) new SimpleSymbol("Image").readResolve();
      DOG = (SimpleSymbol) new SimpleSymbol("dog").readResolve();
      DOG_TYPE_REPL = new FString("com.google.appinventor.components.runtime.Button");
      HORIZONTAL_ARRANGEMENT1_TYPE = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
      HORIZONTAL_ARRANGEMENT1 = (SimpleSymbol) new SimpleSymbol("HorizontalArrangement1").readResolve();
      HORIZONTAL_ARRANGEMENT1_TYPE_REPL = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
      CLICK = (SimpleSymbol) new SimpleSymbol("Click").readResolve();
      HOME_CLICK_NAME = (SimpleSymbol) new SimpleSymbol("home$Click").readResolve();
      HOME_SPEAK_ARG_TYPES = PairWithPosition.make(TEXT_TYPE, LList.Empty,
          "/tmp/1425140631815_0.22290850336885848-0/youngandroidproject/../src/valvadex/ai_sample_user/forJJ_checkpoint1/Screen1.yail",
          172131);
      SPEAK = (SimpleSymbol) new SimpleSymbol("Speak").readResolve();
      TEXT_TO_SPEECH1 = (SimpleSymbol) new SimpleSymbol("TextToSpeech1").readResolve();
      HOME_TYPE = new FString("com.google.appinventor.components.runtime.Button");
      // A Width of -2 fills the parent, as every sized component here does.
      FILL_PARENT = IntNum.make(-2);
      WIDTH = (SimpleSymbol) new SimpleSymbol("Width").readResolve();
      HOME_TEXT_COLOR = IntNum.make(new int[] { -65536, 0 });
      TEXT_COLOR = (SimpleSymbol) new SimpleSymbol("TextColor").readResolve();
      TEXT_PROPERTY = (SimpleSymbol) new SimpleSymbol("Text").readResolve();
      SHAPE = (SimpleSymbol) new SimpleSymbol("Shape").readResolve();
      // The value 1 is reused for both FontTypeface and Shape settings.
      ONE = IntNum.make(1);
      FONT_TYPEFACE = (SimpleSymbol) new SimpleSymbol("FontTypeface").readResolve();
      HOME_FONT_SIZE = DFloNum.make(24);
      FONT_SIZE = (SimpleSymbol) new SimpleSymbol("FontSize").readResolve();
      BOOLEAN_TYPE = (SimpleSymbol) new SimpleSymbol("boolean").readResolve();
      FONT_BOLD = (SimpleSymbol) new SimpleSymbol("FontBold").readResolve();
      HOME_BACKGROUND_COLOR = IntNum.make(new int[] { -256, 0 });
      HOME = (SimpleSymbol) new SimpleSymbol("home").readResolve();
      HOME_TYPE_REPL = new FString("com.google.appinventor.components.runtime.Button");
      TITLE = (SimpleSymbol) new SimpleSymbol("Title").readResolve();
      SCREEN_ORIENTATION = (SimpleSymbol) new SimpleSymbol("ScreenOrientation").readResolve();
      OPEN_SCREEN_ANIMATION = (SimpleSymbol) new SimpleSymbol("OpenScreenAnimation").readResolve();
      ICON = (SimpleSymbol) new SimpleSymbol("Icon").readResolve();
      CLOSE_SCREEN_ANIMATION = (SimpleSymbol) new SimpleSymbol("CloseScreenAnimation").readResolve();
      NUMBER_TYPE = (SimpleSymbol) new SimpleSymbol("number").readResolve();
      SCREEN1_BACKGROUND_COLOR = IntNum.make(new int[] { -14336, 0 });
      BACKGROUND_COLOR = (SimpleSymbol) new SimpleSymbol("BackgroundColor").readResolve();
      APP_NAME = (SimpleSymbol) new SimpleSymbol("AppName").readResolve();
      ABOUT_SCREEN = (SimpleSymbol) new SimpleSymbol("AboutScreen").readResolve();
      // Name of the one global variable that $define binds, in the environment kept in
      // global$Mnvar$Mnenvironment.
      THE_NULL_VALUE = (SimpleSymbol) new SimpleSymbol("*the-null-value*").readResolve();
      GET_MESSAGE = (SimpleSymbol) new SimpleSymbol("getMessage").readResolve();
      SCREEN1 = (SimpleSymbol) new SimpleSymbol("Screen1").readResolve();
    } catch (Throwable undeclared) {
      throw rethrow(undeclared);
    }
  }

  /**
   * Debug flag, set to FALSE on each run.
   */
  public Boolean $Stdebug$Mnform$St;
  /**
   * Maps component names, handler names and SCREEN1 itself to their objects; dispatchEvent,
   * lookupHandler and the container lookup in $define all read it.
   */
  public Environment form$Mnenvironment;
  public Symbol form$Mnname$Mnsymbol;
  /**
   * Holds global variable values, named Screen1-global-vars.
   */
  public Environment global$Mnvar$Mnenvironment;
  /**
   * Each queue grows at its head, so it holds entries newest first; $define reverses all of them
   * except events$Mnto$Mnregister.
   */
  public LList events$Mnto$Mnregister;
  public LList components$Mnto$Mncreate;
  public LList global$Mnvars$Mnto$Mncreate;
  /**
   * Promises forced in $define before any component is constructed.
   */
  public LList form$Mndo$Mnafter$Mncreation;

  /**
   * Filled by name through SlotSet.setField in $define, so a field and its component symbol must
   * keep the same spelling or construction fails.
   */
  public Button home;
  public HorizontalArrangement HorizontalArrangement1;
  public Button dog;
  public Button cat;
  public Button mouse;
  public Button farm;
  public HorizontalArrangement HorizontalArrangement2;
  public Button chic_p;
  public Button pig_p;
  public Button cow;
  public Button zoo;
  public HorizontalArrangement HorizontalArrangement3;
  public Button lion;
  public Button eleph;
  public Button monkey;
  public Button exit;
  public Sound player;
  public TextToSpeech TextToSpeech1;

  /**
   * Runtime procedures exposed as ModuleMethods; each wraps the frame with a selector number that
   * tells the frame which body to run.
   */
  public final ModuleMethod android$Mnlog$Mnform;
  public final ModuleMethod add$Mnto$Mnform$Mnenvironment;
  public final ModuleMethod lookup$Mnin$Mnform$Mnenvironment;
  public final ModuleMethod is$Mnbound$Mnin$Mnform$Mnenvironment;
  public final ModuleMethod add$Mnto$Mnglobal$Mnvar$Mnenvironment;
  public final ModuleMethod add$Mnto$Mnevents;
  public final ModuleMethod add$Mnto$Mncomponents;
  public final ModuleMethod add$Mnto$Mnglobal$Mnvars;
  public final ModuleMethod add$Mnto$Mnform$Mndo$Mnafter$Mncreation;
  public final ModuleMethod send$Mnerror;
  public final ModuleMethod process$Mnexception;
  public final ModuleMethod dispatchEvent;
  public final ModuleMethod lookup$Mnhandler;
  public final ModuleMethod $define;
  public final ModuleMethod home$Click;
  public final ModuleMethod dog$Click;
  public final ModuleMethod cat$Click;
  public final ModuleMethod mouse$Click;
  public final ModuleMethod farm$Click;
  public final ModuleMethod chic_p$Click;
  public final ModuleMethod pig_p$Click;
  public final ModuleMethod cow$Click;
  public final ModuleMethod zoo$Click;
  public final ModuleMethod lion$Click;
  public final ModuleMethod eleph$Click;
  public final ModuleMethod monkey$Click;
  public final ModuleMethod exit$Click;

  public Screen1() {
    // Registers this instance with Kawa's module registry before any of its procedures are
    // created.
    ModuleInfo.register(this);
    // The frame routes calls on every ModuleMethod below back to this instance through $main, so
    // $main must be set before any of them can be invoked.
    Screen1$frame frame = new Screen1$frame();
    frame.$main = this;
    android$Mnlog$Mnform = new ModuleMethod(frame, 1, ANDROID_LOG_FORM, 4097);
    add$Mnto$Mnform$Mnenvironment = new ModuleMethod(frame, 2, ADD_TO_FORM_ENVIRONMENT, 8194);
    lookup$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 3, LOOKUP_IN_FORM_ENVIRONMENT, 8193);
    is$Mnbound$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 5, IS_BOUND_IN_FORM_ENVIRONMENT, 4097);
    add$Mnto$Mnglobal$Mnvar$Mnenvironment = new ModuleMethod(frame, 6, ADD_TO_GLOBAL_VAR_ENVIRONMENT, 8194);
    add$Mnto$Mnevents = new ModuleMethod(frame, 7, ADD_TO_EVENTS, 8194);
    add$Mnto$Mncomponents = new ModuleMethod(frame, 8, ADD_TO_COMPONENTS, 16388);
    add$Mnto$Mnglobal$Mnvars = new ModuleMethod(frame, 9, ADD_TO_GLOBAL_VARS, 8194);
    add$Mnto$Mnform$Mndo$Mnafter$Mncreation = new ModuleMethod(frame, 10, ADD_TO_FORM_DO_AFTER_CREATION, 4097);
    send$Mnerror = new ModuleMethod(frame, 11, SEND_ERROR, 4097);
    process$Mnexception = new ModuleMethod(frame, 12, "process-exception", 4097);
    dispatchEvent = new ModuleMethod(frame, 13, DISPATCH_EVENT, 16388);
    lookup$Mnhandler = new ModuleMethod(frame, 14, LOOKUP_HANDLER, 8194);

    // Unnamed thunks. The REPL and queued init procedures of a component are separate handles,
    // even where their bodies are identical.
    nullValueInitProc = new ModuleMethod(frame, 15, null, 0);
    // Attaches a source location property to this one thunk only.
    nullValueInitProc.setProperty("source-location", "/tmp/runtime8810440234578177941.scm:541");
    // Selector numbers continue in step with the declaration order of the handlers and thunks
    // below.
    $define = new ModuleMethod(frame, 16, "$define", 0);
    screen1InitProc = new ModuleMethod(frame, 17, null, 0);
    homeReplInitProc = new ModuleMethod(frame, 18, null, 0);
    homeInitProc = new ModuleMethod(frame, 19, null, 0);
    home$Click = new ModuleMethod(frame, 20, HOME_CLICK_NAME, 0);
    horizontalArrangement1ReplInitProc = new ModuleMethod(frame, 21, null, 0);
    horizontalArrangement1InitProc = new ModuleMethod(frame, 22, null, 0);
    dogReplInitProc = new ModuleMethod(frame, 23, null, 0);
    dogInitProc = new ModuleMethod(frame, 24, null, 0);
    dog$Click = new ModuleMethod(frame, 25, DOG_CLICK_NAME, 0);
    catReplInitProc = new ModuleMethod(frame, 26, null, 0);
    catInitProc = new ModuleMethod(frame, 27, null, 0);
    cat$Click = new ModuleMethod(frame, 28, CAT_CLICK_NAME, 0);
    mouseReplInitProc = new ModuleMethod(frame, 29, null, 0);
    mouseInitProc = new ModuleMethod(frame, 30, null, 0);
    mouse$Click = new ModuleMethod(frame, 31, MOUSE_CLICK_NAME, 0);
    farmReplInitProc = new ModuleMethod(frame, 32, null, 0);
    farmInitProc = new ModuleMethod(frame, 33, null, 0);
    farm$Click = new ModuleMethod(frame, 34, FARM_CLICK_NAME, 0);
    horizontalArrangement2ReplInitProc = new ModuleMethod(frame, 35, null, 0);
    horizontalArrangement2InitProc = new ModuleMethod(frame, 36, null, 0);
    chicPReplInitProc = new ModuleMethod(frame, 37, null, 0);
    chicPInitProc = new ModuleMethod(frame, 38, null, 0);
    chic_p$Click = new ModuleMethod(frame, 39, CHIC_P_CLICK_NAME, 0);
    pigPReplInitProc = new ModuleMethod(frame, 40, null, 0);
    pigPInitProc = new ModuleMethod(frame, 41, null, 0);
    pig_p$Click = new ModuleMethod(frame, 42, PIG_P_CLICK_NAME, 0);
    cowReplInitProc = new ModuleMethod(frame, 43, null, 0);
    cowInitProc = new ModuleMethod(frame, 44, null, 0);
    cow$Click = new ModuleMethod(frame, 45, COW_CLICK_NAME, 0);
    zooReplInitProc = new ModuleMethod(frame, 46, null, 0);
    zooInitProc = new ModuleMethod(frame, 47, null, 0);
    zoo$Click = new ModuleMethod(frame, 48, ZOO_CLICK_NAME, 0);
    horizontalArrangement3ReplInitProc = new ModuleMethod(frame, 49, null, 0);
    horizontalArrangement3InitProc = new ModuleMethod(frame, 50, null, 0);
    lionReplInitProc = new ModuleMethod(frame, 51, null, 0);
    lionInitProc = new ModuleMethod(frame, 52, null, 0);
    lion$Click = new ModuleMethod(frame, 53, LION_CLICK_NAME, 0);
    elephReplInitProc = new ModuleMethod(frame, 54, null, 0);
    elephInitProc = new ModuleMethod(frame, 55, null, 0);
    eleph$Click = new ModuleMethod(frame, 56, ELEPH_CLICK_NAME, 0);
    monkeyReplInitProc = new ModuleMethod(frame, 57, null, 0);
    monkeyInitProc = new ModuleMethod(frame, 58, null, 0);
    monkey$Click = new ModuleMethod(frame, 59, MONKEY_CLICK_NAME, 0);
    exitReplInitProc = new ModuleMethod(frame, 60, null, 0);
    exitInitProc = new ModuleMethod(frame, 61, null, 0);
    exit$Click = new ModuleMethod(frame, 62, EXIT_CLICK_NAME, 0);
    playerReplInitProc = new ModuleMethod(frame, 63, null, 0);
    playerInitProc = new ModuleMethod(frame, 64, null, 0);
    textToSpeech1ReplInitProc = new ModuleMethod(frame, 65, null, 0);
    textToSpeech1InitProc = new ModuleMethod(frame, 66, null, 0);
  }

  static Object nullValueInit() {
    return null;
  }

  // In the REPL, components are created and configured at once; otherwise they are queued for $define
  public final void run(CallContext $ctx) throws Throwable {
    // $result is the consumer the caller installed; when entered through run() it is VoidConsumer,
    // so the values written below are discarded.
    Consumer $result = $ctx.consumer;
    ((Runnable) require.find("com.google.youngandroid.runtime")).run();
    // Each pass re-creates both environments and clears all four queues, so calling run again does
    // not leave earlier entries behind.
    $Stdebug$Mnform$St = Boolean.FALSE;
    // Both environment names come from the SCREEN1 symbol: the form environment is named Screen1
    // and the global one Screen1-global-vars.
    form$Mnenvironment = Environment.make(misc.symbol$To$String(SCREEN1).toString());
    FString globalVarsName = mstrings.stringAppend(misc.symbol$To$String(SCREEN1), "-global-vars");
    global$Mnvar$Mnenvironment = Environment.make(globalVarsName.toString());
    Screen1 = null;
    form$Mnname$Mnsymbol = SCREEN1;
    // The queues start empty here; $define adds the null-value global only after this method
    // returns.
    events$Mnto$Mnregister = LList.Empty;
    components$Mnto$Mncreate = LList.Empty;
    global$Mnvars$Mnto$Mncreate = LList.Empty;
    form$Mndo$Mnafter$Mncreation = LList.Empty;
    ((Runnable) require.find("com.google.youngandroid.runtime")).run();
    // Any flag value other than Boolean.FALSE takes the REPL path and sets the screen properties
    // now. Otherwise the same settings are wrapped in a Promise over screen1InitProc and forced in
    // $define before components exist.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.setAndCoerceProperty$Ex(SCREEN1, ABOUT_SCREEN, "Apka dla mojego synusia. Lov u, Daddy.", TEXT_TYPE);
      runtime.setAndCoerceProperty$Ex(SCREEN1, APP_NAME, "forSam", TEXT_TYPE);
      runtime.setAndCoerceProperty$Ex(SCREEN1, BACKGROUND_COLOR, SCREEN1_BACKGROUND_COLOR, NUMBER_TYPE);
      runtime.setAndCoerceProperty$Ex(SCREEN1, CLOSE_SCREEN_ANIMATION, "slidehorizontal", TEXT_TYPE);
      runtime.setAndCoerceProperty$Ex(SCREEN1, ICON, "V__0128.jpeg", TEXT_TYPE);
      runtime.setAndCoerceProperty$Ex(SCREEN1, OPEN_SCREEN_ANIMATION, "zoom", TEXT_TYPE);
      runtime.setAndCoerceProperty$Ex(SCREEN1, SCREEN_ORIENTATION, "portrait", TEXT_TYPE);
      Values.writeValues(runtime.setAndCoerceProperty$Ex(SCREEN1, TITLE, "Sam's animals", TEXT_TYPE), $result);
    } else {
      addToFormDoAfterCreation(new Promise(screen1InitProc));
    }
    // Each component block repeats three steps: create it in the REPL or queue its descriptor,
    // bind its Click handler under the component$Click symbol, and register the Click event either
    // directly or through events$Mnto$Mnregister.
    home = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // The first argument is the container; home sits on SCREEN1, while the three buttons after
      // HorizontalArrangement1 use that arrangement as their container.
      Values.writeValues(runtime.addComponentWithinRepl(SCREEN1, HOME_TYPE_REPL, HOME, homeReplInitProc), $result);
    } else {
      addToComponents(SCREEN1, HOME_TYPE, HOME, homeInitProc);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // Without this binding, a Click would still reach dispatchEvent, but lookupHandler would
      // find no procedure for it.
      runtime.addToCurrentFormEnvironment(HOME_CLICK_NAME, home$Click);
    } else {
      addToFormEnvironment(HOME_CLICK_NAME, home$Click);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // In the REPL, the event is registered against the current form held by the runtime rather
      // than against this instance.
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "home", "Click");
    } else {
      addToEvents(HOME, CLICK);
    }
    // HorizontalArrangement1 is queued before dog, cat and mouse, so during creation in $define it
    // already exists when their container is looked up.
    HorizontalArrangement1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(SCREEN1, HORIZONTAL_ARRANGEMENT1_TYPE_REPL, HORIZONTAL_ARRANGEMENT1, horizontalArrangement1ReplInitProc), $result);
    } else {
      addToComponents(SCREEN1, HORIZONTAL_ARRANGEMENT1_TYPE, HORIZONTAL_ARRANGEMENT1, horizontalArrangement1InitProc);
    }
    // dog, cat and mouse form the first row, inside HorizontalArrangement1.
    dog = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(HORIZONTAL_ARRANGEMENT1, DOG_TYPE_REPL, DOG, dogReplInitProc), $result);
    } else {
      addToComponents(HORIZONTAL_ARRANGEMENT1, DOG_TYPE, DOG, dogInitProc);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(DOG_CLICK_NAME, dog$Click);
    } else {
      addToFormEnvironment(DOG_CLICK_NAME, dog$Click);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "dog", "Click");
    } else {
      addToEvents(DOG, CLICK);
    }
    cat = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(HORIZONTAL_ARRANGEMENT1, CAT_TYPE_REPL, CAT, catReplInitProc), $result);
    } else {
      addToComponents(HORIZONTAL_ARRANGEMENT1, CAT_TYPE, CAT, catInitProc);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(CAT_CLICK_NAME, cat$Click);
    } else {
      addToFormEnvironment(CAT_CLICK_NAME, cat$Click);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "cat", "Click");
    } else {
      addToEvents(CAT, CLICK);
    }
    mouse = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(HORIZONTAL_ARRANGEMENT1, MOUSE_TYPE_REPL, MOUSE, mouseReplInitProc), $result);
    } else {
      addToComponents(HORIZONTAL_ARRANGEMENT1, MOUSE_TYPE, MOUSE, mouseInitProc);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(MOUSE_CLICK_NAME, mouse$Click);
    } else {
      addToFormEnvironment(MOUSE_CLICK_NAME, mouse$Click);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "mouse", "Click");
    } else {
      addToEvents(MOUSE, CLICK);
    }
    // farm sits directly on the screen between rows, like home and zoo.
    farm = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(SCREEN1, FARM_TYPE_REPL, FARM, farmReplInitProc), $result);
    } else {
      addToComponents(SCREEN1, FARM_TYPE, FARM, farmInitProc);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(FARM_CLICK_NAME, farm$Click);
    } else {
      addToFormEnvironment(FARM_CLICK_NAME, farm$Click);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "farm", "Click");
    } else {
      addToEvents(FARM, CLICK);
    }
    // The second row holds chic_p, pig_p and cow, so this arrangement must be queued before them.
    HorizontalArrangement2 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(SCREEN1, HORIZONTAL_ARRANGEMENT2_TYPE_REPL, HORIZONTAL_ARRANGEMENT2, horizontalArrangement2ReplInitProc), $result);
    } else {
      addToComponents(SCREEN1, HORIZONTAL_ARRANGEMENT2_TYPE, HORIZONTAL_ARRANGEMENT2, horizontalArrangement2InitProc);
    }
    chic_p = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(HORIZONTAL_ARRANGEMENT2, CHIC_P_TYPE_REPL, CHIC_P, chicPReplInitProc), $result);
    } else {
      addToComponents(HORIZONTAL_ARRANGEMENT2, CHIC_P_TYPE, CHIC_P, chicPInitProc);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(CHIC_P_CLICK_NAME, chic_p$Click);
    } else {
      addToFormEnvironment(CHIC_P_CLICK_NAME, chic_p$Click);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "chic_p", "Click");
    } else {
      addToEvents(CHIC_P, CLICK);
    }
    pig_p = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(HORIZONTAL_ARRANGEMENT2, PIG_P_TYPE_REPL, PIG_P, pigPReplInitProc), $result);
    } else {
      addToComponents(HORIZONTAL_ARRANGEMENT2, PIG_P_TYPE, PIG_P, pigPInitProc);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(PIG_P_CLICK_NAME, pig_p$Click);
    } else {
      addToFormEnvironment(PIG_P_CLICK_NAME, pig_p$Click);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "pig_p", "Click");
    } else {
      addToEvents(PIG_P, CLICK);
    }
    cow = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(HORIZONTAL_ARRANGEMENT2, COW_TYPE_REPL, COW, cowReplInitProc), $result);
    } else {
      addToComponents(HORIZONTAL_ARRANGEMENT2, COW_TYPE, COW, cowInitProc);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(COW_CLICK_NAME, cow$Click);
    } else {
      addToFormEnvironment(COW_CLICK_NAME, cow$Click);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "cow", "Click");
    } else {
      addToEvents(COW, CLICK);
    }
    zoo = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(SCREEN1, ZOO_TYPE_REPL, ZOO, zooReplInitProc), $result);
    } else {
      addToComponents(SCREEN1, ZOO_TYPE, ZOO, zooInitProc);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(ZOO_CLICK_NAME, zoo$Click);
    } else {
      addToFormEnvironment(ZOO_CLICK_NAME, zoo$Click);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "zoo", "Click");
    } else {
      addToEvents(ZOO, CLICK);
    }
    // The third row holds lion, eleph and monkey.
    HorizontalArrangement3 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(SCREEN1, HORIZONTAL_ARRANGEMENT3_TYPE_REPL, HORIZONTAL_ARRANGEMENT3, horizontalArrangement3ReplInitProc), $result);
    } else {
      addToComponents(SCREEN1, HORIZONTAL_ARRANGEMENT3_TYPE, HORIZONTAL_ARRANGEMENT3, horizontalArrangement3InitProc);
    }
    lion = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(HORIZONTAL_ARRANGEMENT3, LION_TYPE_REPL, LION, lionReplInitProc), $result);
    } else {
      addToComponents(HORIZONTAL_ARRANGEMENT3, LION_TYPE, LION, lionInitProc);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(LION_CLICK_NAME, lion$Click);
    } else {
      addToFormEnvironment(LION_CLICK_NAME, lion$Click);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "lion", "Click");
    } else {
      addToEvents(LION, CLICK);
    }
    eleph = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(HORIZONTAL_ARRANGEMENT3, ELEPH_TYPE_REPL, ELEPH, elephReplInitProc), $result);
    } else {
      addToComponents(HORIZONTAL_ARRANGEMENT3, ELEPH_TYPE, ELEPH, elephInitProc);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(ELEPH_CLICK_NAME, eleph$Click);
    } else {
      addToFormEnvironment(ELEPH_CLICK_NAME, eleph$Click);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "eleph", "Click");
    } else {
      addToEvents(ELEPH, CLICK);
    }
    monkey = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(HORIZONTAL_ARRANGEMENT3, MONKEY_TYPE_REPL, MONKEY, monkeyReplInitProc), $result);
    } else {
      addToComponents(HORIZONTAL_ARRANGEMENT3, MONKEY_TYPE, MONKEY, monkeyInitProc);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(MONKEY_CLICK_NAME, monkey$Click);
    } else {
      addToFormEnvironment(MONKEY_CLICK_NAME, monkey$Click);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "monkey", "Click");
    } else {
      addToEvents(MONKEY, CLICK);
    }
    // exit gets a Click handler like the buttons above, but its handler closes the application.
    exit = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(SCREEN1, EXIT_TYPE_REPL, EXIT, exitReplInitProc), $result);
    } else {
      addToComponents(SCREEN1, EXIT_TYPE, EXIT, exitInitProc);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(EXIT_CLICK_NAME, exit$Click);
    } else {
      addToFormEnvironment(EXIT_CLICK_NAME, exit$Click);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "exit", "Click");
    } else {
      addToEvents(EXIT, CLICK);
    }
    // player has no handler or event of its own; only the animal Click handlers drive it.
    player = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(SCREEN1, PLAYER_TYPE_REPL, PLAYER, playerReplInitProc), $result);
    } else {
      addToComponents(SCREEN1, PLAYER_TYPE, PLAYER, playerInitProc);
    }
    // TextToSpeech1 likewise gets no event; home, farm and zoo call its Speak method.
    TextToSpeech1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(SCREEN1, TEXT_TO_SPEECH1_TYPE_REPL, TEXT_TO_SPEECH1, textToSpeech1ReplInitProc), $result);
    } else {
      addToComponents(SCREEN1, TEXT_TO_SPEECH1_TYPE, TEXT_TO_SPEECH1, textToSpeech1InitProc);
    }
    // Called only after every component has been created or queued and every handler bound.
    runtime.initRuntime();
  }

  /**
   * Holds the same settings as the REPL branch of run; $define forces it through the
   * after-creation Promise, and it returns the result of the last setter, the Title.
   */
  static Object screen1Init() throws Throwable {
    runtime.setAndCoerceProperty$Ex(SCREEN1, ABOUT_SCREEN, "Apka dla mojego synusia. Lov u, Daddy.", TEXT_TYPE);
    runtime.setAndCoerceProperty$Ex(SCREEN1, APP_NAME, "forSam", TEXT_TYPE);
    runtime.setAndCoerceProperty$Ex(SCREEN1, BACKGROUND_COLOR, SCREEN1_BACKGROUND_COLOR, NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(SCREEN1, CLOSE_SCREEN_ANIMATION, "slidehorizontal", TEXT_TYPE);
    runtime.setAndCoerceProperty$Ex(SCREEN1, ICON, "V__0128.jpeg", TEXT_TYPE);
    runtime.setAndCoerceProperty$Ex(SCREEN1, OPEN_SCREEN_ANIMATION, "zoom", TEXT_TYPE);
    runtime.setAndCoerceProperty$Ex(SCREEN1, SCREEN_ORIENTATION, "portrait", TEXT_TYPE);
    return runtime.setAndCoerceProperty$Ex(SCREEN1, TITLE, "Sam's animals", TEXT_TYPE);
  }

  /**
   * Called by addComponentWithinRepl when the REPL creates home; homeInit holds identical settings
   * for the queued path, so a change to one must be mirrored in the other.
   */
  static Object homeReplInit() throws Throwable {
    runtime.setAndCoerceProperty$Ex(HOME, BACKGROUND_COLOR, HOME_BACKGROUND_COLOR, NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(HOME, FONT_BOLD, Boolean.TRUE, BOOLEAN_TYPE);
    runtime.setAndCoerceProperty$Ex(HOME, FONT_SIZE, HOME_FONT_SIZE, NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(HOME, FONT_TYPEFACE, ONE, NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(HOME, SHAPE, ONE, NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(HOME, TEXT_PROPERTY, "Animals in my house", TEXT_TYPE);
    runtime.setAndCoerceProperty$Ex(HOME, TEXT_COLOR, HOME_TEXT_COLOR, NUMBER_TYPE);
    return runtime.setAndCoerceProperty$Ex(HOME, WIDTH, FILL_PARENT, NUMBER_TYPE);
  }

  /**
   * Runs in $define only after every queued component has been constructed, so it may address any
   * component by symbol.
   */
  static Object homeInit() throws Throwable {
    runtime.setAndCoerceProperty$Ex(HOME, BACKGROUND_COLOR, HOME_BACKGROUND_COLOR, NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(HOME, FONT_BOLD, Boolean.TRUE, BOOLEAN_TYPE);
    runtime.setAndCoerceProperty$Ex(HOME, FONT_SIZE, HOME_FONT_SIZE, NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(HOME, FONT_TYPEFACE, ONE, NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(HOME, SHAPE, ONE, NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(HOME, TEXT_PROPERTY, "Animals in my house", TEXT_TYPE);
    runtime.setAndCoerceProperty$Ex(HOME, TEXT_COLOR, HOME_TEXT_COLOR, NUMBER_TYPE);
    return runtime.setAndCoerceProperty$Ex(HOME, WIDTH, FILL_PARENT, NUMBER_TYPE);
  }

  /**
   * Reads home's Text at click time and passes it as the only argument to TextToSpeech1.Speak, so
   * whatever the button shows when pressed is what gets spoken.
   */
  public Object home$Click() throws Throwable {
    // Handlers set the runtime's current form first, so the symbol lookups that follow resolve
    // against this screen.
    runtime.setThisForm();
    return runtime.callComponentMethod(TEXT_TO_SPEECH1, SPEAK, LList.list1(runtime.getProperty$1(HOME, TEXT_PROPERTY)), HOME_SPEAK_ARG_TYPES);
  }

  /**
   * Fills the screen width so the three buttons inside can share the row.
   */
  static Object horizontalArrangement1ReplInit() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(HORIZONTAL_ARRANGEMENT1, WIDTH, FILL_PARENT, NUMBER_TYPE);
  }

  static Object horizontalArrangement1Init() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(HORIZONTAL_ARRANGEMENT1, WIDTH, FILL_PARENT, NUMBER_TYPE);
  }

  /**
   * Among the picture buttons, only dog and cat also set Shape.
   */
  static Object dogReplInit() throws Throwable {
    runtime.setAndCoerceProperty$Ex(DOG, IMAGE, "dog5.png", TEXT_TYPE);
    runtime.setAndCoerceProperty$Ex(DOG, SHAPE, ONE, NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(DOG, WIDTH, FILL_PARENT, NUMBER_TYPE);
    return runtime.setAndCoerceProperty$Ex(DOG, HEIGHT, IMAGE_BUTTON_HEIGHT, NUMBER_TYPE);
  }

  static Object dogInit() throws Throwable {
    runtime.setAndCoerceProperty$Ex(DOG, IMAGE, "dog5.png", TEXT_TYPE);
    runtime.setAndCoerceProperty$Ex(DOG, SHAPE, ONE, NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(DOG, WIDTH, FILL_PARENT, NUMBER_TYPE);
    return runtime.setAndCoerceProperty$Ex(DOG, HEIGHT, IMAGE_BUTTON_HEIGHT, NUMBER_TYPE);
  }

  /**
   * All animal buttons share player, so each handler sets Source before Play; without that, a
   * click would replay whichever file the previous button loaded.
   */
  public Object dog$Click() throws Throwable {
    runtime.setThisForm();
    runtime.setAndCoerceProperty$Ex(PLAYER, SOURCE, "dog.mp3", TEXT_TYPE);
    // Play takes no arguments, so both the argument list and the type list are empty.
    return runtime.callComponentMethod(PLAYER, PLAY, LList.Empty, LList.Empty);
  }

  static Object catReplInit() throws Throwable {
    runtime.setAndCoerceProperty$Ex(CAT, IMAGE, "cat3.png", TEXT_TYPE);
    runtime.setAndCoerceProperty$Ex(CAT, SHAPE, ONE, NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(CAT, WIDTH, FILL_PARENT, NUMBER_TYPE);
    return runtime.setAndCoerceProperty$Ex(CAT, HEIGHT, IMAGE_BUTTON_HEIGHT, NUMBER_TYPE);
  }

  static Object catInit() throws Throwable {
    runtime.setAndCoerceProperty$Ex(CAT, IMAGE, "cat3.png", TEXT_TYPE);
    runtime.setAndCoerceProperty$Ex(CAT, SHAPE, ONE, NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(CAT, WIDTH, FILL_PARENT, NUMBER_TYPE);
    return runtime.setAndCoerceProperty$Ex(CAT, HEIGHT, IMAGE_BUTTON_HEIGHT, NUMBER_TYPE);
  }

  /**
   * Same pattern as dog$Click, with cat.mp3 as the Source.
   */
  public Object cat$Click() throws Throwable {
    runtime.setThisForm();
    runtime.setAndCoerceProperty$Ex(PLAYER, SOURCE, "cat.mp3", TEXT_TYPE);
    return runtime.callComponentMethod(PLAYER, PLAY, LList.Empty, LList.Empty);
  }

  /**
   * mouse sets only Image, Width and Height.
   */
  static Object mouseReplInit() throws Throwable {
    runtime.setAndCoerceProperty$Ex(MOUSE, IMAGE, "Mouse1.png", TEXT_TYPE);
    runtime.setAndCoerceProperty$Ex(MOUSE, WIDTH, FILL_PARENT, NUMBER_TYPE);
    return runtime.setAndCoerceProperty$Ex(MOUSE, HEIGHT, IMAGE_BUTTON_HEIGHT, NUMBER_TYPE);
  }

  static Object mouseInit() throws Throwable {
    runtime.setAndCoerceProperty$Ex(MOUSE, IMAGE, "Mouse1.png", TEXT_TYPE);
    runtime.setAndCoerceProperty$Ex(MOUSE, WIDTH, FILL_PARENT, NUMBER_TYPE);
    return runtime.setAndCoerceProperty$Ex(MOUSE, HEIGHT, IMAGE_BUTTON_HEIGHT, NUMBER_TYPE);
  }

  /**
   * Loads mouse.mp3 into the shared player, then plays it.
   */
  public Object mouse$Click() throws Throwable {
    runtime.setThisForm();
    runtime.setAndCoerceProperty$Ex(PLAYER, SOURCE, "mouse.mp3", TEXT_TYPE);
    return runtime.callComponentMethod(PLAYER, PLAY, LList.Empty, LList.Empty);
  }

  /**
   * Shares the headline layout with home and zoo: bold, size 24, typeface 1, shape 1, fill-parent
   * width, each with its own text and text colour.
   */
  static Object farmReplInit() throws Throwable {
    runtime.setAndCoerceProperty$Ex(FARM, BACKGROUND_COLOR, FARM_BACKGROUND_COLOR, NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(FARM, FONT_BOLD, Boolean.TRUE, BOOLEAN_TYPE);
    runtime.setAndCoerceProperty$Ex(FARM, FONT_SIZE, FARM_FONT_SIZE, NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(FARM, FONT_TYPEFACE, ONE, NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(FARM, SHAPE, ONE, NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(FARM, TEXT_PROPERTY, "Animals on my farm", TEXT_TYPE);
    runtime.setAndCoerceProperty$Ex(FARM, TEXT_COLOR, FARM_TEXT_COLOR, NUMBER_TYPE);
    return runtime.setAndCoerceProperty$Ex(FARM, WIDTH, FILL_PARENT, NUMBER_TYPE);
  }

  static Object farmInit() throws Throwable {
    runtime.setAndCoerceProperty$Ex(FARM, BACKGROUND_COLOR, FARM_BACKGROUND_COLOR, NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(FARM, FONT_BOLD, Boolean.TRUE, BOOLEAN_TYPE);
    runtime.setAndCoerceProperty$Ex(FARM, FONT_SIZE, FARM_FONT_SIZE, NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(FARM, FONT_TYPEFACE, ONE, NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(FARM, SHAPE, ONE, NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(FARM, TEXT_PROPERTY, "Animals on my farm", TEXT_TYPE);
    runtime.setAndCoerceProperty$Ex(FARM, TEXT_COLOR, FARM_TEXT_COLOR, NUMBER_TYPE);
    return runtime.setAndCoerceProperty$Ex(FARM, WIDTH, FILL_PARENT, NUMBER_TYPE);
  }

  /**
   * Speaks farm's Text as read at click time, with FARM_SPEAK_ARG_TYPES coercing the argument to
   * text.
   */
  public Object farm$Click() throws Throwable {
    runtime.setThisForm();
    return runtime.callComponentMethod(TEXT_TO_SPEECH1, SPEAK, LList.list1(runtime.getProperty$1(FARM, TEXT_PROPERTY)), FARM_SPEAK_ARG_TYPES);
  }

  static Object horizontalArrangement2ReplInit() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(HORIZONTAL_ARRANGEMENT2, WIDTH, FILL_PARENT, NUMBER_TYPE);
  }

  static Object horizontalArrangement2Init() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(HORIZONTAL_ARRANGEMENT2, WIDTH, FILL_PARENT, NUMBER_TYPE);
  }

  /**
   * Second-row picture button with the shared Height and fill-parent Width.
   */
  static Object chicPReplInit() throws Throwable {
    runtime.setAndCoerceProperty$Ex(CHIC_P, IMAGE, "chicken2.png", TEXT_TYPE);
    runtime.setAndCoerceProperty$Ex(CHIC_P, WIDTH, FILL_PARENT, NUMBER_TYPE);
    return runtime.setAndCoerceProperty$Ex(CHIC_P, HEIGHT, IMAGE_BUTTON_HEIGHT, NUMBER_TYPE);
  }

  static Object chicPInit() throws Throwable {
    runtime.setAndCoerceProperty$Ex(CHIC_P, IMAGE, "chicken2.png", TEXT_TYPE);
    runtime.setAndCoerceProperty$Ex(CHIC_P, WIDTH, FILL_PARENT, NUMBER_TYPE);
    return runtime.setAndCoerceProperty$Ex(CHIC_P, HEIGHT, IMAGE_BUTTON_HEIGHT, NUMBER_TYPE);
  }

  /**
   * Loads Chicken.mp3; the file name's capital letter differs from most of the other sound files,
   * so it must match the asset name exactly.
   */
  public Object chic_p$Click() throws Throwable {
    runtime.setThisForm();
    runtime.setAndCoerceProperty$Ex(PLAYER, SOURCE, "Chicken.mp3", TEXT_TYPE);
    return runtime.callComponentMethod(PLAYER, PLAY, LList.Empty, LList.Empty);
  }

  static Object pigPReplInit() throws Throwable {
    runtime.setAndCoerceProperty$Ex(PIG_P, IMAGE, "pig1.png", TEXT_TYPE);
    runtime.setAndCoerceProperty$Ex(PIG_P, WIDTH, FILL_PARENT, NUMBER_TYPE);
    return runtime.setAndCoerceProperty$Ex(PIG_P, HEIGHT, IMAGE_BUTTON_HEIGHT, NUMBER_TYPE);
  }

  static Object pigPInit() throws Throwable {
    runtime.setAndCoerceProperty$Ex(PIG_P, IMAGE, "pig1.png", TEXT_TYPE);
    runtime.setAndCoerceProperty$Ex(PIG_P, WIDTH, FILL_PARENT, NUMBER_TYPE);
    return runtime.setAndCoerceProperty$Ex(PIG_P, HEIGHT, IMAGE_BUTTON_HEIGHT, NUMBER_TYPE);
  }

  /**
   * Loads pig.mp3 into the shared player, then plays it.
   */
  public Object pig_p$Click() throws Throwable {
    runtime.setThisForm();
    runtime.setAndCoerceProperty$Ex(PLAYER, SOURCE, "pig.mp3", TEXT_TYPE);
    return runtime.callComponentMethod(PLAYER, PLAY, LList.Empty, LList.Empty);
  }

  static Object cowReplInit() throws Throwable {
    runtime.setAndCoerceProperty$Ex(COW, IMAGE, "cow1.png", TEXT_TYPE);
    runtime.setAndCoerceProperty$Ex(COW, WIDTH, FILL_PARENT, NUMBER_TYPE);
    return runtime.setAndCoerceProperty$Ex(COW, HEIGHT, IMAGE_BUTTON_HEIGHT, NUMBER_TYPE);
  }

  static Object cowInit() throws Throwable {
    runtime.setAndCoerceProperty$Ex(COW, IMAGE, "cow1.png", TEXT_TYPE);
    runtime.setAndCoerceProperty$Ex(COW, WIDTH, FILL_PARENT, NUMBER_TYPE);
    return runtime.setAndCoerceProperty$Ex(COW, HEIGHT, IMAGE_BUTTON_HEIGHT, NUMBER_TYPE);
  }

  /**
   * Loads Cow.mp3 into the shared player, then plays it.
   */
  public Object cow$Click() throws Throwable {
    runtime.setThisForm();
    runtime.setAndCoerceProperty$Ex(PLAYER, SOURCE, "Cow.mp3", TEXT_TYPE);
    return runtime.callComponentMethod(PLAYER, PLAY, LList.Empty, LList.Empty);
  }

  static Object zooReplInit() throws Throwable {
    runtime.setAndCoerceProperty$Ex(ZOO, BACKGROUND_COLOR, ZOO_BACKGROUND_COLOR, NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(ZOO, FONT_BOLD, Boolean.TRUE, BOOLEAN_TYPE);
    runtime.setAndCoerceProperty$Ex(ZOO, FONT_SIZE, ZOO_FONT_SIZE, NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(ZOO, FONT_TYPEFACE, ONE, NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(ZOO, SHAPE, ONE, NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(ZOO, TEXT_PROPERTY, "Animals in my zoo", TEXT_TYPE);
    runtime.setAndCoerceProperty$Ex(ZOO, TEXT_COLOR, ZOO_TEXT_COLOR, NUMBER_TYPE);
    return runtime.setAndCoerceProperty$Ex(ZOO, WIDTH, FILL_PARENT, NUMBER_TYPE);
  }

  static Object zooInit() throws Throwable {
    runtime.setAndCoerceProperty$Ex(ZOO, BACKGROUND_COLOR, ZOO_BACKGROUND_COLOR, NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(ZOO, FONT_BOLD, Boolean.TRUE, BOOLEAN_TYPE);
    runtime.setAndCoerceProperty$Ex(ZOO, FONT_SIZE, ZOO_FONT_SIZE, NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(ZOO, FONT_TYPEFACE, ONE, NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(ZOO, SHAPE, ONE, NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(ZOO, TEXT_PROPERTY, "Animals in my zoo", TEXT_TYPE);
    runtime.setAndCoerceProperty$Ex(ZOO, TEXT_COLOR, ZOO_TEXT_COLOR, NUMBER_TYPE);
    return runtime.setAndCoerceProperty$Ex(ZOO, WIDTH, FILL_PARENT, NUMBER_TYPE);
  }

  /**
   * Speaks zoo's current Text through TextToSpeech1.
   */
  public Object zoo$Click() throws Throwable {
    runtime.setThisForm();
    return runtime.callComponentMethod(TEXT_TO_SPEECH1, SPEAK, LList.list1(runtime.getProperty$1(ZOO, TEXT_PROPERTY)), ZOO_SPEAK_ARG_TYPES);
  }

  static Object horizontalArrangement3ReplInit() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(HORIZONTAL_ARRANGEMENT3, WIDTH, FILL_PARENT, NUMBER_TYPE);
  }

  static Object horizontalArrangement3Init() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(HORIZONTAL_ARRANGEMENT3, WIDTH, FILL_PARENT, NUMBER_TYPE);
  }

  static Object lionReplInit() throws Throwable {
    runtime.setAndCoerceProperty$Ex(LION, IMAGE, "lion2.png", TEXT_TYPE);
    runtime.setAndCoerceProperty$Ex(LION, WIDTH, FILL_PARENT, NUMBER_TYPE);
    return runtime.setAndCoerceProperty$Ex(LION, HEIGHT, IMAGE_BUTTON_HEIGHT, NUMBER_TYPE);
  }

  static Object lionInit() throws Throwable {
    runtime.setAndCoerceProperty$Ex(LION, IMAGE, "lion2.png", TEXT_TYPE);
    runtime.setAndCoerceProperty$Ex(LION, WIDTH, FILL_PARENT, NUMBER_TYPE);
    return runtime.setAndCoerceProperty$Ex(LION, HEIGHT, IMAGE_BUTTON_HEIGHT, NUMBER_TYPE);
  }

  /**
   * Loads lion.mp3 into the shared player, then plays it.
   */
  public Object lion$Click() throws Throwable {
    runtime.setThisForm();
    runtime.setAndCoerceProperty$Ex(PLAYER, SOURCE, "lion.mp3", TEXT_TYPE);
    return runtime.callComponentMethod(PLAYER, PLAY, LList.Empty, LList.Empty);
  }

  static Object elephReplInit() throws Throwable {
    runtime.setAndCoerceProperty$Ex(ELEPH, IMAGE, "eleph1.png", TEXT_TYPE);
    runtime.setAndCoerceProperty$Ex(ELEPH, WIDTH, FILL_PARENT, NUMBER_TYPE);
    return runtime.setAndCoerceProperty$Ex(ELEPH, HEIGHT, IMAGE_BUTTON_HEIGHT, NUMBER_TYPE);
  }

  static Object elephInit() throws Throwable {
    runtime.setAndCoerceProperty$Ex(ELEPH, IMAGE, "eleph1.png", TEXT_TYPE);
    runtime.setAndCoerceProperty$Ex(ELEPH, WIDTH, FILL_PARENT, NUMBER_TYPE);
    return runtime.setAndCoerceProperty$Ex(ELEPH, HEIGHT, IMAGE_BUTTON_HEIGHT, NUMBER_TYPE);
  }

  /**
   * The sound file name here differs from the picture name eleph1.png, so each must be changed
   * separately.
   */
  public Object eleph$Click() throws Throwable {
    runtime.setThisForm();
    runtime.setAndCoerceProperty$Ex(PLAYER, SOURCE, "elephant1.mp3", TEXT_TYPE);
    return runtime.callComponentMethod(PLAYER, PLAY, LList.Empty, LList.Empty);
  }

  static Object monkeyReplInit() throws Throwable {
    runtime.setAndCoerceProperty$Ex(MONKEY, IMAGE, "monkey1.png", TEXT_TYPE);
    runtime.setAndCoerceProperty$Ex(MONKEY, WIDTH, FILL_PARENT, NUMBER_TYPE);
    return runtime.setAndCoerceProperty$Ex(MONKEY, HEIGHT, IMAGE_BUTTON_HEIGHT, NUMBER_TYPE);
  }

  static Object monkeyInit() throws Throwable {
    runtime.setAndCoerceProperty$Ex(MONKEY, IMAGE, "monkey1.png", TEXT_TYPE);
    runtime.setAndCoerceProperty$Ex(MONKEY, WIDTH, FILL_PARENT, NUMBER_TYPE);
    return runtime.setAndCoerceProperty$Ex(MONKEY, HEIGHT, IMAGE_BUTTON_HEIGHT, NUMBER_TYPE);
  }

  /**
   * Loads monkey.mp3 into the shared player, then plays it.
   */
  public Object monkey$Click() throws Throwable {
    runtime.setThisForm();
    runtime.setAndCoerceProperty$Ex(PLAYER, SOURCE, "monkey.mp3", TEXT_TYPE);
    return runtime.callComponentMethod(PLAYER, PLAY, LList.Empty, LList.Empty);
  }

  /**
   * Unlike the three headline buttons, exit sets no FontSize.
   */
  static Object exitReplInit() throws Throwable {
    runtime.setAndCoerceProperty$Ex(EXIT, BACKGROUND_COLOR, EXIT_BACKGROUND_COLOR, NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(EXIT, FONT_BOLD, Boolean.TRUE, BOOLEAN_TYPE);
    runtime.setAndCoerceProperty$Ex(EXIT, FONT_TYPEFACE, ONE, NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(EXIT, SHAPE, ONE, NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(EXIT, TEXT_PROPERTY, "I'm tired...", TEXT_TYPE);
    runtime.setAndCoerceProperty$Ex(EXIT, TEXT_COLOR, EXIT_TEXT_COLOR, NUMBER_TYPE);
    return runtime.setAndCoerceProperty$Ex(EXIT, WIDTH, FILL_PARENT, NUMBER_TYPE);
  }

  static Object exitInit() throws Throwable {
    runtime.setAndCoerceProperty$Ex(EXIT, BACKGROUND_COLOR, EXIT_BACKGROUND_COLOR, NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(EXIT, FONT_BOLD, Boolean.TRUE, BOOLEAN_TYPE);
    runtime.setAndCoerceProperty$Ex(EXIT, FONT_TYPEFACE, ONE, NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(EXIT, SHAPE, ONE, NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(EXIT, TEXT_PROPERTY, "I'm tired...", TEXT_TYPE);
    runtime.setAndCoerceProperty$Ex(EXIT, TEXT_COLOR, EXIT_TEXT_COLOR, NUMBER_TYPE);
    return runtime.setAndCoerceProperty$Ex(EXIT, WIDTH, FILL_PARENT, NUMBER_TYPE);
  }

  /**
   * Calls the runtime's close-application primitive with no arguments and no argument types.
   */
  public Object exit$Click() throws Throwable {
    runtime.setThisForm();
    return runtime.callYailPrimitive(runtime.close$Mnapplication, LList.Empty, LList.Empty, "close application");
  }

  /**
   * player starts with dog.mp3 as its Source, and every animal handler overwrites it before
   * playing.
   */
  static Object playerReplInit() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(PLAYER, SOURCE, "dog.mp3", TEXT_TYPE);
  }

  static Object playerInit() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(PLAYER, SOURCE, "dog.mp3", TEXT_TYPE);
  }

  /**
   * Sets Country before Language on the text-to-speech component.
   */
  static Object textToSpeech1ReplInit() throws Throwable {
    runtime.setAndCoerceProperty$Ex(TEXT_TO_SPEECH1, COUNTRY, "USA", TEXT_TYPE);
    return runtime.setAndCoerceProperty$Ex(TEXT_TO_SPEECH1, LANGUAGE, "eng", TEXT_TYPE);
  }

  static Object textToSpeech1Init() throws Throwable {
    runtime.setAndCoerceProperty$Ex(TEXT_TO_SPEECH1, COUNTRY, "USA", TEXT_TYPE);
    return runtime.setAndCoerceProperty$Ex(TEXT_TO_SPEECH1, LANGUAGE, "eng", TEXT_TYPE);
  }

  public void androidLogForm(Object message) {
  }

  /**
   * Builds the log message on every call, then binds name to object, replacing any earlier value
   * under that symbol.
   */
  public void addToFormEnvironment(Symbol name, Object object) {
    androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", name, form$Mnenvironment, object));
    form$Mnenvironment.put(name, object);
  }

  /**
   * Returns defaultValue both when the environment has not been created yet and when the name is
   * unbound; for example, looking up dog before $define constructs it yields FALSE.
   */
  public Object lookupInFormEnvironment(Symbol name, Object defaultValue) {
    boolean bound = form$Mnenvironment != null && form$Mnenvironment.isBound(name);
    return bound ? form$Mnenvironment.get(name) : defaultValue;
  }

  /**
   * Defaults to Boolean.FALSE, which is the result dispatchEvent and the container lookup in
   * $define see when a name is missing.
   */
  public Object lookupInFormEnvironment(Symbol name) {
    return lookupInFormEnvironment(name, Boolean.FALSE);
  }

  /**
   * Reads form$Mnenvironment without a null check, so run(CallContext) must have created the
   * environment first.
   */
  public boolean isBoundInFormEnvironment(Symbol name) {
    return form$Mnenvironment.isBound(name);
  }

  public void addToGlobalVarEnvironment(Symbol name, Object object) {
    androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", name, global$Mnvar$Mnenvironment, object));
    global$Mnvar$Mnenvironment.put(name, object);
  }

  /**
   * Each entry is a pair of component name and event name. After home and then dog are queued, the
   * list reads ((dog . Click) (home . Click)).
   */
  public void addToEvents(Object componentName, Object eventName) {
    events$Mnto$Mnregister = lists.cons(lists.cons(componentName, eventName), events$Mnto$Mnregister);
  }

  /**
   * Queues a four-element descriptor of container, type, name and init thunk, which $define reads
   * with car, cadr, caddr and cadddr.
   */
  public void addToComponents(Object containerName, Object componentType, Object componentName, Object initThunk) {
    components$Mnto$Mncreate = lists.cons(LList.list4(containerName, componentType, componentName, initThunk), components$Mnto$Mncreate);
  }

  /**
   * Queues a two-element entry of variable symbol and value thunk; $define applies the thunk and
   * binds the result.
   */
  public void addToGlobalVars(Object var, Object valueThunk) {
    global$Mnvars$Mnto$Mncreate = lists.cons(LList.list2(var, valueThunk), global$Mnvars$Mnto$Mncreate);
  }

  /**
   * Queued thunks are forced in $define in the order they were added, once the list has been
   * reversed.
   */
  public void addToFormDoAfterCreation(Object thunk) {
    form$Mndo$Mnafter$Mncreation = lists.cons(thunk, form$Mndo$Mnafter$Mncreation);
  }

  /**
   * A null error is passed on as null rather than being converted to text.
   */
  public void sendError(Object error) {
    RetValManager.sendError(error == null ? null : error.toString());
  }

  /**
   * ex must be a Throwable; anything else fails the cast, and that failure leaves through rethrow.
   */
  public void processException(Object ex) {
    try {
      ReplApplication.reportError((Throwable) ex);
      // Gets the message by fetching the getMessage part of ex and applying it with no arguments.
      Object message = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(ex, GET_MESSAGE));
      // Uses the error type for YailRuntimeError and the label Runtime Error for anything else,
      // and offers End Application as the dialog's button text.
      RuntimeErrorAlert.alert(this, message == null ? null : message.toString(),
          ex instanceof YailRuntimeError ? ((YailRuntimeError) ex).getErrorType() : "Runtime Error", "End Application");
    } catch (Throwable undeclared) {
      throw rethrow(undeclared);
    }
  }

  /**
   * Delivers an event only when registeredComponentName is bound to the very object that fired it;
   * returns true only when the handler ran without throwing.
   */
  @Override
  public boolean dispatchEvent(Component componentObject, String registeredComponentName, String eventName, Object[] args) {
    boolean result = false;
    // misc.string$To$Symbol gives the interned symbol, so it matches the constants the component
    // was bound under.
    SimpleSymbol componentNameSymbol = misc.string$To$Symbol(registeredComponentName);
    // An unbound name causes the delegation to be unregistered, so later events from that name are
    // no longer routed here; the method then returns false.
    if (isBoundInFormEnvironment(componentNameSymbol)) {
      // Identity test: if another object is now bound under the same name, the event is ignored
      // and not unregistered.
      if (lookupInFormEnvironment(componentNameSymbol) == componentObject) {
        Object handler = lookupHandler(registeredComponentName, eventName);
        try {
          // The handler is applied to args as a list; the Click handlers here take no parameters,
          // so a Click has to arrive with an empty argument array.
          Scheme.apply.apply2(handler, LList.makeList(args, 0));
          result = true;
        } catch (Throwable ex) {
          androidLogForm(ex.getMessage());
          ex.printStackTrace();
          processException(ex);
        }
      }
    } else {
      EventDispatcher.unregisterEventForDelegation(this, registeredComponentName, eventName);
    }
    return result;
  }

  /**
   * Null names become null strings before EventDispatcher.makeFullEventName builds the handler
   * key; when that key is unbound the result is Boolean.FALSE.
   */
  public Object lookupHandler(Object componentName, Object eventName) {
    String componentId = (componentName == null) ? null : componentName.toString();
    String eventId = (eventName == null) ? null : eventName.toString();
    return lookupInFormEnvironment(misc.string$To$Symbol(EventDispatcher.makeFullEventName(componentId, eventId)));
  }

  /**
   * Drains the queues built by run in this order: events, globals, after-creation promises,
   * construction, property thunks, then callInitialize.
   */
  @Override
  public void $define() {
    try {
      // Sets Scheme as the default language before the module body runs.
      Language.setDefaults(Scheme.getInstance());
      try {
        // An Exception from run is logged and reported, and setup then continues with whatever was
        // queued before the failure.
        run();
      } catch (Exception ex) {
        androidLogForm(ex.getMessage());
        processException(ex);
      }
      // Only from this point does the static Screen1 refer to this instance.
      Screen1 = this;
      // Binding SCREEN1 to this form before construction lets descriptors whose container is
      // SCREEN1 resolve to the form itself.
      addToFormEnvironment(SCREEN1, this);
      // The event list is not reversed, so events are registered in reverse of the order they were
      // queued; each pair's car and cdr are turned into strings.
      for (Object rest = events$Mnto$Mnregister; rest != LList.Empty; rest = ((Pair) rest).getCdr()) {
        Object eventInfo = ((Pair) rest).getCar();
        Object componentId = lists.car.apply1(eventInfo);
        Object eventId = lists.cdr.apply1(eventInfo);
        EventDispatcher.registerEventForDelegation(this, componentId == null ? null : componentId.toString(),
            eventId == null ? null : eventId.toString());
      }
      try {
        // The null-value global is added after run, so it goes through the same reversal and
        // binding as any queued global.
        addToGlobalVars(THE_NULL_VALUE, nullValueInitProc);
        for (Object rest = lists.reverse(global$Mnvars$Mnto$Mncreate); rest != LList.Empty; rest = ((Pair) rest).getCdr()) {
          Object varVal = ((Pair) rest).getCar();
          Object var = lists.car.apply1(varVal);
          Object valThunk = lists.cadr.apply1(varVal);
          // Each value thunk is applied once, and its result is bound in the global variable
          // environment.
          addToGlobalVarEnvironment((Symbol) var, Scheme.applyToArgs.apply1(valThunk));
        }
        // Forcing these first means the screen properties from screen1Init are applied before any
        // component is constructed.
        for (Object rest = lists.reverse(form$Mndo$Mnafter$Mncreation); rest != LList.Empty; rest = ((Pair) rest).getCdr()) {
          misc.force(((Pair) rest).getCar());
        }
        // Reversed once and reused by three passes, so construction, property setting and
        // initialization all follow queue order: home, HorizontalArrangement1, dog, and so on.
        LList componentDescriptors = lists.reverse(components$Mnto$Mncreate);
        for (Object rest = componentDescriptors; rest != LList.Empty; rest = ((Pair) rest).getCdr()) {
          Object componentInfo = ((Pair) rest).getCar();
          Object componentName = lists.caddr.apply1(componentInfo);
          Object componentType = lists.cadr.apply1(componentInfo);
          // The container must already be bound; a child queued before its arrangement would
          // receive Boolean.FALSE as its container here.
          Object container = lookupInFormEnvironment((Symbol) lists.car.apply1(componentInfo));
          // Constructs the class named by the type string, passing the container to its
          // constructor.
          Object component = Invoke.make.apply2(componentType, container);
          // Stores the component in the public field whose name matches the component symbol.
          SlotSet.setField.apply3(this, componentName, component);
          // Binding the component makes it visible to dispatchEvent's identity check and to later
          // container lookups.
          addToFormEnvironment((Symbol) componentName, component);
        }
        // Runs in a separate pass so that every component exists before any property thunk
        // addresses one by symbol.
        for (Object rest = componentDescriptors; rest != LList.Empty; rest = ((Pair) rest).getCdr()) {
          Object componentInfo = ((Pair) rest).getCar();
          Object initThunk = lists.cadddr.apply1(componentInfo);
          // Boolean.FALSE would mean no thunk; every descriptor queued by run carries a
          // ModuleMethod.
          if (initThunk != Boolean.FALSE) {
            Scheme.applyToArgs.apply1(initThunk);
          }
        }
        // Third pass: each component is read back from its field and passed to callInitialize only
        // after all property thunks have run.
        for (Object rest = componentDescriptors; rest != LList.Empty; rest = ((Pair) rest).getCdr()) {
          Object componentInfo = ((Pair) rest).getCar();
          Object componentName = lists.caddr.apply1(componentInfo);
          callInitialize(SlotGet.field.apply2(this, componentName));
        }
        return;
      } catch (YailRuntimeError ex) {
        processException(ex);
      }
    } catch (Throwable undeclared) {
      throw rethrow(undeclared);
    }
  }

  // Concatenates the names of the given symbols into a new symbol
  public static SimpleSymbol symbolAppend(Object... argsArray) throws Throwable {
    // Collects symbol names into a list in reverse, then reverses it in place. For a and bc the
    // list is first ("bc" "a"), then ("a" "bc"), joined to "abc" and returned as the symbol abc.
    // An argument that is not a Symbol fails the cast.
    LList symbols = LList.makeList(argsArray, 0);
    LList names = LList.Empty;
    for (Object rest = symbols; rest != LList.Empty; rest = ((Pair) rest).getCdr()) {
      Object symbol = ((Pair) rest).getCar();
      names = Pair.make(misc.symbol$To$String((Symbol) symbol), names);
    }
    LList ordered = LList.reverseInPlace(names);
    // Arrays.copyOf retypes the Object array as CharSequence[] so it can be passed to
    // mstrings.stringAppend as varargs.
    FString joined = mstrings.stringAppend(Arrays.copyOf(ordered.toArray(), ordered.size(), CharSequence[].class));
    return misc.string$To$Symbol(joined);
  }

  /**
   * Swaps in VoidConsumer so output written during run(CallContext) is discarded, records any
   * throwable, and hands it to ModuleBody.runCleanup together with the saved consumer.
   */
  @Override
  public void run() {
    CallContext context = CallContext.getInstance();
    Consumer consumer = context.consumer;
    context.consumer = VoidConsumer.instance;
    Throwable failure;
    try {
      run(context);
      failure = null;
    } catch (Throwable ex) {
      failure = ex;
    }
    ModuleBody.runCleanup(context, failure, consumer);
  }

  /**
   * Throws any Throwable without declaring it; the RuntimeException return type lets callers write
   * throw rethrow(e), so the compiler treats that path as ending.
   */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The cast is unchecked and erased, so the original object is thrown unchanged and this method
    // never returns.
    throw (T) thrown;
  }
}
