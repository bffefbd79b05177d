/* Minified name of the MoEngage task wrapper (a tag, whether it runs synchronously, the job). */
package va

typealias b_2 = tasks.NamedTask
