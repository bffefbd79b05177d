/*
 * Stand-in (Channel.io plugin SDK): marks an API call whose response only matters on success.
 */
package com.dordavel.channel.plugin.android.annotation

@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FUNCTION)
annotation class Success
