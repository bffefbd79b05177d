/* Stand-in (MoEngage SDK, no registry serves it): the reports handler; its log line reads the batch retry limit of the instance's report configuration. */
package reports

class ReportsHandler(val instance: Instance) {
    class Instance(val config: Config)

    class Config(val reportConfig: ReportConfig)

    class ReportConfig(val maxReportAddBatchRetry: Int)
}
