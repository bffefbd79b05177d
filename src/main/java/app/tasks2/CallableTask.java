/*
 * Runs one of several small lookups as a Callable, with kind choosing the branch and owner and arg
 * holding its inputs. Kinds 0 and 1 initialize the engine reached through an IconKt binder before
 * reading from its store or app data. Kind 2 returns an app instance id only when consent allows
 * analytics storage. The remaining kinds run a Room query inside an optional Sentry span and
 * report whether its first column is non-zero, and finalize releases that query for kind 3.
 */
package app.tasks2;

import android.database.Cursor;

import androidx.work.impl.WorkDatabase_Impl;

import com.google.android.gms.common.internal.Preconditions;

import java.util.Objects;
import java.util.concurrent.Callable;

import app.ui.util.UiHelpers;
import app.cardsupport.WorkSpecQueries;

public final class CallableTask implements Callable {

    public final int kind;
    public final Object arg;
    public final Object owner;

    public CallableTask(AnalyticsEngine engine, AppMetadata metadata) {
        this.kind = 2;
        this.arg = metadata;
        // The engine must be non-null; the metadata is not checked here, but kind 2 later requires
        // its appId to be non-null.
        Objects.requireNonNull(engine);
        this.owner = engine;
    }

    public CallableTask(int kind, Object owner, Object arg) {
        this.kind = kind;
        this.arg = arg;
        this.owner = owner;
    }

    @Override
    public final Object call() {
        Object persistedValue;
        int i = this.kind;
        switch (i) {
            case 0: {
                IconKt binder = (IconKt) this.owner;
                binder.engine.ensureInitialized();
                DataStore store = binder.engine.store;
                AnalyticsEngine.ensureReady(store);
                String key = (String) this.arg;
                return store.query(key);
            }
            case 1: {
                IconKt binder = (IconKt) this.owner;
                binder.engine.ensureInitialized();
                // Kind 1 wraps the engine's data for the metadata's appId.
                AppMetadata metadata = (AppMetadata) this.arg;
                return new AuthSwitchMaps(binder.engine.dataForApp(metadata.appId));
            }
            case 2: {
                AppMetadata metadata = (AppMetadata) this.arg;
                String str = Preconditions.checkNotNull(metadata.appId);
                AnalyticsEngine engine = (AnalyticsEngine) this.owner;
                ModuleRecomposeScope consent = engine.consentFor(str);

                IntercomRenderer analyticsStorage = IntercomRenderer.ANALYTICS_STORAGE;

                // Both the stored consent and the app's own consent settings must allow analytics storage.
                if (consent.allows(analyticsStorage) && ModuleRecomposeScope.parse(100, metadata.consentSettings).allows(analyticsStorage)) {
                    HilActivity appState = engine.appStateFor(metadata);
                    persistedValue = appState.appInstanceId();
                    return persistedValue;
                } else {
                    engine.logger().debug.log("Analytics storage consent denied. Returning null app instance id");
                    return null;
                }
            }
            default: {
                // A child span is opened only when a parent span exists; the cursor and the span
                // are both closed in the finally, even if reading fails.
                io.sentry.ISpan parentSpan = io.sentry.y1_2.c();
                io.sentry.ISpan span;
                if (parentSpan != null) {
                    span = parentSpan.startChild("db.sql.room", "androidx.work.impl.model.WorkSpecDao");
                } else {
                    span = null;
                }
                Cursor cursor = UiHelpers.queryCursor((WorkDatabase_Impl) ((WorkSpecQueries) this.owner).database, (androidx.room.RoomSQLiteQuery) this.arg);
                try {
                    // An empty result gives FALSE; otherwise any non-zero value in the first
                    // column gives TRUE.
                    return cursor.moveToFirst() ? Boolean.valueOf(cursor.getInt(0) != 0) : Boolean.FALSE;
                } finally {
                    cursor.close();
                    if (span != null) {
                        span.finish();
                    }
                }
            }
        }
    }

    @Override
    public void finalize() throws Throwable {
        switch (this.kind) {
            // Kind 3 takes the default branch of call, so its arg is the query object, which is
            // released here when the task is finalized.
            case 3:
                ((androidx.room.RoomSQLiteQuery) this.arg).release();
                return;
            default:
                super.finalize();
                return;
        }
    }
}
