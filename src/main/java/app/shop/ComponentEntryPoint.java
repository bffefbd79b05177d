/*
 * Marks the fragment component that ShopFragment injects itself from: InjectableFragment casts its
 * generated component to this before reading the providers (the fragment component implements it).
 */
package app.shop;

public interface ComponentEntryPoint {
}
