/*
 * Marks the fragment component that ProductFragment injects itself from: BaseInjectedFragment casts its
 * generated component to this before reading the providers (the fragment component implements it).
 */
package app.productpage;

public interface ProductFragmentInjector {
}
