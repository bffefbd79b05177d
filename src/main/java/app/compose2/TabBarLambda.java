/*
 * Wraps a tab-items draw in a Function2: invoke takes a composer and a changed int and either
 * draws the stored list, index, theme and function through AppHelpers.drawTabItems or calls S on
 * the composer instead.
 */
package app.compose2;

import androidx.compose.runtime.Composer;

import app.support.AppHelpers;

import com.dorravex.model.theme.base.TabBarTheme;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;




public final class TabBarLambda implements Function2 {
    public final int $mode;
    public final List list;
    public final int index;
    public final TabBarTheme theme;
    public final Function2 function;
    public TabBarLambda(List list, int i, TabBarTheme tabBarTheme, Function2 function2, int i2) {
        // The mode comes last in the constructor; both branches in invoke are identical, so its
        // value never changes what is drawn.
        this.$mode = i2;
        this.list = list;
        this.index = i;
        this.theme = tabBarTheme;
        this.function = function2;
    }
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int mode = this.$mode;
        Composer composer = (Composer) obj;
        int changed = (Integer) obj2;
        switch (mode) {
            case 0:
                Composer composerImpl = (Composer) composer;
                // draws only when the composer does not skip this group
                if (composerImpl.shouldExecute((changed & 3) != 2, changed & 1)) {
                    AppHelpers.drawTabItems(this.list, this.index, this.theme, this.function, composerImpl, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer composerImpl2 = (Composer) composer;
                if (composerImpl2.shouldExecute((changed & 3) != 2, changed & 1)) {
                    AppHelpers.drawTabItems(this.list, this.index, this.theme, this.function, composerImpl2, 0);
                } else {
                    composerImpl2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
