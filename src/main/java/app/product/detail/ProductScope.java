/*
 * Marks the fragment component that OccasionsFragment injects itself from: InjectedStoryFragment casts its
 * generated component to this before reading the providers (the fragment component implements it).
 */
package app.product.detail;

public interface ProductScope {
}
