/*
 * Stand-in of a WorkManager internal (its time limiter, internal to the library, so app code can't
 * name it): the launcher that work which ran too long is stopped with.
 */
package workscheduling

import androidx.work.impl.WorkLauncher

class WorkStopRequester(val launcher: WorkLauncher)
