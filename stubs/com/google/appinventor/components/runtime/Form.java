// Stand-in for App Inventor's component runtime, which no registry serves: only what this app
// calls.
package com.google.appinventor.components.runtime;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;

/**
 * A screen: an activity that shows its components one under another. Its options menu shows the
 * text that AboutScreen set.
 */
public abstract class Form extends Activity implements ComponentContainer, HandlesEventDispatching {
  /**
   * The form that was created last, which the runtime acts on.
   */
  public static Form activeForm;

  private static final String ABOUT_THIS_APPLICATION = "About this Application";

  private LinearLayout layout;
  private String aboutScreen;
  // This stand-in has no launcher icon of its own and no other screens to animate to, so these are
  // only kept.
  private String appName;
  private String icon;
  private String openScreenAnimation;
  private String closeScreenAnimation;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    layout = new LinearLayout(this);
    layout.setOrientation(LinearLayout.VERTICAL);
    setContentView(layout);
    activeForm = this;
    $define();
  }

  /**
   * Creates the form's components and sets their properties.
   */
  public abstract void $define();

  /**
   * Runs a component's Initialize, once all components of the form have their properties.
   * Components here have none.
   */
  public void callInitialize(Object component) {
  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    // This stub's menu has only the About item; App Inventor's Form also adds an item that stops
    // the application.
    menu.add(ABOUT_THIS_APPLICATION);
    return super.onCreateOptionsMenu(menu);
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    new AlertDialog.Builder(this)
        .setTitle(ABOUT_THIS_APPLICATION)
        .setMessage(aboutScreen)
        .setPositiveButton("OK", null)
        .show();
    return true;
  }

  @Override
  public Form $form() {
    return this;
  }

  @Override
  public void $add(View view) {
    layout.addView(view);
  }

  public void AboutScreen(String text) {
    aboutScreen = text;
  }

  public void AppName(String name) {
    appName = name;
  }

  public void BackgroundColor(int argb) {
    layout.setBackgroundColor(argb);
  }

  public void CloseScreenAnimation(String animation) {
    closeScreenAnimation = animation;
  }

  public void Icon(String path) {
    icon = path;
  }

  public void OpenScreenAnimation(String animation) {
    openScreenAnimation = animation;
  }

  public void ScreenOrientation(String orientation) {
    // Only portrait and landscape are read here; App Inventor's Form also honours values such as
    // sensor and user, which become unspecified in this stub.
    setRequestedOrientation("portrait".equals(orientation) ? ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        : "landscape".equals(orientation) ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        : ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
  }

  public void Title(String title) {
    setTitle(title);
  }
}
