/*
 * The WorkManager pieces that createWorkManager assembles, under the names it uses: the
 * WorkManager instance itself, the open-helper factory of the work database, the callback that
 * prunes finished work when the database opens, and the schedulers that run the work.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package app.support

import android.content.Context
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory
import androidx.work.Configuration
import androidx.work.impl.Processor
import androidx.work.impl.Scheduler
import androidx.work.impl.WorkDatabase
import androidx.work.impl.WorkLauncherImpl
import androidx.work.impl.background.greedy.GreedyScheduler
import androidx.work.impl.background.systemjob.SystemJobScheduler
import androidx.work.impl.background.systemjob.SystemJobService
import androidx.work.impl.constraints.trackers.Trackers
import androidx.work.impl.utils.PackageManagerHelper
import androidx.work.impl.utils.taskexecutor.TaskExecutor

/** The running WorkManager: its context, configuration, executor, database and schedulers. */
typealias WorkManagerInstance = androidx.work.impl.WorkManagerImpl

/** Prunes finished work older than a day each time the work database opens. */
typealias PruneCallback = androidx.work.impl.CleanupCallback

/**
 * Opens the work database through the platform SQLite, kept in the no-backup directory so work
 * is not restored onto another device, and allowed to drop a corrupt file rather than fail.
 */
class WorkOpenHelperFactory(private val context: Context) : SupportSQLiteOpenHelper.Factory {
    override fun create(configuration: SupportSQLiteOpenHelper.Configuration): SupportSQLiteOpenHelper {
        val builder = SupportSQLiteOpenHelper.Configuration.builder(context)
            .name(configuration.name)
            .callback(configuration.callback)
            .noBackupDirectory(true)
            .allowDataLossOnRecovery(true)
        return FrameworkSQLiteOpenHelperFactory().create(builder.build())
    }
}

/** Makes the schedulers that WorkManager hands enqueued work to. */
object SchedulersFactory {

    /**
     * The platform JobScheduler (its job service is switched on), for work that must survive the
     * process, and the in-process greedy scheduler, which starts work with no unmet constraint at
     * once.
     */
    fun create(
        context: Context,
        configuration: Configuration,
        workTaskExecutor: TaskExecutor,
        workDatabase: WorkDatabase,
        trackers: Trackers,
        processor: Processor,
    ): List<Scheduler> {
        val backgroundScheduler = SystemJobScheduler(context, workDatabase, configuration)
        PackageManagerHelper.setComponentEnabled(context, SystemJobService::class.java, true)
        val greedyScheduler = GreedyScheduler(
            context,
            configuration,
            trackers,
            processor,
            WorkLauncherImpl(processor, workTaskExecutor),
            workTaskExecutor
        )
        return listOf(backgroundScheduler, greedyScheduler)
    }
}
