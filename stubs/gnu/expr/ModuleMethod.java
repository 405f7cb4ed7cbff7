// Stand-in for the ModuleMethod of the older Kawa that Screen1 was compiled against; Kawa 3.1.1 no
// longer has it.
package gnu.expr;

import gnu.mapping.ProcedureN;

/**
 * A procedure of a compiled module: applied with any number of arguments, it hands the call to its
 * module, which runs the body for its selector.
 */
public class ModuleMethod extends ProcedureN {
  /**
   * A module whose procedures are ModuleMethods.
   */
  public interface Module {
    Object applyN(ModuleMethod method, Object[] args) throws Throwable;
  }

  private final ModuleBody module;
  public final int selector;
  private final int numArgs;

  /**
   * numArgs packs the arity as min | (max << 12).
   */
  public ModuleMethod(ModuleBody module, int selector, Object name, int numArgs) {
    super(name == null ? null : name.toString());
    this.module = module;
    this.selector = selector;
    this.numArgs = numArgs;
  }

  @Override
  public int numArgs() {
    return numArgs;
  }

  @Override
  public Object applyN(Object[] args) throws Throwable {
    // All calls go to applyN here; Kawa's routes zero to four arguments to ModuleBody's
    // apply0–apply4.
    return ((Module) module).applyN(this, args);
  }
}
