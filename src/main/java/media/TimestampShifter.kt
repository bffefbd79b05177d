/* media3's timestamp adjuster under the name the decompiled seekers use. */
package media

typealias TimestampShifter = androidx.media3.common.util.TimestampAdjuster
