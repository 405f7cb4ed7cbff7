// Stand-in for App Inventor's YAIL runtime, which no registry serves: only what this app calls.
package com.google.youngandroid;

import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import gnu.expr.ModuleBody;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotGet;
import gnu.kawa.reflect.SlotSet;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.mapping.Procedure;
import gnu.mapping.Procedure0;
import gnu.mapping.Values;
import kawa.lib.numbers;
import kawa.standard.Scheme;

/**
 * The runtime that a form's code calls: it sets and reads properties and calls methods of
 * components, coercing values to the types given (text, number, boolean), and keeps the form that
 * it acts on.
 */
public class runtime extends ModuleBody implements Runnable {
  /**
   * Boolean.FALSE in a built app, as here.
   */
  public static Object $Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.FALSE;
  public static Object $Stthis$Mnform$St;

  /**
   * Closes the application by finishing the active form.
   */
  public static final Procedure close$Mnapplication = new Procedure0("close-application") {
    @Override
    public Object apply0() {
      ((Form) $Stthis$Mnform$St).finish();
      return Values.empty;
    }
  };

  public static void initRuntime() {
    setThisForm();
  }

  public static void setThisForm() {
    $Stthis$Mnform$St = Form.activeForm;
  }

  public static Object setAndCoerceProperty$Ex(Object component, Object property, Object value, Object type) throws Throwable {
    Object coerced = coerce(value, type);
    if (coerced == null) {
      throw new YailRuntimeError("Cannot set " + property + " of " + component + " to " + value + ": " + type + " is needed",
          "Setting " + property);
    }
    return Invoke.invoke.apply3(lookupComponent(component), property.toString(), coerced);
  }

  public static Object getProperty$1(Object component, Object property) throws Throwable {
    return Invoke.invoke.apply2(lookupComponent(component), property.toString());
  }

  public static Object callComponentMethod(Object component, Object method, Object args, Object types) throws Throwable {
    return Scheme.apply.apply4(Invoke.invoke, lookupComponent(component), method.toString(), coerceArgs(args, types, method));
  }

  public static Object callYailPrimitive(Object procedure, Object args, Object types, Object name) throws Throwable {
    return Scheme.apply.apply2(procedure, coerceArgs(args, types, name));
  }

  public static Object addToCurrentFormEnvironment(Object name, Object value) throws Throwable {
    return Scheme.applyToArgs.apply3(SlotGet.field.apply2($Stthis$Mnform$St, "add$Mnto$Mnform$Mnenvironment"), name, value);
  }

  /**
   * Makes a component in the active form at once, as $define does, and sets its properties.
   */
  public static Object addComponentWithinRepl(Object containerName, Object type, Object name, Object initThunk) throws Throwable {
    Object component = Invoke.make.apply2(type, lookupComponent(containerName));
    SlotSet.setField.apply3($Stthis$Mnform$St, name, component);
    addToCurrentFormEnvironment(name, component);
    return Scheme.applyToArgs.apply1(initThunk);
  }

  // A component given by name is looked up in the active form's environment.
  private static Object lookupComponent(Object component) throws Throwable {
    if (component instanceof Component) {
      return component;
    }
    Object found = Scheme.applyToArgs.apply2(SlotGet.field.apply2($Stthis$Mnform$St, "lookup$Mnin$Mnform$Mnenvironment"), component);
    if (!(found instanceof Component)) {
      throw new YailRuntimeError("No component named " + component, "Finding " + component);
    }
    return found;
  }

  private static LList coerceArgs(Object args, Object types, Object caller) {
    Object[] coerced = ((LList) args).toArray();
    Object type = types;
    for (int i = 0; i < coerced.length; i++, type = ((Pair) type).getCdr()) {
      Object argType = ((Pair) type).getCar();
      Object value = coerce(coerced[i], argType);
      if (value == null) {
        throw new YailRuntimeError("Cannot call " + caller + " with " + coerced[i] + ": " + argType + " is needed", "Calling " + caller);
      }
      coerced[i] = value;
    }
    return LList.makeList(coerced, 0);
  }

  /**
   * Returns null for a value that is not of the type.
   */
  private static Object coerce(Object value, Object type) {
    switch (type.toString()) {
      case "text":
        // Only text and numbers count as text here, whereas App Inventor turns any value, booleans
        // and lists among them, into a string.
        return value instanceof CharSequence || value instanceof Number ? value.toString() : null;
      case "number":
        Object number = value instanceof CharSequence ? numbers.string$To$Number((CharSequence) value) : value;
        return number instanceof Number ? number : null;
      case "boolean":
        return value instanceof Boolean ? value : null;
      default:
        // Every other type, component and list among them, lets the value through unchecked here,
        // unlike App Inventor, which coerces or refuses it.
        return value;
    }
  }
}
