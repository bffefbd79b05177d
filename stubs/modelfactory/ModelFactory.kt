/*
 * Bridge (Facebook SDK on-device models): a Model built from its weights (the SDK keeps the
 * constructor private; it is called by reflection). Kept apart from model.Model, whose private
 * constructor would clash with a function of the same name in that package.
 */
package modelfactory

import com.facebook.appevents.ml.MTensor
import com.facebook.appevents.ml.Model
import privateaccess.declaredConstructor
import privateaccess.newInstanceRethrowing

fun Model(weights: Map<String, MTensor>): Model =
    declaredConstructor(Model::class.java, Map::class.java).newInstanceRethrowing(weights)
