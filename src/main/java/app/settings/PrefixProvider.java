/*
 * Declares a single accessor that supplies a prefix string to its callers.
 */
package app.settings;

public interface PrefixProvider {
    String getPrefix();
}
