/* Stand-in (Insider SDK in-app message display; its internals are not reachable as public API from Java). Written from its one caller, app/tasks2/TaskRunnable.java, with only the members it uses. */
package app.cardsupport;

import android.app.Activity;

public class LabelSet {
    public String screenName;

    public void setScreenName(String screenName) {
        this.screenName = screenName;
    }

    /** Would show the in-app message for value on activity; the stand-in shows nothing. */
    public void show(Activity activity, String value) {
    }
}
