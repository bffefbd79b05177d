/*
 * Stand-in (an unidentified library whose lambda R8 merged into app.bundle.DispatchLambda, kind 18):
 * the block that fills a fresh config.Config.
 */
package setup

import config.Config

fun interface ConfigInitializer {
    operator fun invoke(config: Config)
}
