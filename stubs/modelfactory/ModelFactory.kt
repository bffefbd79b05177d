/*
 * Bridge (Facebook SDK on-device models): a Model built from its weights (the SDK keeps the
 * constructor private; it is called by reflection). Kept apart from model.Model, whose private
 * constructor would clash with a function of the same name in that package.
 */
package modelfactory

import com.facebook.appevents.ml.MTensor
import com.facebook.appevents.ml.Model
import java.lang.reflect.InvocationTargetException

fun Model(weights: Map<String, MTensor>): Model =
    try {
        Model::class.java.getDeclaredConstructor(Map::class.java).also { it.isAccessible = true }.newInstance(weights)
    } catch (e: InvocationTargetException) {
        throw e.targetException
    }
