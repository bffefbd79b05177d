/*
 * Stand-in (Channel.io plugin SDK, package renamed in the tree): a live binding to one of the
 * SDK's stores; unbind stops its updates.
 */
package com.dordavel.channel.plugin.android.bind;

public interface Binder {
    void unbind();
}
