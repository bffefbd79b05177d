/*
 * Saved frame for ConsentManager.syncProfile: resuming stores the result, ORs the sign bit into
 * label and calls syncProfile again with three nulls and this frame.
 */
package app.checkout.flow2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.privacy.ConsentManager;

public final class ProfileSyncContinuation extends ContinuationImpl {
    public final ConsentManager owner;
    public Object result;
    public int label;

    public ProfileSyncContinuation(ConsentManager consentManager, ContinuationImpl continuation) {
        super(continuation);
        this.owner = consentManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.syncProfile(null, null, null, this);
    }
}
