/* Stand-in (MoEngage SDK, no registry serves it): the push repository (named in a log line). */
package repository

class PushBaseRepository
