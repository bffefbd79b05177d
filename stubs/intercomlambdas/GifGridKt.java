/*
 * Stand-in (Intercom SDK, R8 name): restart lambdas of Intercom's GIF grid that app.ui.compose2.ComposeLambda kind 5 runs. The served
 * SDK (17.4.7) keeps them private (GifGrid's restart lambda); each body is the public composable, called here with the
 * restart's flags.
 */
package intercomlambdas;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import java.util.List;
import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class GifGridKt {
    private GifGridKt() {
    }

    /** Recomposes GifGrid. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Unit c(Modifier modifier, List gifs, Function1 onGifClick, Function1 onSearchQueryChange, int changed, int defaults, Composer composer, int force) {
        io.intercom.android.sdk.m5.conversation.ui.components.composer.GifGridKt.GifGrid(modifier, gifs, onGifClick, onSearchQueryChange, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
