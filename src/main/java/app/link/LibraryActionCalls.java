/*
 * Calls of ActionDispatcher's library kinds that Kotlin source cannot make. WorkManager keeps its
 * progress updater's log tag and database package-private (kind 5); Room keeps its connection
 * manager's set-up steps private (kind 17); Intercom's injector and conversation repository are
 * internal to the SDK (public to Java) and their lazy values' bodies private (kinds 23 to 25).
 * They are reached by name, as the libraries' own code reaches them.
 */
package app.link;

import android.app.Application;
import androidx.room.BaseRoomConnectionManager;
import androidx.room.RoomOpenDelegate;
import androidx.sqlite.SQLiteConnection;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.utils.WorkProgressUpdater;
import io.intercom.android.nexus.NexusClient;
import io.intercom.android.sdk.AppIdentityInjector;
import io.intercom.android.sdk.m5.conversation.data.ConversationRepository;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import kotlinx.coroutines.CoroutineScope;
import privateaccess.PrivateMembers;

public final class LibraryActionCalls {
    private LibraryActionCalls() {}

    /** WorkProgressUpdater's log tag. */
    public static String workProgressTag() {
        return (String) field(WorkProgressUpdater.class, "TAG", null);
    }

    /** The database the progress updater writes to. */
    public static WorkDatabase workDatabase(WorkProgressUpdater updater) {
        return (WorkDatabase) field(WorkProgressUpdater.class, "mWorkDatabase", updater);
    }

    /** The first connection's set-up: creates or migrates the database and runs its callbacks. */
    public static void configureDatabase(BaseRoomConnectionManager manager, SQLiteConnection connection) {
        call(BaseRoomConnectionManager.class, "configureDatabase", new Class<?>[] {SQLiteConnection.class},
                manager, connection);
    }

    /** Sets the connection's busy timeout, as Room does for every connection it opens. */
    public static void configureBusyTimeout(BaseRoomConnectionManager manager, SQLiteConnection connection) {
        call(BaseRoomConnectionManager.class, "configureBusyTimeout", new Class<?>[] {SQLiteConnection.class},
                manager, connection);
    }

    /** The manager's open delegate (the generated database's schema and open callbacks). */
    public static RoomOpenDelegate openDelegate(BaseRoomConnectionManager manager) {
        return (RoomOpenDelegate) call(BaseRoomConnectionManager.class, "getOpenDelegate", new Class<?>[0], manager);
    }

    /** The body of the injector's lazy app identity. */
    public static Object appIdentity(String appId, String apiKey, Application application) {
        return call(AppIdentityInjector.class, "appIdentity_delegate$lambda$0",
                new Class<?>[] {String.class, String.class, Application.class}, null, appId, apiKey, application);
    }

    /** The body of the injector's lazy host name. */
    public static Object hostname(String appId, Object injector, Application application) {
        return call(AppIdentityInjector.class, "hostname_delegate$lambda$3",
                new Class<?>[] {String.class, AppIdentityInjector.class, Application.class}, null,
                appId, injector, application);
    }

    /**
     * The body of the repository's lazy Nexus events repository. In the served SDK it reads the
     * Nexus client from the repository itself.
     */
    public static Object nexusEventsRepository(NexusClient nexusClient, Object repository, CoroutineScope scope) {
        return call(ConversationRepository.class, "nexusEventsRepository_delegate$lambda$0",
                new Class<?>[] {ConversationRepository.class, CoroutineScope.class}, null, repository, scope);
    }

    private static Object field(Class<?> owner, String name, Object target) {
        try {
            return PrivateMembers.readPrivateField(owner, target, name);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(owner.getName() + "." + name + " not found", e);
        }
    }

    private static Object call(Class<?> owner, String name, Class<?>[] types, Object target, Object... args) {
        try {
            Method method = PrivateMembers.declaredMethod(owner, name, types);
            return method.invoke(target, args);
        } catch (InvocationTargetException e) {
            // The library's own failure (a failed migration, say) goes on as it was thrown.
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) throw (RuntimeException) cause;
            if (cause instanceof Error) throw (Error) cause;
            throw new IllegalStateException(cause);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(owner.getName() + "." + name + " not found", e);
        }
    }
}
