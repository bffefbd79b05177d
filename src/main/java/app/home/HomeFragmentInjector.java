/*
 * Marks the fragment component that HomeFragment injects itself from: HiltFragment casts its
 * generated component to this before reading the providers (the fragment component implements it).
 */
package app.home;

public interface HomeFragmentInjector {
}
