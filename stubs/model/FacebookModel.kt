/*
 * Bridge (Facebook SDK on-device models, com.facebook.appevents.ml): Model, its weight tensors
 * (MTensor), a model task (ModelManager.TaskHandler: use case, version, rule URI) and the ML
 * utilities (Utils; getModelDirectory is getMlDir). Model's constructor and its weight-name mapping
 * are private in the SDK, so Model(weights) (modelfactory) and Model.keyMapping reach them by
 * reflection.
 * CrashShieldHandler's checks under the names and argument order the decompiled code uses.
 */
package model

import com.facebook.appevents.ml.MTensor
import com.facebook.appevents.ml.Utils
import com.facebook.internal.instrument.crashshield.CrashShieldHandler
import java.io.File
import privateaccess.readPrivateField

typealias Model = com.facebook.appevents.ml.Model
typealias Tensor = MTensor
typealias ModelSpec = com.facebook.appevents.ml.ModelManager.TaskHandler
typealias ModelUtils = Utils

@Suppress("UNCHECKED_CAST")
val com.facebook.appevents.ml.Model.Companion.keyMapping: Map<String, String>
    get() = readPrivateField(Model::class.java, null, "mapping") as Map<String, String>

fun Utils.getModelDirectory(): File? = Utils.getMlDir()

fun CrashShieldHandler.isCrashing(target: Any): Boolean = CrashShieldHandler.isObjectCrashing(target)

fun CrashShieldHandler.handleThrowable(target: Any, throwable: Throwable) = CrashShieldHandler.handleThrowable(throwable, target)
