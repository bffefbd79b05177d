/*
 * Stand-in (MoEngage SDK, under the name the controller's lazy provider uses): a helper of the
 * instance's controller, built on first use.
 */
package core.internal

import app.core.SdkInstance

class ProductCellComposables(val sdkInstance: SdkInstance)
