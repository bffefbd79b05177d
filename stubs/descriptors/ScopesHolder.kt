/*
 * Bridge (kotlin-reflect internals): a class's member-scope holder (ScopesHolderForClass) under
 * the name the lambdas R8 merged into app.bundle.DispatchLambda use; kreflectlambdas.scopeFactory
 * reads its factory.
 */
package descriptors

typealias ScopesHolder = kotlin.reflect.jvm.internal.impl.descriptors.ScopesHolderForClass<*>
