/*
 * Stand-in (MoEngage SDK, no registry serves it): the SDK's background data-sync job, kept only as
 * the type its job-completion callers hold; it runs nothing here.
 */
package com.moengage.core.internal.data.reports

class DataSyncJob
