// Stand-in for App Inventor's component runtime, which no registry serves: only what this app
// calls.
package com.google.appinventor.components.runtime;

/**
 * A component of a form, visible or not.
 */
public interface Component {
}
