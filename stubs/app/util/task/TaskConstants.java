/*
 * Bridge (OkHttp's date helpers): the GMT time zone HTTP dates are written in.
 */
package app.util.task;

import java.util.TimeZone;

public final class TaskConstants {
    public static final TimeZone utc = TimeZone.getTimeZone("GMT");

    private TaskConstants() {
    }
}
