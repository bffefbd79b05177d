/*
 * Stand-in (Compose foundation internals): the parts of a lazy vertical staggered grid that
 * app/helpers/AppHelpers.LazyLayoutList builds (its decompiled body is Compose's LazyStaggeredGrid
 * with a vertical orientation and no reversed layout). Compose keeps them internal; Java reaches
 * the internal members by their compiled names, and the measure policy and semantics objects,
 * which Compose creates inside remember blocks, are created by reflection from the same classes.
 */
package staggered;

import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.layout.LazyLayoutBeyondBoundsState;
import androidx.compose.foundation.lazy.layout.LazyLayoutKt;
import androidx.compose.foundation.lazy.layout.LazyLayoutMeasurePolicy;
import androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState;
import androidx.compose.foundation.lazy.layout.LazyLayoutSemanticsKt;
import androidx.compose.foundation.lazy.layout.NearestRangeKeyIndexMap;
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridBeyondBoundsState;
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridIntervalContent;
import androidx.compose.foundation.lazy.layout.LazyLayoutKeyIndexMap;
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.GraphicsContext;

import java.lang.reflect.Constructor;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import privateaccess.PrivateMembers;

public final class StaggeredGridInternals {
    private StaggeredGridInternals() {
    }

    public static Modifier remeasurementModifier(LazyStaggeredGridState state) {
        return state.getRemeasurementModifier$foundation_release();
    }

    public static Modifier awaitLayoutModifier(LazyStaggeredGridState state) {
        return state.getAwaitLayoutModifier$foundation_release();
    }

    public static Object beyondBoundsInfo(LazyStaggeredGridState state) {
        return state.getBeyondBoundsInfo$foundation_release();
    }

    /** The modifier that animates the grid's items (the item animator's). */
    public static Modifier itemAnimatorModifier(LazyStaggeredGridState state) {
        return state.getItemAnimator$foundation_release().getModifier();
    }

    public static androidx.compose.foundation.interaction.MutableInteractionSource mutableInteractionSource(
            LazyStaggeredGridState state) {
        return state.getMutableInteractionSource$foundation_release();
    }

    public static LazyLayoutPrefetchState prefetchState(LazyStaggeredGridState state) {
        return state.getPrefetchState$foundation_release();
    }

    /** The grid's items, from the DSL content block. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static Object intervalContent(Function1 content) {
        return new LazyStaggeredGridIntervalContent(content);
    }

    /** The item provider over content, keyed near the state's visible range. */
    public static Object itemProvider(LazyStaggeredGridState state, Object content) {
        LazyStaggeredGridIntervalContent intervalContent = (LazyStaggeredGridIntervalContent) content;
        NearestRangeKeyIndexMap keyIndexMap =
                new NearestRangeKeyIndexMap(state.getNearestRange$foundation_release(), intervalContent);
        return construct("androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridItemProviderImpl",
                new Class<?>[] {LazyStaggeredGridState.class, LazyStaggeredGridIntervalContent.class,
                        LazyLayoutKeyIndexMap.class},
                state, intervalContent, keyIndexMap);
    }

    public static LazyLayoutBeyondBoundsState beyondBoundsState(LazyStaggeredGridState state) {
        return new LazyStaggeredGridBeyondBoundsState(state);
    }

    /** The grid's scroll semantics (offsets, collection info, scroll to item). */
    public static Object semanticState(LazyStaggeredGridState state) {
        return construct("androidx.compose.foundation.lazy.staggeredgrid."
                + "LazyStaggeredGridSemanticsKt$rememberLazyStaggeredGridSemanticState$1$1",
                new Class<?>[] {LazyStaggeredGridState.class}, state);
    }

    /**
     * The measure policy of a vertical, not reversed staggered grid: slots give the lanes,
     * mainAxisSpacing the gap between items along the axis.
     */
    public static Object measurePolicy(LazyStaggeredGridState state, Object slots, Function0 itemProvider,
            PaddingValues contentPadding, float mainAxisSpacing, CoroutineScope coroutineScope,
            GraphicsContext graphicsContext) {
        try {
            Class<?> slotsClass = Class.forName(
                    "androidx.compose.foundation.lazy.staggeredgrid.LazyGridStaggeredGridSlotsProvider");
            return construct("androidx.compose.foundation.lazy.staggeredgrid."
                    + "LazyStaggeredGridMeasurePolicyKt$rememberStaggeredGridMeasurePolicy$1$1",
                    new Class<?>[] {LazyStaggeredGridState.class, Orientation.class, slotsClass, Function0.class,
                            PaddingValues.class, boolean.class, float.class, CoroutineScope.class,
                            GraphicsContext.class},
                    state, Orientation.Vertical, slots, itemProvider, contentPadding, false, mainAxisSpacing,
                    coroutineScope, graphicsContext);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Scroll and collection semantics of the items (Modifier.lazyLayoutSemantics, not reversed). */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static Modifier lazyLayoutSemantics(Composer composer, Modifier modifier, Function0 itemProvider,
            Object state, Orientation orientation, boolean userScrollEnabled) {
        return LazyLayoutSemanticsKt.lazyLayoutSemantics(modifier, itemProvider,
                (androidx.compose.foundation.lazy.layout.LazyLayoutSemanticState) state, orientation,
                userScrollEnabled, false, composer, 0);
    }

    /** LazyLayout over itemProvider, measured by measurePolicy (a LazyLayoutMeasurePolicy, see StaggeredGrid.kt). */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void lazyLayout(Function0 itemProvider, Modifier modifier, LazyLayoutPrefetchState prefetchState,
            Function2 measurePolicy, Composer composer, int changed) {
        LazyLayoutKt.LazyLayout(itemProvider, modifier, prefetchState, (LazyLayoutMeasurePolicy) measurePolicy, composer,
                changed, 0);
    }

    private static Object construct(String className, Class<?>[] types, Object... args) {
        try {
            Constructor<?> constructor = PrivateMembers.declaredConstructor(Class.forName(className), types);
            return constructor.newInstance(args);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot create " + className, e);
        }
    }
}
