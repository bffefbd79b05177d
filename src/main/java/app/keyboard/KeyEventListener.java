/*
 * Input listener contract with two key hooks, pre and main, each returning a boolean.
 */
package app.keyboard;

import input.InputListener;

import android.view.KeyEvent;

public interface KeyEventListener extends InputListener {
    boolean onPreKeyEvent(KeyEvent keyEvent);
    boolean onKeyEvent(KeyEvent keyEvent);
}
