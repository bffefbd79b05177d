/* An event carrying a result to a dispatcher. */
package app.results

interface ResultEvent
