/*
 * Bridge (HTTP date helpers): the GMT time zone HTTP dates are written in.
 */
package app.util.time;

import java.util.TimeZone;

public final class TimeZones {
    public static final TimeZone utc = TimeZone.getTimeZone("GMT");

    private TimeZones() {
    }
}
