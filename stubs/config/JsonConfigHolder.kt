/* Stand-in (the unidentified library of ConfigFactory.kt): a holder whose factory makes a fresh settings object (SwitchedLambda kind 2). */
package config

class JsonConfigHolder(val factory: ConfigFactory)
