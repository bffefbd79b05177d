/* Stand-in (old ExoPlayer 2.x SeekMap under its R8 name, as the embedded Ogg extractor in media/ogg uses it; media3's SeekMap has other method names, and its SeekPoint/SeekPoints are final, so Uj.l/Uj.o_2 stay). Written from those callers, with only the members they use; of() hands a media3 SeekMap on. */
package Uj;

import androidx.media3.extractor.SeekMap;

public interface n_2 {
    /** isSeekable. */
    boolean d();

    /** getDurationUs. */
    long g();

    /** getSeekPoints. */
    l b(long timeUs);

    /** media3's map under these names. */
    static n_2 of(SeekMap map) {
        return new n_2() {
            @Override
            public boolean d() {
                return map.isSeekable();
            }

            @Override
            public long g() {
                return map.getDurationUs();
            }

            @Override
            public l b(long timeUs) {
                SeekMap.SeekPoints points = map.getSeekPoints(timeUs);
                return new l(new o_2(points.first.timeUs, points.first.position), new o_2(points.second.timeUs, points.second.position));
            }
        };
    }
}
