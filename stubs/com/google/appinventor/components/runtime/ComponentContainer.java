// Stand-in for App Inventor's component runtime, which no registry serves: only what this app
// calls.
package com.google.appinventor.components.runtime;

import android.view.View;

/**
 * A component that other components are made in: the form or an arrangement.
 */
public interface ComponentContainer extends Component {
  Form $form();

  /**
   * Shows a child's view after the children made before it.
   */
  void $add(View view);
}
