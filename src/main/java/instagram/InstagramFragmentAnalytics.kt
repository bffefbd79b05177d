/*
 * The Instagram post overlay's analytics, as the feed screen has them (InstagramAnalytics).
 */
package instagram

import app.instagram.feed.InstagramAnalytics

fun ShoppableInstagramFragment.analytics(): InstagramAnalytics = InstagramAnalytics(analyticsRepository)
