/* The options a page-scroll node was built with (not read by its callers; a placeholder type). */
package foundation

interface PagerOptions
