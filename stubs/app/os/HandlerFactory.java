/*
 * Bridge (AndroidX core): HandlerCompat.createAsync, an asynchronous Handler on a Looper.
 */
package app.os;

import android.os.Handler;
import android.os.Looper;
import androidx.core.os.HandlerCompat;

public final class HandlerFactory {
    private HandlerFactory() {
    }

    public static Handler createAsync(Looper looper) {
        return HandlerCompat.createAsync(looper);
    }
}
