/*
 * Marks the app-wide component as the one that MainApplication takes its fields from.
 */
package appcomponents

interface MainApplicationInjector
