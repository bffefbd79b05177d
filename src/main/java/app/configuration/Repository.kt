/*
 * Common supertype of the app's data repositories (FetchRepository extends it).
 */
package app.configuration

interface Repository
