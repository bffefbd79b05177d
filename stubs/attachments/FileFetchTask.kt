/*
 * Stand-in (Zendesk support SDK internals): the task that resolves picked attachment URIs to files
 * through its resolver.
 */
package attachments

import android.net.Uri
import java.io.File

class FileFetchTask(@JvmField val resolver: FileResolver)

/** Resolves content URIs to local files. */
fun interface FileResolver {
    fun fetchFilesFromUris(uris: List<Uri>?): List<File>
}
