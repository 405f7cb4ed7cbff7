// Stand-in for App Inventor's component runtime, which no registry serves: only what this app
// calls.
package com.google.appinventor.components.runtime;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

/**
 * A component shown as an Android view in its container.
 */
public abstract class ViewComponent implements Component {
  public final View view;
  protected final Form form;

  protected ViewComponent(ComponentContainer container, View view) {
    this.view = view;
    form = container.$form();
    container.$add(view);
  }

  public void Width(int width) {
    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) view.getLayoutParams();
    params.width = length(width, LinearLayout.HORIZONTAL, params);
    view.setLayoutParams(params);
  }

  public void Height(int height) {
    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) view.getLayoutParams();
    params.height = length(height, LinearLayout.VERTICAL, params);
    view.setLayoutParams(params);
  }

  /**
   * -1 is automatic and other values are pixels. -2 fills the parent, shared with the other
   * components that fill it along its direction.
   */
  private int length(int value, int direction, LinearLayout.LayoutParams params) {
    if (value != -2) {
      // Values of -1000 and below, which App Inventor reads as percentages, come back unchanged
      // here.
      return value == -1 ? ViewGroup.LayoutParams.WRAP_CONTENT : value;
    }
    if (((LinearLayout) view.getParent()).getOrientation() != direction) {
      return ViewGroup.LayoutParams.MATCH_PARENT;
    }
    params.weight = 1;
    return 0;
  }
}
