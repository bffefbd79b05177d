/*
 * Saved frame for LocaleStoreManager.loadConfigUrl; resuming stores the result, sets label's sign
 * bit and calls loadConfigUrl again with this frame.
 */
package app.config3;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ConfigUrlContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final LocaleStoreManager owner;

    public ConfigUrlContinuation(LocaleStoreManager owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        int i = this.label;
        label = i | Integer.MIN_VALUE;
        return LocaleStoreManager.loadConfigUrl(owner, this);
    }
    /**
     * String values that loadConfigUrl keeps here across suspensions; this class only holds them
     * and never reads them itself.
     */
    public String storeId;
    public String apiKey;
    public String baseUrl;
    public String previousValue;
    public String currentValue;
    public String pendingValue;
}
