/*
 * A four-argument callback of the home screen: the media gallery and web view actions the module
 * pages raise (HomeActionAdapter), and the suspending combine steps of HomeViewModel's flows.
 */
package app.tracking;

import kotlin.jvm.functions.Function4;

public interface ChangeTracker extends Function4<Object, Object, Object, Object, Object> {
}
