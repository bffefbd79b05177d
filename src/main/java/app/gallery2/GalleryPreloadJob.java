/*
 * A coroutine step that takes a long from a b_2 value, picks the next zoom level from the source's
 * current value, and passes both to a new ScrollAnimationLambda in the given scope.
 */
package app.gallery2;

import androidx.compose.ui.geometry.Offset;
import kotlinx.coroutines.CoroutineScope;
import Jp.F_2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import net.engawapg.lib.zoomable.ZoomState;
import app.helpers2.l;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class GalleryPreloadJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ZoomState source;
    public final CoroutineScope scope;
    public long scale;

    public GalleryPreloadJob(ZoomState source, CoroutineScope scope, Continuation cont) {
        super(2, cont);
        this.source = source;
        this.scope = scope;
    }

    @Override
    public final Continuation create(Object value, Continuation cont) {
        GalleryPreloadJob job = new GalleryPreloadJob(this.source, this.scope, cont);
        job.scale = ((Offset) value).getPackedValue();
        return job;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Both invoke and create build a fresh job and copy the long into its scale, so each call
        // runs on its own copy.
        long offset = ((Offset) p1).getPackedValue();
        Continuation cont = (Continuation) p2;
        GalleryPreloadJob job = new GalleryPreloadJob(this.source, this.scope, cont);
        job.scale = offset;
        return job.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        long scale = this.scale;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        l.Y($result);
        // Pick the next zoom level from the current scale.
        float newScale = !(this.source.getScale() < 2.0F) ? (this.source.getScale() < 4.0F ? 3.0F : 1.0F) : 2.0F;
        F_2.B(this.scope, null, null, new ScrollAnimationLambda(this.source, newScale, scale, null), 3);
        return Unit.INSTANCE;
    }
}
