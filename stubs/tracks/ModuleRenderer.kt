/*
 * Stand-in (media extractor internals): hands out track ids of a transport stream; generateNewId
 * must be called before trackId and formatId are read, which checkInitialized verifies.
 */
package tracks

interface ModuleRenderer {
    fun generateNewId()
    fun checkInitialized()
    val trackId: Int
    val formatId: String
}
