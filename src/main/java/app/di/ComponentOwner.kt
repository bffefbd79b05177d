/*
 * A class that builds its Hilt component itself and hands it out through generatedComponent, as
 * the injectable fragments, views and activities do.
 */
package app.di

import dagger.hilt.internal.GeneratedComponentManager

interface ComponentOwner : GeneratedComponentManager<Any>
