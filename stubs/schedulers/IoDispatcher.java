/*
 * Bridge (kotlinx.coroutines under an invented name, not a stand-in): R8's DefaultIoScheduler.INSTANCE,
 * the dispatcher behind Dispatchers.IO.
 */
package schedulers;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class IoDispatcher {
    public static final CoroutineDispatcher INSTANCE = Dispatchers.getIO();

    private IoDispatcher() {
    }
}
