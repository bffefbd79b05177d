/* Stand-in (old ExoPlayer 2.x FormatHolder, as the embedded app/media/source copy uses it; media3's API differs). Written from its callers in app/media/source, with only the members they use. */
package app.cards;

import app.helpers.Format;

public final class CardMapper {
    public Format format;
}
