/*
 * Loads one URI into an extractor in passes. Each pass of load opens the data source at the saved
 * byte position, reads through the selected extractor until it stops or the load is canceled, then
 * stores the position reached and closes the source. Reading pauses while loadCondition is closed,
 * and after every continueLoadingCheckIntervalBytes it closes that condition itself and posts the
 * owner's continueLoadingRunnable, so loading resumes only once something reopens it.
 */
package app.media.source;

import android.net.Uri;

import app.cardsupport.ConstraintAnchor;
import app.cardsupport.ConstraintLayoutUtils;
import app.core.ConditionVariable;
import app.extractor.Extractor;
import app.extractor.ExtractorInput;
import app.position.PositionHolder;
import app.upstream.DataSource;
import app.upstream.DataSpec;

import java.io.IOException;
import java.util.Objects;

public final class ExtractionLoadable {

    public final ExtractorOutput period;

    public final Uri uri;

    public final ConstraintAnchor dataSource;

    public final ConstraintLayoutUtils extractorHolder;

    public final ExtractorOutput extractorOutput;

    public final PositionHolder positionHolder;

    public final ConditionVariable loadCondition;

    /**
     * Volatile, so a cancel written on another thread is seen by both load loops at their next
     * check.
     */
    public volatile boolean loadCanceled;

    public boolean pendingExtractorSeek;

    public long seekTimeUs;

    public long length;

    public DataSpec dataSpec;

    public ExtractionLoadable(ExtractorOutput owner, Uri uri, DataSource upstream, ConstraintLayoutUtils extractorHolder, ExtractorOutput extractorOutput, ConditionVariable loadCondition) {
        this.period = owner;
        this.uri = uri;
        this.dataSource = new ConstraintAnchor(upstream);
        this.extractorHolder = extractorHolder;
        this.extractorOutput = extractorOutput;
        this.loadCondition = loadCondition;
        this.positionHolder = new PositionHolder(0);
        // The first open seeks the extractor to the starting position and seekTimeUs; a length of
        // -1 marks it as unknown.
        this.pendingExtractorSeek = true;
        this.length = -1;
        this.dataSpec = new DataSpec(uri, this.positionHolder.position);
    }

    public final void load() throws IOException, InterruptedException {
        int result = 0;
        while (result == 0 && !this.loadCanceled) {
            ExtractorInput input = null;
            try {
                long position = this.positionHolder.position;
                this.dataSpec = new DataSpec(this.uri, position);
                long openedLength = this.dataSource.open(this.dataSpec);
                // A known count from open is turned into an absolute end offset, so position 1000
                // with 5000 bytes gives a length of 6000; -1 stays unknown.
                this.length = openedLength;
                if (openedLength != -1) {
                    this.length = openedLength + position;
                }
                Objects.requireNonNull(((DataSource) this.dataSource.upstream).getUri());
                input = new ExtractorInput(this.dataSource, position, this.length);
                Extractor extractor = this.extractorHolder.selectExtractor(input, this.extractorOutput);
                if (this.pendingExtractorSeek) {
                    extractor.seek(position, this.seekTimeUs);
                    this.pendingExtractorSeek = false;
                }
                while (result == 0 && !this.loadCanceled) {
                    synchronized (this.loadCondition) {
                        while (!this.loadCondition.isOpen) {
                            this.loadCondition.wait();
                        }
                    }
                    result = extractor.read(input, this.positionHolder);
                    long inputPosition = input.position;
                    // Once input moves more than the interval past the last checkpoint, loading
                    // blocks itself and asks the owner to continue, then moves the checkpoint to
                    // the current input position.
                    if (inputPosition > this.period.continueLoadingCheckIntervalBytes + position) {
                        synchronized (this.loadCondition) {
                            this.loadCondition.isOpen = false;
                        }
                        this.period.handler.post(this.period.continueLoadingRunnable);
                        position = inputPosition;
                    }
                }
            } catch (Throwable th) {
                // On failure the position reached is saved, unless the extractor already set it
                // (result 1) or no input was created; the source is closed, any close error is
                // dropped, and the original error is rethrown.
                if (!(result == 1 || input == null)) {
                    this.positionHolder.position = input.position;
                }
                if (this.dataSource != null) {
                    try {
                        this.dataSource.close();
                    } catch (IOException ignored) {
                    }
                }
                throw th;
            }
            // A result of 1 keeps the position set by the extractor and continues loading.
            if (result == 1) {
                result = 0;
            } else {
                // Any other result saves how far the input got, so a canceled load resumes there
                // on the next call; a nonzero result also ends the outer loop.
                this.positionHolder.position = input.position;
            }
            // Closing after every pass lets the next pass reopen the source at the updated
            // position.
            if (this.dataSource != null) {
                try {
                    this.dataSource.close();
                } catch (IOException ignored) {
                }
            }
        }
    }
}
