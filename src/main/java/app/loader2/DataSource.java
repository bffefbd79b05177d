/*
 * Contract for a loader that reports its LoadState and starts loading from a URL.
 */
package app.loader2;

import kotlin.jvm.functions.Function0;

import app.errors.TabBarDotView;

import app.loading.LoadState;

public interface DataSource {
    LoadState getState();

    void load(String url, TabBarDotView strings, Function0 directory);
}
