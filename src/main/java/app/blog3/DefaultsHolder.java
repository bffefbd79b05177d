/*
 * Holds two zero-valued int constants and one shared v0.c_2 instance.
 */
package app.blog3;

public abstract class DefaultsHolder {
  public static final int unsetFlagA = 0;

  public static final int unsetFlagB = 0;

  public static final v0.c_2 defaultOptions = new v0.c_2(new ComposableSlot(0), false, -730980718);
}
