/*
 * Carries out each call of a Screen1 procedure object by switching on the ModuleMethod's selector,
 * so one applyN serves every procedure and the selector alone decides what runs. Instance
 * procedures go to $main: the form-environment helpers, $define and each button's Click handler.
 * Each component's ReplInit and Init thunks are static on Screen1 and need no instance. $main must
 * be set before any instance selector is applied. Results pass straight back to the caller, and
 * only the void cases leave the switch.
 */
package valvadex.ai_m_kelniarz.forJJ_checkpoint1;

import com.google.appinventor.components.runtime.Component;
import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.Symbol;
import gnu.mapping.Values;

/**
 * The frame runs the bodies of Screen1's procedures: each ModuleMethod's selector picks what runs on
 * $main or among Screen1's static thunks. A procedure whose Java method returns nothing gives
 * Values.empty.
 */
public class Screen1$frame extends ModuleBody implements ModuleMethod.Module {
  /**
   * The Screen1 instance that the instance selectors call. While it is null those cases throw
   * NullPointerException, but the static thunks (for example selector 17, screen1Init) still run.
   */
  public Screen1 $main;

  @Override
  public Object applyN(ModuleMethod method, Object[] args) throws Throwable {
    switch (method.selector) {
      case 1:
        $main.androidLogForm(args[0]);
        break;
      case 2:
        $main.addToFormEnvironment((Symbol) args[0], args[1]);
        break;
      // With three or more arguments the two-argument branch runs and the rest are ignored; with
      // none, reading args[0] throws.
      case 3:
        // lookup-in-form-environment takes one or two arguments.
        return args.length == 1 ? $main.lookupInFormEnvironment((Symbol) args[0])
            : $main.lookupInFormEnvironment((Symbol) args[0], args[1]);
      case 5:
        return $main.isBoundInFormEnvironment((Symbol) args[0]);
      case 6:
        $main.addToGlobalVarEnvironment((Symbol) args[0], args[1]);
        break;
      case 7:
        $main.addToEvents(args[0], args[1]);
        break;
      case 8:
        $main.addToComponents(args[0], args[1], args[2], args[3]);
        break;
      case 9:
        $main.addToGlobalVars(args[0], args[1]);
        break;
      case 10:
        $main.addToFormDoAfterCreation(args[0]);
        break;
      case 11:
        $main.sendError(args[0]);
        break;
      case 12:
        $main.processException(args[0]);
        break;
      case 13:
        // The event's own arguments come as one Object[] in the fourth slot, not spread over args.
        return $main.dispatchEvent((Component) args[0], (String) args[1], (String) args[2], (Object[]) args[3]);
      case 14:
        return $main.lookupHandler(args[0], args[1]);
      case 15:
        return Screen1.nullValueInit();
      case 16:
        $main.$define();
        break;
      case 17:
        return Screen1.screen1Init();
      case 18:
        return Screen1.homeReplInit();
      case 19:
        return Screen1.homeInit();
      case 20:
        return $main.home$Click();
      case 21:
        return Screen1.horizontalArrangement1ReplInit();
      case 22:
        return Screen1.horizontalArrangement1Init();
      case 23:
        return Screen1.dogReplInit();
      case 24:
        return Screen1.dogInit();
      case 25:
        return $main.dog$Click();
      case 26:
        return Screen1.catReplInit();
      case 27:
        return Screen1.catInit();
      case 28:
        return $main.cat$Click();
      case 29:
        return Screen1.mouseReplInit();
      case 30:
        return Screen1.mouseInit();
      case 31:
        return $main.mouse$Click();
      case 32:
        return Screen1.farmReplInit();
      case 33:
        return Screen1.farmInit();
      case 34:
        return $main.farm$Click();
      case 35:
        return Screen1.horizontalArrangement2ReplInit();
      case 36:
        return Screen1.horizontalArrangement2Init();
      case 37:
        return Screen1.chicPReplInit();
      case 38:
        return Screen1.chicPInit();
      case 39:
        return $main.chic_p$Click();
      case 40:
        return Screen1.pigPReplInit();
      case 41:
        return Screen1.pigPInit();
      case 42:
        return $main.pig_p$Click();
      case 43:
        return Screen1.cowReplInit();
      case 44:
        return Screen1.cowInit();
      case 45:
        return $main.cow$Click();
      case 46:
        return Screen1.zooReplInit();
      case 47:
        return Screen1.zooInit();
      case 48:
        return $main.zoo$Click();
      case 49:
        return Screen1.horizontalArrangement3ReplInit();
      case 50:
        return Screen1.horizontalArrangement3Init();
      case 51:
        return Screen1.lionReplInit();
      case 52:
        return Screen1.lionInit();
      case 53:
        return $main.lion$Click();
      case 54:
        return Screen1.elephReplInit();
      case 55:
        return Screen1.elephInit();
      case 56:
        return $main.eleph$Click();
      case 57:
        return Screen1.monkeyReplInit();
      case 58:
        return Screen1.monkeyInit();
      case 59:
        return $main.monkey$Click();
      case 60:
        return Screen1.exitReplInit();
      case 61:
        return Screen1.exitInit();
      case 62:
        return $main.exit$Click();
      case 63:
        return Screen1.playerReplInit();
      case 64:
        return Screen1.playerInit();
      case 65:
        return Screen1.textToSpeech1ReplInit();
      case 66:
        return Screen1.textToSpeech1Init();
      default:
        // Only the selectors listed reach a procedure; any other, 4 included, ends here instead of
        // returning a value.
        throw new IllegalArgumentException("No procedure has selector " + method.selector);
    }
    // Reached only by the break of a void case; every returning case leaves the method before
    // this.
    return Values.empty;
  }
}
