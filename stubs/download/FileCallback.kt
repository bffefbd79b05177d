/*
 * Bridge (Facebook SDK): the downloader of on-device model files (FileDownloadTask) and its callback,
 * whose onComplete the decompiled code writes as onFile.
 */
package download

import java.io.File

typealias FileDownloadTask = com.facebook.appevents.internal.FileDownloadTask

interface FileCallback : com.facebook.appevents.internal.FileDownloadTask.Callback {
    fun onFile(file: File)

    override fun onComplete(file: File) = onFile(file)
}
