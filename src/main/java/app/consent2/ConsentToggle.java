/*
 * Holds one mutable enabled flag, false until set.
 */
package app.consent2;

public final class ConsentToggle {

    public boolean enabled;
}
