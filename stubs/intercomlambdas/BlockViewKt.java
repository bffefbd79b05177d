/*
 * Stand-in (Intercom SDK, R8 name): the click callback of Intercom's BlockView that
 * app.ui.compose2.DeferredAction kind 1 runs. In the served SDK (17.4.7) it is the private
 * BlockView_OkTjGUA$lambda$5$lambda$4, so it is invoked by reflection (IntercomInternalCalls).
 */
package intercomlambdas;

import io.intercom.android.sdk.blocks.lib.models.Block;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class BlockViewKt {
    private BlockViewKt() {
    }

    @SuppressWarnings("rawtypes")
    public static Object d(boolean enabled, Function1 onClick, Block block, Function0 onDefault) {
        return IntercomInternalCalls.INSTANCE.call("io.intercom.android.sdk.survey.block.BlockViewKt",
                "BlockView_OkTjGUA$lambda$5$lambda$4", null, enabled, onClick, block, onDefault);
    }
}
