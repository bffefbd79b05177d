/*
 * Empty marker interface; the account injection casts its resolved component to it.
 */
package app.account;

public interface NavigationHost {
}
