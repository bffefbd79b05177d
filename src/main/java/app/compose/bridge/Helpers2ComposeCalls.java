/*
 * Compiled forms of the composables that app/helpers2/AppHelpers.kt (pools part) and its content
 * classes in app/core4/helpers2 call with their Composer passed by hand.
 */
package app.compose.bridge;

import androidx.compose.animation.core.AnimateAsStateKt;
import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.animation.core.DecayAnimationSpec;
import androidx.compose.foundation.gestures.TargetedFlingBehavior;
import androidx.compose.foundation.layout.BoxWithConstraintsKt;
import androidx.compose.foundation.pager.PagerDefaults;
import androidx.compose.foundation.pager.PagerSnapDistance;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.constraintlayout.compose.ConstraintLayoutScope;
import com.dorravex.model.shared.ScreenOrigin;
import com.dorravex.model.shared.product.ProductState;
import com.dorravex.model.theme.plp.ImageSwipeConfig;
import com.dorravex.model.theme.product.ProductCellOptions;

import java.util.List;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;

/**
 * Static forwarders only, with no state. Lambda slots arrive as Object or as raw Function types
 * and are cast at each call, which is why the raw and unchecked warnings are suppressed for the
 * whole class.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class Helpers2ComposeCalls {
    // There are no instances; every member is static.
    private Helpers2ComposeCalls() {
    }

    /**
     * BoxWithConstraints(modifier, contentAlignment, propagateMinConstraints, content); a null modifier or
     * alignment (left out by the caller's default mask) is the default one.
     */
    public static void BoxWithConstraints(Modifier modifier, Alignment contentAlignment, boolean propagateMinConstraints,
            Object content, Composer composer, int changed, int defaults) {
        // A null modifier or alignment is swapped for the same values that BoxWithConstraints uses
        // by default: the empty Modifier.Companion and TopStart. The callee therefore always
        // receives a real object. The caller's changed and defaults words are passed on unchanged,
        // so the callee still treats a masked-out argument as defaulted.
        BoxWithConstraintsKt.BoxWithConstraints(modifier != null ? modifier : Modifier.Companion,
                contentAlignment != null ? contentAlignment : Alignment.Companion.getTopStart(), propagateMinConstraints,
                (Function3) content, composer, changed, defaults);
    }

    /** Surface(modifier, elevation = elevation.dp) { content() }; shape, colours and border are left at their defaults. */
    public static void Surface(Modifier modifier, Object shape, long color, long contentColor, Object border,
            float elevation, Object content, Composer composer, int changed, int defaults) {
        // The color, contentColor, shape and border arguments are accepted only to match the
        // caller's call shape; just modifier, elevation and content reach ElevatedSurface. The
        // changed word sent is 0 rather than the caller's, so the callee compares each of its own
        // arguments instead of relying on the caller's bits.
        Helpers2ComposablesKt.ElevatedSurface(modifier, elevation, (Function2) content, composer, 0);
    }

    /** PagerDefaults.flingBehavior(state, pagerSnapDistance, decayAnimationSpec, snapAnimationSpec, snapPositionalThreshold). */
    public static TargetedFlingBehavior pagerFlingBehavior(PagerState state, PagerSnapDistance pagerSnapDistance,
            DecayAnimationSpec<Float> decayAnimationSpec, AnimationSpec<Float> snapAnimationSpec, float snapPositionalThreshold,
            Composer composer, int changed, int defaults) {
        // PagerDefaults is a Kotlin object, so its members are reached through INSTANCE. The
        // composer, changed and defaults words go through as given, so the caller's mask decides
        // which of the spec arguments the callee replaces with its own defaults.
        return PagerDefaults.INSTANCE.flingBehavior(state, pagerSnapDistance, decayAnimationSpec, snapAnimationSpec,
                snapPositionalThreshold, composer, changed, defaults);
    }

    /** MultiMeasureLayout(modifier, content, measurePolicy): the layout of an inline ConstraintLayout. */
    @SuppressWarnings("deprecation")
    public static void MultiMeasureLayout(Modifier modifier, Object content, MeasurePolicy measurePolicy, Composer composer,
            int changed) {
        // The trailing 0 is the callee's default mask. It means the modifier, content and measure
        // policy are all used exactly as passed.
        LayoutKt.MultiMeasureLayout(modifier, (Function2) content, measurePolicy, composer, changed, 0);
    }

    /** The image gallery drawn in an inline ConstraintLayout's scope (SwipeableGallery). */
    public static void SwipeableGallery(ConstraintLayoutScope scope, ImageSwipeConfig config, ScreenOrigin screenOrigin,
            CoroutineScope coroutineScope, PagerState pagerState, List imageUrls, ProductCellOptions options,
            TargetedFlingBehavior flingBehavior, ComposableLambda content, ProductState productState, State nudgeOffset,
            Function3 previousArrow, Function3 nextArrow, Composer composer, int changed) {
        // Both trailing words are 0. SwipeableGallery declares no default parameters, so nothing
        // is masked, and a changed word of 0 makes it check its own arguments rather than use the
        // caller's changed bits.
        Helpers2ComposablesKt.SwipeableGallery(scope, config, screenOrigin, coroutineScope, pagerState, imageUrls, options,
                flingBehavior, content, productState, nudgeOffset, previousArrow, nextArrow, composer, 0, 0);
    }

    /** The coroutine scope of the composition (the body of rememberCoroutineScope). */
    public static CoroutineScope createCompositionCoroutineScope(CoroutineContext context, Composer composer) {
        // The result is not remembered here. A caller that runs this on every recomposition gets a
        // scope from each call, so it has to store the result in the composition itself, the way
        // rememberCoroutineScope does.
        return EffectsKt.createCompositionCoroutineScope(context, composer);
    }

    /** animateFloatAsState(targetValue, animationSpec, label = label). */
    public static State<Float> animateFloatAsState(float targetValue, AnimationSpec<Float> animationSpec, String label,
            Composer composer, int changed, int defaults) {
        // The Java caller supplies only the target, spec and label. The visibility threshold is
        // filled in as 0.01f and the finished listener as null, while the caller's changed and
        // defaults words are forwarded as they came.
        return AnimateAsStateKt.animateFloatAsState(targetValue, animationSpec, 0.01f, label, null, composer, changed, defaults);
    }
}
