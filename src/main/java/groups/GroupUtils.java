/*
 * Composer group steps that the decompiled composables of app.ui.helpers.ComposeHelpers share: a
 * string resource read inside its own replace group, and the closing of several open groups.
 */
package groups;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;

public final class GroupUtils {
    private GroupUtils() {
    }

    /** Reads string id in a replace group of key; the flag is the $changed word's force bit. */
    public static String stringInGroup(Composer group, int key, int id, Composer composer, boolean forced) {
        group.startReplaceGroup(key);
        String text = StringResources_androidKt.stringResource(id, composer, forced ? 1 : 0);
        group.endReplaceGroup();
        return text;
    }

    /** Closes three open groups in order: each true closes a layout node, each false a replace group. */
    public static void endGroups(Composer composer, boolean first, boolean second, boolean third) {
        end(composer, first);
        end(composer, second);
        end(composer, third);
    }

    private static void end(Composer composer, boolean isNode) {
        if (isNode) {
            composer.endNode();
        } else {
            composer.endReplaceGroup();
        }
    }

    /**
     * The failure of a when over an enum that met none of its branches: the branch's empty replace
     * group of key is opened and closed first, so the group shape stays the same.
     */
    public static RuntimeException unmatchedBranch(int key, Composer composer, boolean isNode) {
        composer.startReplaceGroup(key);
        end(composer, isNode);
        return new kotlin.NoWhenBranchMatchedException();
    }
}
