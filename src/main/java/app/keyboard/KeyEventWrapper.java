/*
 * The key event KeyEventHandler hands to its callbacks: the platform KeyEvent, wrapped once per call
 * (Compose UI's KeyEvent is an inline class over the same object, which Java cannot construct).
 * Written from its one user; nothing reads it yet.
 */
package app.keyboard;

import android.view.KeyEvent;

public final class KeyEventWrapper {
    public final KeyEvent nativeKeyEvent;

    public KeyEventWrapper(KeyEvent nativeKeyEvent) {
        this.nativeKeyEvent = nativeKeyEvent;
    }
}
