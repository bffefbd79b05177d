/*
 * The base type of app.keyboard.KeyEventListener (the key input callbacks onPreKeyEvent and
 * onKeyEvent); the tree uses it only as that supertype, so it declares nothing of its own.
 */
package input;

public interface InputListener {
}
