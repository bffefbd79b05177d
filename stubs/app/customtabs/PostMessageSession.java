/* Stand-in (androidx.browser post-message service connection; its internals are not reachable as public API from Java). Written from its one caller, app/tasks2/TaskRunnable.java, with only the members it uses. */
package app.customtabs;

import androidx.browser.customtabs.CustomTabsCallback;

public class PostMessageSession {
    public final CustomTabsCallback callback;

    public PostMessageSession(CustomTabsCallback callback) {
        this.callback = callback;
    }
}
