/*
 * Stand-in (MoEngage SDK): the log messages of the SDK's file manager; [kind] 0 creates the base
 * folder, 1 finds it existing, 2 a folder check failed.
 */
package filelog

class FileLogMessage(private val kind: Int, private val fileManager: Any?) : () -> String {
    override fun invoke(): String = "Core_FileManager " + when (kind) {
        0 -> "init() : creating base folder"
        1 -> "init() : base folder exists"
        else -> "isTableExist() : failed"
    }
}
