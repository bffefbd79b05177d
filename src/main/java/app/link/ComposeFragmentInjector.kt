/*
 * Marks the fragment component that ComposeFragment injects itself from: ComposeFragment casts its
 * generated component to this before reading the providers (the fragment component implements it).
 */
package app.link

interface ComposeFragmentInjector
