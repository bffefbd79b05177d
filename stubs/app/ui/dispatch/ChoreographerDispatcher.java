/*
 * Bridge (Compose UI): Compose's AndroidUiDispatcher for one thread's Choreographer and Handler
 * (its constructor is private; it is reached by reflection), with its frame clock; plus adds a
 * context to the dispatcher.
 */
package app.ui.dispatch;

import android.os.Handler;
import android.view.Choreographer;
import androidx.compose.runtime.MonotonicFrameClock;
import androidx.compose.ui.platform.AndroidUiDispatcher;
import kotlin.coroutines.CoroutineContext;
import privateaccess.PrivateMembers;

public final class ChoreographerDispatcher {
    public static final AndroidUiDispatcher.Companion Companion = AndroidUiDispatcher.Companion;

    public final AndroidUiDispatcher dispatcher;
    public final MonotonicFrameClock frameClock;

    public ChoreographerDispatcher(Choreographer choreographer, Handler handler) {
        try {
            java.lang.reflect.Constructor<AndroidUiDispatcher> constructor =
                    PrivateMembers.declaredConstructor(AndroidUiDispatcher.class, Choreographer.class, Handler.class);
            dispatcher = constructor.newInstance(choreographer, handler);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        frameClock = dispatcher.getFrameClock();
    }

    public CoroutineContext plus(CoroutineContext context) {
        return dispatcher.plus(context);
    }
}
