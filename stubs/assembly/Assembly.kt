/* Four parts, two modules and a configuration put together (ObjectHolder.create). Written from that caller. */
package assembly

import config.Config
import parts.Part

interface Module

class Assembly(
    val first: Part,
    val second: Part,
    val third: Part,
    val fourth: Part,
    val firstModule: Module,
    val secondModule: Module,
    val config: Config,
)
