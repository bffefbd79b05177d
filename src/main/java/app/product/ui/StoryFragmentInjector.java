/*
 * Marks the fragment component that StoryFragment injects itself from: InjectableFragment casts its
 * generated component to this before reading the providers (the fragment component implements it).
 */
package app.product.ui;

public interface StoryFragmentInjector {
}
