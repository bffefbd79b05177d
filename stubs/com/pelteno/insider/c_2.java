/* Stand-in (Insider SDK, minified name and member names kept as its callers write them): the SDK's session state: l the values sent with the session (such as universal_link), i reports an error. Used by app/tasks2/TaskRunnable.java. */
package com.pelteno.insider;

import org.json.JSONObject;

public class c_2 {
    public final JSONObject l = new JSONObject();

    /** Reports e to the SDK's exception list. */
    public void i(Exception e) {
        Insider.Instance.putException(e);
    }
}
