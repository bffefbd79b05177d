/*
 * Packs many unrelated small jobs into one Runnable, where the int kind chooses which branch of
 * run executes and owner and arg hold the objects that branch casts and uses. Callers build an
 * instance with the matching kind and hand it to an executor, handler, timer or event loop; the
 * branches share no state beyond the objects passed in. Kinds 6 and 13 are long-lived workers that
 * overwrite arg with each task they pull from a shared queue. Kinds 7, 25 and 26 call private
 * helpers that lock the owning connection or lock object. toString reports extra state only for
 * the kind 13 worker.
 */
package app.tasks2;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.app.job.JobParameters;
import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;
import android.util.Log;
import android.webkit.URLUtil;

import com.google.android.gms.common.ConnectionResult;
import com.pelteno.insider.Insider;
import com.pelteno.insider.InsiderAmplificationService;
import com.pelteno.insider.InsiderUser;


import java.io.File;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.json.JSONArray;
import org.json.JSONObject;

import app.support2.AppUtils;
import app.support.AppHelpers;
import app.support.WorkProcessor;
import app.support.WorkRunner;
import app.cardsupport.LabelSet;
import app.cardsupport.RequestRunner;
import app.cardsupport.WorkSpec;
import app.shared.ObjectHolder;
import app.delegate.DelegatingAdapter;
import app.messenger.ConnectionTask;
import app.messenger.IpcRequest;
import app.messenger.MessengerConnection;
import app.parcel.IpcException;
import app.locking.ResourceLock;
import app.coroutines.Coroutines;
import app.coroutines.TrackingJob;
import app.layout.BorderModifiers;
import app.clickable.ClickableModifier;
import app.format.FloatFormatter;
import kotlin.coroutines.Continuation;
import app.intrinsics.SuspendIntrinsics;
import app.suspend.BaseContinuation;
import app.results.Results;
import app.events.DispatchedEvent;
import app.events.EventDispatcher;
import app.workforeground.ConstraintWatcher;
import app.constraints.ConstraintListeners;
import app.executor.TaskExecutor;
import app.dispatch.BoundedDispatcher;
import app.dispatch.DispatcherSupport;
import app.recreate.ActivityRecreator;
import app.recreate.RecreationCallbacks;
import app.fonts.FontLoadCallback;
import app.util.ValueConsumer;
import app.connectivity.ConnectivityHelper;
import app.customtabs.PostMessageSession;
import app.socket.AckCallback;
import app.socket.ConnectionListener;
import app.socket.EngineSocket;
import app.socket.SocketManager;
import app.socket.SocketSession;
import app.socket.Subscription;
import app.socket.TimerCancellation;
import app.socket.TransportListener;
import app.timeout.TimeoutTask;
import app.eventloop.EventLoop;
import app.timer.TimerTaskAdapter;
import app.engine.EngineTask;
import app.packets.Packet;
import app.retry.RetryTask;

public final class TaskRunnable implements Runnable {

    /**
     * Selects the branch of run; any value without its own case, including negatives, falls to the
     * default ack-sending branch.
     */
    public final int kind;
    /**
     * Not final because the kind 6 and kind 13 workers store the task currently being run here;
     * the other kinds only read it.
     */
    public Object arg;
    public final Object owner;

    /**
     * Always kind 2: the engine goes to arg and the runnable to owner, and run then queues the
     * runnable on that engine.
     */
    public TaskRunnable(ObjectHolder objectHolder, AnalyticsEngine engine, Runnable runnable) {
        this.kind = 2;
        this.arg = engine;
        this.owner = runnable;
    }

    /**
     * Takes owner before arg, the reverse of the four-argument form, so callers must pass them in
     * the order this overload expects.
     */
    public TaskRunnable(int kind, Object owner, Object arg) {
        this.kind = kind;
        this.arg = arg;
        this.owner = owner;
    }

    /**
     * Takes arg before owner; the flag is not stored and only serves to pick this overload.
     */
    public TaskRunnable(int kind, Object arg, Object owner, boolean flag) {
        this.kind = kind;
        this.arg = arg;
        this.owner = owner;
    }

    /**
     * Kind 13 worker for the given executor; arg stays null until drainQueue polls a task.
     */
    public TaskRunnable(SequentialExecutor executor) {
        this.kind = 13;
        this.owner = executor;
    }

    // Runs queued tasks until the queue is empty; an interrupt seen while running is restored at the end.
    public void drainQueue() {
        // hasSetRunning makes the switch to RUNNING happen once per call, on the first pass under
        // the queue lock.
        boolean hasSetRunning = false;
        boolean interruptedDuringTask = false;
        try {
            while (true) {
                ArrayDeque queue = ((SequentialExecutor) this.owner).b;
                synchronized (queue) {
                    if (!hasSetRunning) {
                        SequentialExecutor executor = (SequentialExecutor) this.owner;
                        // State 4 is the value toString prints as RUNNING; if the executor is
                        // already in it, this worker returns without touching the queue.
                        if (executor.c == 4) {
                            return;
                        }
                        // The counter d is incremented on every start of a drain; the code here
                        // only increments it.
                        executor.d++;
                        executor.c = 4;
                        hasSetRunning = true;
                    }
                    // The empty poll and the switch back to IDLE happen in the same locked block,
                    // so nothing else holding the queue lock can see an empty queue while the
                    // state still reads RUNNING.
                    this.arg = (Runnable) ((SequentialExecutor) this.owner).b.poll();
                    if (this.arg == null) {
                        ((SequentialExecutor) this.owner).c = 1;
                        return;
                    }
                }
                // Thread.interrupted clears the flag before each task so one task's interrupt does
                // not carry into the next, while the OR remembers that one was seen so the finally
                // can restore it.
                interruptedDuringTask |= Thread.interrupted();
                try {
                    ((Runnable) this.arg).run();
                } catch (RuntimeException e) {
                    // A RuntimeException is logged at SEVERE and the loop keeps draining; Errors
                    // are not caught here and escape to the kind 13 handler in run.
                    Level level = Level.SEVERE;
                    SequentialExecutor.f.log(level, "Exception while executing runnable " + this.arg, e);
                } finally {
                    // Cleared so that toString stops reporting the finished task as running.
                    this.arg = null;
                }
            }
        } finally {
            // Re-raising the interrupt on exit hands it back to the thread after all tasks have
            // run.
            if (interruptedDuringTask) {
                Thread.currentThread().interrupt();
            }
        }
    }

    /**
     * Runs as kind 25 with the connection in arg and the binder in owner; every step holds the
     * connection's monitor, so the failure, the state change and the queuing of the follow-up task
     * cannot interleave with other synchronized users of the connection.
     */
    private final void onServiceConnected() {
        MessengerConnection connection = (MessengerConnection) this.arg;
        IBinder iBinder = (IBinder) this.owner;
        synchronized (connection) {
            if (iBinder == null) {
                connection.fail("Null service connection");
                return;
            }
            try {
                // Wrapping the binder may throw RemoteException, which fails the connection with
                // that message instead of moving on to state 2.
                connection.messenger = new app.messenger.ServiceMessenger(iBinder);
            } catch (RemoteException e) {
                connection.fail(e.getMessage());
                return;
            }
            // State 2 is set before the ConnectionTask is queued, so that task, which runs later
            // on the client's executor, sees the new state.
            connection.state = 2;
            ((ScheduledExecutorService) connection.ipcClient.executor).execute(new ConnectionTask(connection, 0));
        }
    }

    /**
     * Kind 7: the finally makes the lock schedule its next task even when the runnable throws, so
     * one failing task cannot stall whatever the lock orders.
     */
    private final void runThenUnlock() {
        try {
            ((Runnable) this.owner).run();
        } finally {
            synchronized (((ResourceLock) this.arg).lock) {
                ((ResourceLock) this.arg).scheduleNext();
            }
        }
    }

    /**
     * Kind 26: looks the request up again by id under the connection lock; if a response has
     * already removed it, the timeout does nothing.
     */
    private final void timeoutRequest() {
        MessengerConnection connection = (MessengerConnection) this.arg;
        int requestId = ((IpcRequest) this.owner).requestId;
        synchronized (connection) {
            IpcRequest request = (IpcRequest) connection.pendingRequests.get(requestId);
            if (request == null) {
                return;
            }
            AppUtils.logWarning("MessengerIpcClient", "Timing out request: " + requestId);
            // Removing the entry before failing the request means a late response for this id
            // finds nothing, and releaseIfIdle then runs with the map already shrunk.
            connection.pendingRequests.remove(requestId);
            request.fail(new IpcException("Timed out waiting for response", null));
            connection.releaseIfIdle();
        }
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 1: {
                // Kind 1 clears the service reference on every connection failure, before choosing
                // between a retry and giving up.
                ServiceClient client = ((ServiceConnectionCallbacks) this.owner).client;
                client.service = null;
                ConnectionResult connectionResult = (ConnectionResult) this.arg;
                // Only error code 7777 is retried, after the delay read from
                // LoadScope.reconnectDelay; any other code reports the connection as lost.
                if (connectionResult.getErrorCode() == 7777) {
                    if (client.reconnectExecutor == null) {
                        // The one-thread scheduler is created lazily on the first retry and reused
                        // for later ones.
                        client.reconnectExecutor = Executors.newScheduledThreadPool(1);
                    }
                    client.reconnectExecutor.schedule(new RetryTask(this, 11), ((Long) LoadScope.reconnectDelay.get(null)).longValue(), TimeUnit.MILLISECONDS);
                    return;
                } else {
                    client.onConnectionLost();
                    return;
                }
            }
            case 0:
                ((ServiceConnectionCallbacks) this.owner).client.onServiceDisconnected((ComponentName) this.arg);
                return;
            case 2:
                ((AnalyticsEngine) this.arg).ensureInitialized();
                ((AnalyticsEngine) this.arg).scheduler().checkOnWorkerThread();
                // The pending list is created on first use; the runnable is appended and the
                // engine then runs the list, after checkOnWorkerThread has checked the calling
                // thread.
                if (((AnalyticsEngine) this.arg).pendingTasks == null) {
                    ((AnalyticsEngine) this.arg).pendingTasks = new ArrayList();
                }
                ((AnalyticsEngine) this.arg).pendingTasks.add((Runnable) this.owner);
                ((AnalyticsEngine) this.arg).runPendingTasks();
                return;
            case 3: {
                ObjectHolder holder = (ObjectHolder) this.arg;
                JobParameters params = (JobParameters) this.owner;
                Log.v("FA", "[sgtm] AppMeasurementJobService processed last Scion upload request.");
                ((JobCallback) (Service) holder.value).onJobFinished(params);
                return;
            }
            case 4:
                ((EventDispatcher) this.owner).listener.onEvent((DispatchedEvent) this.arg);
                return;
            case 5: {
                // Kind 5 reads the spec for the id in arg under the processor lock and releases
                // that lock before taking the watcher lock, so the two locks are never held
                // together.
                WorkProcessor processor = ((ConstraintWatcher) this.owner).workManager.processor;
                String workSpecId = (String) this.arg;
                WorkSpec workSpec = null;
                synchronized (processor.lock) {
                    WorkRunner runner = processor.runnerFor(workSpecId);
                    if (runner != null) {
                        workSpec = runner.workSpec;
                    }
                }
                // An id with no runner, or a spec without constraints, is ignored; otherwise the
                // spec is stored and a tracking job registered under the same id, both under the
                // watcher lock so the two maps stay in step.
                if (workSpec != null && workSpec.hasConstraints()) {
                    synchronized (((ConstraintWatcher) this.owner).lock) {
                        ((ConstraintWatcher) this.owner).workSpecsById.put(BorderModifiers.idOf(workSpec), workSpec);
                        ConstraintWatcher watcher = (ConstraintWatcher) this.owner;
                        TrackingJob job = ConstraintListeners.listen(watcher.constraintsTracker, workSpec, ((TaskExecutor) watcher.taskExecutor).dispatcher, watcher);
                        ((ConstraintWatcher) this.owner).trackedJobs.put(BorderModifiers.idOf(workSpec), job);
                    }
                }
                return;
            }
            case 6:
                try {
                    // Kind 6 runs arg and then keeps pulling tasks from the dispatcher; an
                    // exception from a task goes to the coroutine exception handler and does not
                    // stop the loop.
                    int processed = 0;
                    while (true) {
                        try {
                            ((Runnable) this.arg).run();
                        } catch (Throwable th) {
                            Coroutines.handleException(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, th);
                        }
                        Runnable next = ((BoundedDispatcher) this.owner).nextTask();
                        if (next == null) {
                            return;
                        }
                        this.arg = next;
                        // Yield the thread back to the underlying dispatcher after a batch of tasks.
                        if (++processed >= 16) {
                            // After the 16th task, if the underlying dispatcher reports that
                            // dispatch is needed, this worker re-queues itself holding the next
                            // task in arg and returns; otherwise it keeps going and checks again
                            // after every later task, because processed is never reset.
                            BoundedDispatcher dispatcher = (BoundedDispatcher) this.owner;
                            if (DispatcherSupport.isDispatchNeeded(dispatcher.dispatcher, dispatcher)) {
                                DispatcherSupport.dispatch(dispatcher.dispatcher, dispatcher, this);
                                return;
                            }
                        }
                    }
                } catch (Throwable th2) {
                    // Anything escaping the loop itself, for example from nextTask or dispatch,
                    // lowers the running-worker count under the dispatcher lock before being
                    // rethrown, so the count does not include a dead worker.
                    BoundedDispatcher dispatcher = (BoundedDispatcher) this.owner;
                    synchronized (dispatcher.lock) {
                        BoundedDispatcher.runningWorkers.decrementAndGet(dispatcher);
                    }
                    throw th2;
                }
            case 7:
                runThenUnlock();
                return;
            case 8:
                ((RecreationCallbacks) this.arg).currentToken = this.owner;
                return;
            case 9:
                ((Application) this.arg).unregisterActivityLifecycleCallbacks((RecreationCallbacks) this.owner);
                return;
            case 10:
                try {
                    // Kind 10 calls a stop method by reflection on the object in arg with the
                    // token in owner, preferring the variant that takes a reason string and
                    // falling back to the two-argument one when that method is null.
                    Object token = this.owner;
                    Object activityThread = this.arg;
                    Method method = ActivityRecreator.performStopWithReason;
                    if (method != null) {
                        method.invoke(activityThread, token, Boolean.FALSE, "AppCompat recreation");
                    } else {
                        ActivityRecreator.performStop.invoke(activityThread, token, Boolean.FALSE);
                    }
                    return;
                } catch (RuntimeException e) {
                    // Only a plain RuntimeException whose message starts with Unable to stop is
                    // rethrown; subclasses and other messages are dropped silently, while other
                    // throwables from reflection are logged below.
                    if (e.getClass() == RuntimeException.class) {
                        String message = e.getMessage();
                        if (message != null && message.startsWith("Unable to stop")) {
                            throw e;
                        }
                        return;
                    }
                    return;
                } catch (Throwable th3) {
                    AppUtils.logErrorWithError("ActivityRecreator", "Exception while invoking performStopActivity", th3);
                    return;
                }
            case 11: {
                DelegatingAdapter adapter = (DelegatingAdapter) this.arg;
                Typeface typeface = (Typeface) this.owner;
                // Kind 11 delivers the typeface only while the adapter still has a delegate; with
                // a null delegate the typeface is dropped.
                FontLoadCallback callback = (FontLoadCallback) adapter.delegate;
                if (callback != null) {
                    callback.onFontLoaded(typeface);
                }
                return;
            }
            case 12:
                ((ValueConsumer) this.arg).accept(this.owner);
                return;
            case 13:
                try {
                    // An Error from the drain would leave the executor marked RUNNING, so the
                    // state is put back to IDLE under the queue lock before the Error is rethrown;
                    // RuntimeExceptions thrown by tasks are already logged inside drainQueue.
                    drainQueue();
                    return;
                } catch (Error e) {
                    ArrayDeque queue = ((SequentialExecutor) this.owner).b;
                    synchronized (queue) {
                        ((SequentialExecutor) this.owner).c = 1;
                        throw e;
                    }
                }
            case 14: {
                Object context = this.arg;
                String folderId = (String) this.owner;
                try {
                    // Kind 14 works on the app directory named after the folder id in owner,
                    // opened with mode 0, which is Context.MODE_PRIVATE.
                    File dir = new ContextWrapper((Context) context).getDir("interactive_push-" + folderId, 0);
                    if (dir.isDirectory()) {
                        // The contents are deleted first because File.delete only removes an empty
                        // directory; any exception goes to Insider.Instance.putException.
                        ClickableModifier.deleteContents(dir);
                        dir.delete();
                        String details = "{ 'folder_id': '" + folderId + "'}";
                        com.pelteno.insider.b_2.g("push", "Image saved for Interactive Push has been deleted.", details, "DeleteInteractiveReceiver-onReceive");
                    }
                    return;
                } catch (Exception e) {
                    Insider.Instance.putException(e);
                    return;
                }
            }
            case 15: {
                InsiderAmplificationService insiderAmplificationService = (InsiderAmplificationService) this.owner;
                // Kind 15 queues the kind 17 request for the current user on the runner's
                // executor, then finishes the job at once with reschedule set to true, without
                // waiting for the request to complete.
                RequestRunner requestRunner = new RequestRunner(insiderAmplificationService.getApplicationContext());
                InsiderUser currentUser = Insider.Instance.getCurrentUser();
                ((ExecutorService) requestRunner.executor).execute(new TaskRunnable(17, requestRunner, currentUser));
                AppHelpers.logFormattedEvent(com.pelteno.insider.F_2.insiderAmplificationServiceRunAndReschedule, 4, new Object[0]);
                insiderAmplificationService.jobFinished((JobParameters) this.arg, true);
                return;
            }
            case 16: {
                RequestRunner requestRunner = (RequestRunner) this.owner;
                try {
                    // Kind 16 passes the result of A_2.g for these three keys, together with the
                    // JSON in arg, to A_2.i; any exception goes to putException.
                    com.pelteno.insider.A_2.i(com.pelteno.insider.A_2.g((Context) requestRunner.context, "insider_custom_endpoint", "insider_custom_gdpr_consent_set", "insider_gdpr_consent_set"), (JSONObject) this.arg, (Context) requestRunner.context, true, com.pelteno.insider.v_2.GDPR_SET);
                    return;
                } catch (Exception e) {
                    Insider.Instance.putException(e);
                    return;
                }
            }
            case 17: {
                RequestRunner requestRunner = (RequestRunner) this.owner;
                try {
                    // Kind 17 sends partner, insider_id and udid, and reads the response as a JSON
                    // array of payloads.
                    JSONObject jSONObject = new JSONObject();
                    jSONObject.put("partner", com.pelteno.insider.E_2.b);
                    jSONObject.put("insider_id", ((InsiderUser) this.arg).getInsiderID());
                    jSONObject.put("udid", com.pelteno.insider.A_2.T((Context) requestRunner.context));
                    String response = com.pelteno.insider.A_2.i(com.pelteno.insider.A_2.g((Context) requestRunner.context, "insider_custom_endpoint", "insider_custom_amplification", "insider_amplification"), jSONObject, (Context) requestRunner.context, false, com.pelteno.insider.v_2.AMPLIFICATION);
                    // A null or empty response means there is nothing to process.
                    if (response == null || response.length() == 0) {
                        return;
                    }
                    JSONArray jSONArray = new JSONArray(response);
                    // Each element is converted to a map and handed to A_2.s, followed by a
                    // one-second sleep, so three payloads take about three seconds; an interrupt
                    // during a sleep ends the loop through the Exception catch.
                    for (int index = 0; index < jSONArray.length(); index++) {
                        HashMap payload = com.pelteno.insider.A_2.k((JSONObject) jSONArray.get(index));
                        com.pelteno.insider.A_2.s((Context) requestRunner.context, payload, true);
                        Thread.sleep(1000L);
                    }
                    return;
                } catch (Exception e) {
                    Insider.Instance.putException(e);
                    return;
                }
            }
            case 18: {
                RequestRunner requestRunner = (RequestRunner) this.owner;
                Object[] logArgs = new Object[1];
                // Kind 18 logs the JSON array in arg locally first, then sends it together with
                // partner_name to the insider_logging address.
                JSONArray logs = (JSONArray) this.arg;
                try {
                    com.pelteno.insider.F_2 insiderLogService = com.pelteno.insider.F_2.insiderLogService;
                    logArgs[0] = logs.toString();
                    AppHelpers.logFormattedEvent(insiderLogService, 4, logArgs);
                    com.pelteno.insider.A_2.i(com.pelteno.insider.A_2.V((Context) requestRunner.context, "insider_logging"), new JSONObject().put("partner_name", com.pelteno.insider.E_2.b).put("logs", logs), (Context) requestRunner.context, false, com.pelteno.insider.v_2.LOGGING);
                    return;
                } catch (Exception e) {
                    Insider.Instance.putException(e);
                    return;
                }
            }
            case 19:
                try {
                    // Kind 19 shows the text of owner on the activity read from insiderCore.d; an
                    // error from show goes to insiderCore.w, and any other exception goes to
                    // putException.
                    com.pelteno.insider.X_2 insiderCore = (com.pelteno.insider.X_2) this.arg;
                    String value = this.owner.toString();
                    Activity activity = ((com.pelteno.insider.X_2) this.arg).d;
                    try {
                        insiderCore.f.show(activity, value);
                    } catch (Exception e) {
                        insiderCore.w(e);
                    }
                } catch (Exception e) {
                    Insider.Instance.putException(e);
                }
                return;
            case 20:
                ((com.pelteno.insider.L_2) this.owner).p(this.arg, "event");
                return;
            case 21: {
                // Kind 21 resolves the link in arg by following redirects, then stores it as
                // universal_link only when its query contains isIns=1.
                String url = (String) this.arg;
                HttpURLConnection connection = null;
                // Follows at most five 301/302 redirects to find the final link.
                int redirects = 0;
                while (redirects < 5) {
                    try {
                        connection = (HttpURLConnection) new URL(url).openConnection();
                        connection.setConnectTimeout(5000);
                        connection.setReadTimeout(5000);
                        connection.setRequestMethod("GET");
                        connection.connect();
                        connection.getInputStream();
                        // Any Location header replaces url, even on a non-redirect response, and
                        // only 301 or 302 continue the loop; a link that redirects twice and then
                        // answers 200 leaves url at the second target after three requests.
                        if (connection.getHeaderField("Location") != null) {
                            url = connection.getHeaderField("Location");
                        }
                        boolean redirected = connection.getResponseCode() == 301 || connection.getResponseCode() == 302;
                        connection.disconnect();
                        if (!redirected) {
                            break;
                        }
                        redirects++;
                    } catch (Exception e) {
                        // A failure at any step, including getInputStream on an error status,
                        // disconnects and stops the loop, keeping the last url reached.
                        if (connection != null) {
                            connection.disconnect();
                        }
                        break;
                    }
                }
                if (URLUtil.isValidUrl(url)) {
                    com.pelteno.insider.X_2 insiderCore = (com.pelteno.insider.X_2) this.owner;
                    try {
                        boolean isInsiderLink = false;
                        // A URL without a query makes getQuery return null, so split throws and
                        // the exception goes to insiderCore.w; pairs that are not exactly
                        // name=value, such as a=b=c, are skipped.
                        String[] pairs = new URL(url).getQuery().split("&");
                        for (String pair : pairs) {
                            String[] parts = pair.split("=");
                            if (parts.length == 2) {
                                String name = parts[0];
                                String value = parts[1];
                                if (name.equals("isIns") && value.equals("1")) {
                                    isInsiderLink = true;
                                    break;
                                }
                            }
                        }
                        if (!isInsiderLink) {
                            return;
                        }
                    } catch (Exception e) {
                        insiderCore.w(e);
                        return;
                    }
                    com.pelteno.insider.c_2 state = ((com.pelteno.insider.X_2) this.owner).g;
                    try {
                        // The put has its own try, so a failure there goes to state.i and the log
                        // line below still runs.
                        state.l.put("universal_link", url);
                    } catch (Exception e) {
                        state.i(e);
                    }
                    AppHelpers.logFormattedEvent(com.pelteno.insider.F_2.universalLinkHasBeenSet, 4, url);
                }
                return;
            }
            case 22:
                try {
                    // Kind 22 does nothing when the core's d is null; otherwise it sets the screen
                    // name to the activity's simple class name and shows the inapp_test value
                    // taken from the map in arg.
                    if (((com.pelteno.insider.X_2) this.owner).d != null) {
                        com.pelteno.insider.X_2 insiderCore = (com.pelteno.insider.X_2) this.owner;
                        insiderCore.f.setScreenName(insiderCore.d.getClass().getSimpleName());
                        LabelSet labelSet = ((com.pelteno.insider.X_2) this.owner).f;
                        String testValue = (String) ((Map) this.arg).get("inapp_test");
                        labelSet.show(((com.pelteno.insider.X_2) this.owner).d, testValue);
                        return;
                    }
                    return;
                } catch (Exception e) {
                    ((com.pelteno.insider.X_2) this.owner).w(e);
                    return;
                }
            case 23: {
                NetworkBreadcrumbsIntegration integration = (NetworkBreadcrumbsIntegration) this.owner;
                // Kind 23 installs only while integration.e is false; the token from
                // integration.d.a() is closed on both success and failure, and a failure during
                // close is attached as suppressed to the original error.
                if (!integration.e) {
                    io.sentry.r_2 lockToken = integration.d.a();
                    try {
                        integration.g = new io.sentry.android.core.N_2(integration.b, ((io.sentry.SentryOptions) this.arg).getDateProvider());
                        // The result of registerCallback decides which debug line is logged and
                        // whether the NetworkBreadcrumbs name is added.
                        if (ConnectivityHelper.registerCallback(integration.a, integration.c, integration.b, integration.g)) {
                            integration.c.log(io.sentry.SentryLevel.DEBUG, "NetworkBreadcrumbsIntegration installed.");
                            FloatFormatter.addIntegration("NetworkBreadcrumbs");
                        } else {
                            integration.c.log(io.sentry.SentryLevel.DEBUG, "NetworkBreadcrumbsIntegration not installed.");
                        }
                    } catch (Throwable th4) {
                        try {
                            lockToken.close();
                        } catch (Throwable th5) {
                            th4.addSuppressed(th5);
                        }
                        throw th4;
                    }
                    lockToken.close();
                }
                return;
            }
            case 24: {
                // Kind 24 resumes the intercepted form of the continuation in arg with a failure
                // result wrapping the exception in owner.
                Continuation continuation = SuspendIntrinsics.intercepted((BaseContinuation) this.arg);
                Exception exception = (Exception) this.owner;
                continuation.resumeWith(Results.createFailure(exception));
                return;
            }
            case 25:
                onServiceConnected();
                return;
            case 26:
                timeoutRequest();
                return;
            case 27: {
                PostMessageSession session = (PostMessageSession) this.owner;
                session.callback.onMessageChannelReady((Bundle) this.arg);
                return;
            }
            case 28: {
                SocketManager manager = (SocketManager) this.owner;
                Logger logger = SocketManager.logger;
                Level level = Level.FINE;
                if (logger.isLoggable(level)) {
                    // readyState values 1, 2 and 3 are logged as CLOSED, OPENING and OPEN, and
                    // anything else as null.
                    int state = manager.readyState;
                    String stateName;
                    if (state != 1) {
                        if (state != 2) {
                            if (state != 3) {
                                stateName = "null";
                            } else {
                                stateName = "OPEN";
                            }
                        } else {
                            stateName = "OPENING";
                        }
                    } else {
                        stateName = "CLOSED";
                    }
                    logger.fine("readyState ".concat(stateName));
                }
                int readyState = manager.readyState;
                // Connecting is skipped when the manager is already OPEN or OPENING, so a repeated
                // run does not create a second socket.
                if (readyState == 3 || readyState == 2) {
                    return;
                }
                if (logger.isLoggable(level)) {
                    logger.fine("opening " + manager.uri);
                }
                EngineSocket socket = new EngineSocket(manager.uri, manager.options);
                manager.engine = socket;
                // OPENING is set before the listeners are attached, so a later run of this kind
                // sees it and returns early.
                manager.readyState = 2;
                manager.skipReconnect = false;
                socket.on("transport", new TransportListener(manager, 0));

                // Each listener is paired with a Subscription for the same event, and both
                // subscriptions are kept in the manager's subscriptions list further down.
                ConnectionListener openListener = new ConnectionListener(this, manager, 0);
                socket.on("open", openListener);
                Subscription openSubscription = new Subscription(socket, "open", openListener);

                ConnectionListener errorListener = new ConnectionListener(this, manager, 1);
                socket.on("error", errorListener);
                Subscription errorSubscription = new Subscription(socket, "error", errorListener);

                long timeout = manager.timeout;
                TimeoutTask timeoutTask = new TimeoutTask(timeout, openSubscription, socket);
                // A zero timeout runs the timeout task at once through the event loop and returns
                // before the subscriptions are stored or the socket is opened.
                if (timeout == 0) {
                    EventLoop.exec(timeoutTask);
                    return;
                }
                // A positive timeout runs the task on a Timer after that many milliseconds, so
                // 20000 fires after 20 seconds, and the timer's cancellation is kept with the
                // subscriptions; a negative timeout sets no timer.
                if (timeout > 0) {
                    logger.fine(String.format("connection attempt will timeout after %d", new Object[]{Long.valueOf(timeout)}));
                    Timer timer = new Timer();
                    timer.schedule(new TimerTaskAdapter(timeoutTask, 4), timeout);
                    manager.subscriptions.add(new TimerCancellation(timer, 0));
                }
                manager.subscriptions.add(openSubscription);
                manager.subscriptions.add(errorSubscription);
                EngineSocket currentSocket = manager.engine;
                // The socket is opened last, through the event loop, once all listeners and
                // subscriptions are in place.
                EventLoop.exec(new EngineTask(currentSocket, 5));
                return;
            }
            default: {
                // The default kind sends an acknowledgement at most once: sent[0] belongs to the
                // callback and is shared by every task made for it, so later runs for the same ack
                // do nothing.
                Object[] ackArgs = (Object[]) this.arg;
                AckCallback ack = (AckCallback) this.owner;
                boolean[] sent = ack.sent;
                if (!sent[0]) {
                    sent[0] = true;
                    Logger logger = SocketSession.logger;
                    if (logger.isLoggable(Level.FINE)) {
                        // An empty argument array is logged as null rather than as an empty array.
                        logger.fine(String.format("sending ack %s", ackArgs.length != 0 ? ackArgs : null));
                    }
                    JSONArray jSONArray = new JSONArray();
                    int length = ackArgs.length;
                    for (int index = 0; index < length; index++) {
                        jSONArray.put(ackArgs[index]);
                    }
                    // The packet is tagged with ack.id before it is handed to the socket.
                    Packet packet = new Packet(3, jSONArray);
                    packet.id = ack.id;
                    ack.socket.sendPacket(packet);
                    return;
                }
                return;
            }
        }
    }

    @Override
    public String toString() {
        // Only the kind 13 worker gets its own description, showing the running task if there is
        // one and otherwise the executor state.
        if (this.kind != 13) {
            return super.toString();
        }
        Runnable runnable = (Runnable) this.arg;
        if (runnable != null) {
            return "SequentialExecutorWorker{running=" + runnable + "}";
        }
        StringBuilder sb = new StringBuilder();
        sb.append("SequentialExecutorWorker{state=");
        String state;
        // States 1 to 4 print as IDLE, QUEUING, QUEUED and RUNNING; any other value prints null.
        switch (((SequentialExecutor) this.owner).c) {
            case 1:
                state = "IDLE";
                break;
            case 2:
                state = "QUEUING";
                break;
            case 3:
                state = "QUEUED";
                break;
            case 4:
                state = "RUNNING";
                break;
            default:
                state = "null";
                break;
        }
        sb.append(state);
        sb.append("}");
        return sb.toString();
    }
}
