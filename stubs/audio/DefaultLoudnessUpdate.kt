/*
 * Stand-in (media3 loudness codec controller): the default parameter update, which keeps the
 * loudness parameters the platform proposes.
 */
package audio

import android.os.Bundle

object DefaultLoudnessUpdate {
    fun update(parameters: Bundle): Bundle = parameters
}
