/*
 * Seek map that estimates byte positions by linear interpolation. It uses the start, end and
 * sample total held by its E3.b_2 seeker and the rate from that seeker's reader.
 */
package media.ogg;

import E3.i_2;

import Uj.l;
import Uj.n_2;
import Uj.o_2;

public final class OggBitrateSeekMap implements n_2 {
    public final E3.b_2 seeker;

    public OggBitrateSeekMap(E3.b_2 seeker) {
        this.seeker = seeker;
    }

    @Override
    public final long g() {
        E3.b_2 seeker = this.seeker;
        i_2 reader = (i_2) seeker.l;
        // Duration in microseconds is seeker.d samples scaled by 1,000,000 over reader.f, e.g.
        // 480,000 at 48,000 gives 10,000,000.
        return seeker.d * 1000000L / reader.f;
    }

    @Override
    public final l b(long timeUs) {
        E3.b_2 seeker = this.seeker;
        long start = seeker.a;

        if (timeUs == 0L) {
            o_2 seekPoint = new o_2(0L, start);
            return new l(seekPoint, seekPoint);
        }

        long granule = ((i_2) seeker.l).f * timeUs / 1000000L;
        long end = seeker.b;

        // Estimate the byte position from the granule, backing off a little
        long estimate = (end - start) * granule / seeker.d - 30000L + start;

        // An estimate below start is discarded in favour of start. Example: start 1,000, end
        // 101,000, seeker.d 480,000, rate 48,000 and 5 s give granule 240,000 and an estimate of
        // 1,000 + 50,000 - 30,000 = 21,000, which is kept.
        if (estimate >= start) {
            start = estimate;
        }

        // A position at or past end is pulled back to end - 1 so the point stays inside the data
        // range.
        long position = start >= end ? end - 1L : start;
        o_2 seekPoint = new o_2(timeUs, position);
        return new l(seekPoint, seekPoint);
    }

    @Override
    public final boolean d() {
        return true;
    }
}
