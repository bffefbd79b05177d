/*
 * Marks the fragment component that ProductBundleFragment injects itself from: InjectableFragment casts its
 * generated component to this before reading the providers (the fragment component implements it).
 */
package app.bundle;

public interface InjectableFragmentInjector {
}
