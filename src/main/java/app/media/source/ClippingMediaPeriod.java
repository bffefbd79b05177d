/*
 * Clips a child media period at endUs, where Long.MIN_VALUE means no clip end. Most calls pass
 * through to the child, but buffered and next-load positions at or past endUs are reported as
 * Long.MIN_VALUE, and the streams handed out are ClippingSampleStream wrappers that read this
 * object's endUs and pending discontinuity. prepare must run first, because it stores the callback
 * that the child's onPrepared and continue-loading events are forwarded to, with this period as
 * the source.
 */
package app.media.source;

import app.helpers.SeekParameters;
import app.trackselection.TrackSelection;
import app.util.Assertions;
import app.util.Util;

public final class ClippingMediaPeriod implements MediaPeriod, MediaPeriodCallback {
    public final long endUs;
    public MediaPeriodCallback callback;
    public final ExtractorOutput mediaPeriod;
    public ClippingSampleStream[] sampleStreams;
    /**
     * Starts at 0 and is set to the sentinel -9223372036854775807L by selectTracks and seekToUs;
     * while it holds any other value, the wrapped streams read nothing and readDiscontinuity
     * reports it once.
     */
    public long pendingInitialDiscontinuityPositionUs;

    @Override
    public final void discardBuffer(long positionUs) {
    }

    @Override
    public final void maybeThrowPrepareError() {
        this.mediaPeriod.maybeThrowError();
    }

    @Override
    public final void reevaluateBuffer(long positionUs) {
        this.mediaPeriod.reevaluateBuffer(positionUs);
    }

    @Override
    public final AuxData getTrackGroups() {
        return this.mediaPeriod.getTrackGroups();
    }

    @Override
    public final long getBufferedPositionUs() {
        long bufferedPositionUs = this.mediaPeriod.getBufferedPositionUs();
        if (bufferedPositionUs != Long.MIN_VALUE) {
            // A child position at or past the clip end reads as Long.MIN_VALUE, the same value
            // passed through when the child reports it itself; with endUs 10000000, a position of
            // 12000000 becomes Long.MIN_VALUE.
            long endUs = this.endUs;
            if (endUs == Long.MIN_VALUE || bufferedPositionUs < endUs) {
                return bufferedPositionUs;
            }
        }
        return Long.MIN_VALUE;
    }

    @Override
    public final long getNextLoadPositionUs() {
        long nextLoadPositionUs = this.mediaPeriod.getNextLoadPositionUs();
        if (nextLoadPositionUs != Long.MIN_VALUE) {
            long endUs = this.endUs;
            if (endUs == Long.MIN_VALUE || nextLoadPositionUs < endUs) {
                return nextLoadPositionUs;
            }
        }
        return Long.MIN_VALUE;
    }

    @Override
    public final void onContinueLoadingRequested(MediaPeriod source) {
        this.callback.onContinueLoadingRequested(this);
    }

    @Override
    public final void onPrepared(MediaPeriod source) {
        this.callback.onPrepared(this);
    }

    public ClippingMediaPeriod(ExtractorOutput extractorOutput, long endUs) {
        this.mediaPeriod = extractorOutput;
        this.sampleStreams = new ClippingSampleStream[0];
        this.pendingInitialDiscontinuityPositionUs = 0L;
        this.endUs = endUs;
    }

    @Override
    public final void prepare(MediaPeriodCallback mediaPeriodCallback, long positionUs) {
        this.callback = mediaPeriodCallback;
        this.mediaPeriod.prepare(this, positionUs);
    }

    @Override
    public final long selectTracks(TrackSelection[] selections, boolean[] mayRetainStreamFlags, SampleStream[] sampleStreamArr, boolean[] streamResetFlags, long positionUs) {
        long selectTracks;
        boolean z;
        // Unwraps the incoming wrappers into child streams; every non-null entry must be a
        // ClippingSampleStream or the cast throws, and the child call can replace entries of
        // childStreams in place.
        this.sampleStreams = new ClippingSampleStream[sampleStreamArr.length];
        SampleStream[] childStreams = new SampleStream[sampleStreamArr.length];
        for (int i = 0; i < sampleStreamArr.length; i++) {
            ClippingSampleStream[] clippingSampleStreamArr = this.sampleStreams;
            ClippingSampleStream clippingSampleStream = (ClippingSampleStream) sampleStreamArr[i];
            clippingSampleStreamArr[i] = clippingSampleStream;
            childStreams[i] = clippingSampleStream != null ? clippingSampleStream.childStream : null;
        }
        selectTracks = this.mediaPeriod.selectTracks(selections, mayRetainStreamFlags, childStreams, streamResetFlags, positionUs);
        this.pendingInitialDiscontinuityPositionUs = -9223372036854775807L;
        // The returned position must equal the request or lie between 0 and endUs; anything else
        // fails checkArgument.
        if (selectTracks != positionUs) {
            if (selectTracks >= 0) {
                long endUs = this.endUs;
                z = endUs == Long.MIN_VALUE || selectTracks <= endUs;
            } else {
                z = false;
            }
        } else {
            z = true;
        }
        Assertions.checkArgument(z);
        // Rewraps the child's streams: a null child clears the slot, a new or changed child gets a
        // fresh wrapper, and an unchanged one keeps its wrapper and therefore its sentEos state.
        // The results are written back into the caller's array.
        for (int i2 = 0; i2 < sampleStreamArr.length; i2++) {
            SampleStream sampleStream = childStreams[i2];
            if (sampleStream == null) {
                this.sampleStreams[i2] = null;
            } else if (sampleStreamArr[i2] == null || this.sampleStreams[i2].childStream != sampleStream) {
                this.sampleStreams[i2] = new ClippingSampleStream(this, sampleStream);
            }
            sampleStreamArr[i2] = this.sampleStreams[i2];
        }
        return selectTracks;
    }

    @Override
    public final boolean continueLoading(long positionUs) {
        return this.mediaPeriod.continueLoading(positionUs);
    }

    @Override
    public final long seekToUs(long positionUs) {
        boolean z = true;
        // Clearing sentEos lets streams that had hit the clip end deliver samples again after a
        // seek back.
        this.pendingInitialDiscontinuityPositionUs = -9223372036854775807L;
        for (ClippingSampleStream clippingSampleStream : this.sampleStreams) {
            if (clippingSampleStream != null) {
                clippingSampleStream.sentEos = false;
            }
        }
        long seekToUs = this.mediaPeriod.seekToUs(positionUs);
        // As in selectTracks, the child's result must match the request or stay within 0 to endUs.
        if (seekToUs != positionUs && (seekToUs < 0 || (this.endUs != Long.MIN_VALUE && seekToUs > this.endUs))) {
            z = false;
        }
        Assertions.checkArgument(z);
        return seekToUs;
    }

    @Override
    public final long readDiscontinuity() {
        long pendingUs = this.pendingInitialDiscontinuityPositionUs;
        if (pendingUs != -9223372036854775807L) {
            this.pendingInitialDiscontinuityPositionUs = -9223372036854775807L;
            // Calls this method again with the field now cleared, so the child is asked; the
            // child's discontinuity wins, and the pending one is returned only if the child has
            // none.
            long readDiscontinuity = readDiscontinuity();
            return readDiscontinuity != -9223372036854775807L ? readDiscontinuity : pendingUs;
        }
        long readDiscontinuity2 = this.mediaPeriod.readDiscontinuity();
        if (readDiscontinuity2 == -9223372036854775807L) {
            return -9223372036854775807L;
        }
        boolean z = true;
        Assertions.checkArgument(readDiscontinuity2 >= 0);
        long endUs = this.endUs;
        if (!(endUs == Long.MIN_VALUE || readDiscontinuity2 <= endUs)) {
            z = false;
        }
        Assertions.checkArgument(z);
        return readDiscontinuity2;
    }

    @Override
    public final long getAdjustedSeekPositionUs(long positionUs, SeekParameters seekParameters) {
        if (positionUs == 0) {
            return 0;
        }
        // Limits the before tolerance to 0..positionUs and the after tolerance to 0..endUs minus
        // positionUs, so the adjusted seek stays inside the clip. With positionUs 8000000, endUs
        // 10000000 and tolerances of 9000000 and 5000000, they become 8000000 and 2000000, and
        // only such a change builds a new SeekParameters.
        long constrainValue = Util.constrainValue(seekParameters.toleranceBeforeUs, 0, positionUs);
        long toleranceAfterUs = seekParameters.toleranceAfterUs;
        long endUs = this.endUs;
        long constrainValue2 = Util.constrainValue(toleranceAfterUs, 0, endUs == Long.MIN_VALUE ? Long.MAX_VALUE : endUs - positionUs);
        if (!(constrainValue == seekParameters.toleranceBeforeUs && constrainValue2 == seekParameters.toleranceAfterUs)) {
            seekParameters = new SeekParameters(constrainValue, constrainValue2);
        }
        return this.mediaPeriod.getAdjustedSeekPositionUs(positionUs, seekParameters);
    }
}
