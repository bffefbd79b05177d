/*
 * A coroutine step that takes a long from a b_2 value, picks the next zoom level from the source's
 * current value, and passes both to a new ScrollAnimationLambda in the given scope.
 */
package app.gallery2;

import F0.b_2;
import kotlinx.coroutines.CoroutineScope;
import Jp.F_2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import dq.w_2;
import app.helpers2.l;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class GalleryPreloadJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final w_2 source;
    public final CoroutineScope scope;
    public long scale;

    public GalleryPreloadJob(w_2 source, CoroutineScope scope, Continuation cont) {
        super(2, cont);
        this.source = source;
        this.scope = scope;
    }

    @Override
    public final Continuation create(Object value, Continuation cont) {
        GalleryPreloadJob job = new GalleryPreloadJob(this.source, this.scope, cont);
        job.scale = ((b_2) value).a;
        return job;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Both invoke and create build a fresh job and copy the long into its scale, so each call
        // runs on its own copy.
        long offset = ((b_2) p1).a;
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
        float newScale = !(this.source.c() < 2.0F) ? (this.source.c() < 4.0F ? 3.0F : 1.0F) : 2.0F;
        F_2.B(this.scope, null, null, new ScrollAnimationLambda(this.source, newScale, scale, null), 3);
        return Unit.INSTANCE;
    }
}
