/*
 * Callback with two actions, playRotation and reset; RotateIconCallback implements it by rotating
 * an icon.
 */
package app.ui;

public interface ActionCallback {

    void playRotation();

    void reset();

}
