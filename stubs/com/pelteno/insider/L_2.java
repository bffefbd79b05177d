/* Stand-in (Insider SDK, minified name and member names kept as its callers write them): queues items of a type (such as "event") for the SDK's next upload; nothing is uploaded here. Used by app/tasks2/TaskRunnable.java. */
package com.pelteno.insider;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class L_2 {
    public final List<Object[]> queued = Collections.synchronizedList(new ArrayList<>());

    /** Queues item under type. */
    public void p(Object item, String type) {
        queued.add(new Object[] {item, type});
    }
}
