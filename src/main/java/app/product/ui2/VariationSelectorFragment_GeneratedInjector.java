/*
 * Marks the fragment component that VariationSelectorFragment injects itself from: InjectableFragment casts its
 * generated component to this before reading the providers (the fragment component implements it).
 */
package app.product.ui2;

public interface VariationSelectorFragment_GeneratedInjector {
}
