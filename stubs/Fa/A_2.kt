/* Bridge (MoEngage SDK, minified name; obfuscated-names.md): SdkInstance, d = its logger. */
package Fa

import app.core.SdkInstance
import logging.Logger

typealias A_2 = SdkInstance

val SdkInstance.d: Logger get() = logger
