/* Stand-in (Insider SDK, minified name kept as its callers write it): the kind of request the SDK sends, which picks its log lines. Used by app/tasks2/TaskRunnable.java. */
package com.pelteno.insider;

public enum v_2 {
    GDPR_SET,
    AMPLIFICATION,
    LOGGING
}
