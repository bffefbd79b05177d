/*
 * Lazily builds folder-check log text prefixed by holder.third: type 0 reports creating the
 * base folder, 1 that it exists, and any other value the directory check.
 */
package core.storage

import app.core2.AppHelper
import kotlin.jvm.internal.Lambda

class FolderLogMessage(
    @JvmField val type: Int,
    @JvmField val holder: AppHelper
) : Lambda<Any>(0), Function0<Any> {

    override fun invoke(): Any = when (type) {
        0 -> "${holder.third} createBaseFolderIfRequired() : Creating base folder"
        1 -> "${holder.third} createBaseFolderIfRequired() : Folder exists"
        else -> "${holder.third} doesDirectoryExists() : "
    }
}
