/*
 * A bound read-only property reference (app.focus.PropertyGetter), under the name the decompiled
 * lazy grid of app/helpers/AppHelpers.kt creates it with.
 */
package reflection

typealias BoundPropertyReference = app.focus.PropertyGetter
