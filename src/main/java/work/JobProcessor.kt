/* WorkManager's processor and start/stop token under the names the decompiled code uses. */
package work

typealias JobProcessor = androidx.work.impl.Processor

typealias RunToken = androidx.work.impl.StartStopToken
