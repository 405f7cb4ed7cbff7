// Stand-in for App Inventor's component runtime, which no registry serves: only what this app
// calls.
package com.google.appinventor.components.runtime;

import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.widget.TextView;
import java.io.IOException;
import java.io.InputStream;

/**
 * A button with text or an image from the app's assets. A tap raises its Click event.
 */
public class Button extends ViewComponent {
  private static final int SHAPE_ROUNDED = 1;
  private static final float ROUNDED_CORNER_RADIUS = 20;
  private static final Typeface[] TYPEFACES = {Typeface.DEFAULT, Typeface.SANS_SERIF, Typeface.SERIF, Typeface.MONOSPACE};

  private final TextView button;
  private int backgroundColor;
  private int shape;
  private Drawable image;
  private boolean bold;
  private int typeface;

  public Button(ComponentContainer container) {
    super(container, new android.widget.Button(container.$form()));
    button = (TextView) view;
    button.setAllCaps(false);
    button.setOnClickListener(clicked -> EventDispatcher.dispatchEvent(this, "Click"));
  }

  public void BackgroundColor(int argb) {
    backgroundColor = argb;
    updateBackground();
  }

  public void FontBold(boolean bold) {
    this.bold = bold;
    updateFont();
  }

  public void FontSize(float size) {
    button.setTextSize(size);
  }

  /**
   * 0 default, 1 sans serif, 2 serif, 3 monospace.
   */
  public void FontTypeface(int typeface) {
    this.typeface = typeface;
    updateFont();
  }

  public void Image(String path) throws IOException {
    try (InputStream in = form.getAssets().open(path)) {
      image = Drawable.createFromStream(in, path);
    }
    updateBackground();
  }

  /**
   * 0 default, 1 rounded.
   */
  public void Shape(int shape) {
    this.shape = shape;
    updateBackground();
  }

  public String Text() {
    return button.getText().toString();
  }

  public void Text(String text) {
    button.setText(text);
  }

  public void TextColor(int argb) {
    button.setTextColor(argb);
  }

  private void updateFont() {
    button.setTypeface(TYPEFACES[typeface], bold ? Typeface.BOLD : Typeface.NORMAL);
  }

  // An image covers the button. Otherwise it is drawn in its colour and shape.
  private void updateBackground() {
    if (image != null) {
      button.setBackground(image);
      return;
    }
    GradientDrawable background = new GradientDrawable();
    background.setColor(backgroundColor);
    // Only shape 1 gets rounded corners here; App Inventor's Button also draws 2 as rectangular
    // and 3 as oval, which this stub gives square corners.
    background.setCornerRadius(shape == SHAPE_ROUNDED ? ROUNDED_CORNER_RADIUS : 0);
    button.setBackground(background);
  }
}
