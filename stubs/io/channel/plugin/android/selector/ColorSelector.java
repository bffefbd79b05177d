/*
 * Stand-in (Channel.io plugin SDK): binds a callback to the plugin's bubble colours. The stand-in
 * SDK has no theme store that changes, so the callback is kept until unbind and is not called;
 * views keep their own default colours.
 */
package io.channel.plugin.android.selector;

import android.content.Context;
import com.dordavel.channel.plugin.android.bind.Binder;
import io.channel.plugin.android.model.color.BubbleColorSet;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ColorSelector {
    private ColorSelector() {
    }

    public static Binder bindBubbleColorSet(Context context, Function1<? super BubbleColorSet, Unit> callback) {
        final Function1<?, ?>[] bound = {callback};
        return () -> bound[0] = null;
    }
}
