/*
 * Marker interface with no members; BaseHiltFragment casts its generated component to it before
 * casting on to FragmentComponent.
 */
package app.webview;

public interface ComponentHolder {
}
