/* Stand-in (old ExoPlayer 2.x DataSource, as the embedded app/media/source copy uses it; media3's API differs). Written from its callers in app/media/source, with only the members they use. */
package app.upstream;

import android.net.Uri;
import java.io.IOException;

public interface DataSource {
    /** Opens the source at dataSpec; the bytes that can be read, or -1 if unknown. */
    long open(DataSpec dataSpec) throws IOException;

    Uri getUri();

    void close() throws IOException;
}
