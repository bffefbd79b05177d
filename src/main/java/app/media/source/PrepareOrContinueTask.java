/*
 * Runs one of two jobs for an ExtractorOutput, chosen by taskType: a nonzero type forwards a
 * continue-loading request unless the output is released, and 0 tries to finish preparation.
 * Preparation needs built sample queues, a seek map and a format on every queue; if any is
 * missing, the task just returns and a later run retries.
 */
package app.media.source;

import app.core.ConditionVariable;
import androidx.media3.extractor.SeekMap;
import app.helpers.Format;
import app.tracking.AttentiveTracker;
import androidx.media3.common.MimeTypes;

public final class PrepareOrContinueTask implements Runnable {
    public final int taskType;
    public final ExtractorOutput period;

    public PrepareOrContinueTask(ExtractorOutput extractorOutput, int taskType) {
        this.taskType = taskType;
        this.period = extractorOutput;
    }

    @Override
    public final void run() {
        Format format;
        int i = this.taskType;
        if (i != 0) {
            ExtractorOutput output = this.period;
            // A released output gets no callback, so no request reaches a discarded period.
            if (!output.released) {
                MediaPeriodCallback callback = output.callback;
                callback.onContinueLoadingRequested(output);
            }
        } else {
            ExtractorOutput output2 = this.period;
            SeekMap seekMap = output2.seekMap;
            if (!output2.released && !output2.prepared && output2.sampleQueuesBuilt) {
                if (seekMap != null) {
                    TrackOutputImpl[] trackOutputs = output2.sampleQueues;
                    int length = trackOutputs.length;
                    int i2 = 0;
                    while (true) {
                        if (i2 < length) {
                            // Wait until every track has a format.
                            TabBarDotView queue = trackOutputs[i2].queue;
                            synchronized (queue) {
                                // A queue still flagged formatRequired counts as having no format,
                                // even if upstreamFormat is set.
                                if (queue.formatRequired) {
                                    format = null;
                                } else {
                                    format = queue.upstreamFormat;
                                }
                            }
                            if (format == null) {
                                return;
                            }
                            i2++;
                        } else {
                            // Closing loadCondition blocks the extraction loop, which waits while
                            // isOpen is false, before the track state is built.
                            ConditionVariable loadCondition = output2.loadCondition;
                            synchronized (loadCondition) {
                                loadCondition.isOpen = false;
                            }
                            // Formats are read again under each queue's lock; the first loop has
                            // already shown that each one is non-null.
                            int length2 = output2.sampleQueues.length;
                            CellScope[] trackGroups = new CellScope[length2];
                            boolean[] trackIsAudioVideoFlags = new boolean[length2];
                            output2.durationUs = seekMap.getDurationUs();
                            for (int i3 = 0; i3 < length2; i3++) {
                                TabBarDotView queue2 = output2.sampleQueues[i3].queue;
                                synchronized (queue2) {
                                    format = queue2.formatRequired ? null : queue2.upstreamFormat;
                                }
                                trackGroups[i3] = new CellScope(format);
                                String mimeType = format.sampleMimeType;
                                // A track whose MIME type maps to video or audio is flagged and
                                // marks the output as having audio or video tracks; other tracks
                                // leave both unset.
                                boolean equals = MimeTypes.isVideo(mimeType);
                                if (equals || MimeTypes.isAudio(mimeType)) {
                                    trackIsAudioVideoFlags[i3] = true;
                                    output2.haveAudioVideoTracks = true | output2.haveAudioVideoTracks;
                                }
                            }
                            // dataType is 1 when either the byte length or the seek map's duration
                            // is known, and 7 only when both are unknown.
                            if (output2.length != -1 || seekMap.getDurationUs() != -9223372036854775807L) {
                                output2.dataType = 1;
                            } else {
                                output2.dataType = 7;
                            }
                            output2.trackState = new AttentiveTracker(seekMap, new AuxData(trackGroups), trackIsAudioVideoFlags);
                            output2.prepared = true;
                            SourceInfoListener listener = output2.listener;
                            long durationUs = output2.durationUs;
                            boolean isSeekable = seekMap.isSeekable();
                            // An unknown duration falls back to the listener's current
                            // timelineDurationUs, and onSourceInfoRefreshed fires only if the
                            // duration or seekability changes, so a repeat with equal values is
                            // dropped.
                            if (durationUs == -9223372036854775807L) {
                                durationUs = listener.timelineDurationUs;
                            }
                            if (listener.timelineDurationUs != durationUs || listener.timelineIsSeekable != isSeekable) {
                                listener.onSourceInfoRefreshed(durationUs, isSeekable);
                            }
                            // onPrepared comes last, after prepared is set and trackState is
                            // built, so the callback sees complete track groups.
                            MediaPeriodCallback callback2 = output2.callback;
                            callback2.onPrepared(output2);
                            return;
                        }
                    }
                } else {
                    return;
                }
            } else {
                return;
            }
        }
    }
}
