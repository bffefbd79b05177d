/* Stand-in (Insider SDK request runner; its internals are not reachable as public API from Java). Written from its one caller, app/tasks2/TaskRunnable.java, with only the members it uses. */
package app.cardsupport;

import android.content.Context;
import java.util.concurrent.Executors;

public class RequestRunner {
    public final Object context;
    public final Object executor = Executors.newSingleThreadExecutor();

    public RequestRunner(Context context) {
        this.context = context;
    }
}
