/* Stand-in (a file helper; its internals are not reachable as public API from Java). Written from its one caller, app/tasks2/TaskRunnable.java, with only the members it uses. */
package app.clickable;

import java.io.File;

public final class ClickableModifier {
    private ClickableModifier() {
    }

    /** Deletes everything inside dir, depth first; dir itself stays. */
    public static void deleteContents(File dir) {
        File[] children = dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            if (child.isDirectory()) {
                deleteContents(child);
            }
            child.delete();
        }
    }
}
