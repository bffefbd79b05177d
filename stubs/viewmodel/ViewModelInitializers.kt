/*
 * Bridge (lifecycle viewmodel): an initializer for a view model class (from a class and its
 * creation block over CreationExtras), and the factory built from initializers (lifecycle's
 * internal InitializerViewModelFactory, seen as a ViewModelProvider.Factory).
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.reflect.KClass

typealias ViewModelInitializer = androidx.lifecycle.viewmodel.ViewModelInitializer<*>
typealias InitializerViewModelFactory = ViewModelProvider.Factory

fun ViewModelInitializer(clazz: KClass<*>, initializer: Function1<*, *>): androidx.lifecycle.viewmodel.ViewModelInitializer<*> =
    androidx.lifecycle.viewmodel.ViewModelInitializer(clazz as KClass<ViewModel>, initializer as CreationExtras.() -> ViewModel)

fun InitializerViewModelFactory(vararg initializers: androidx.lifecycle.viewmodel.ViewModelInitializer<*>): ViewModelProvider.Factory =
    androidx.lifecycle.viewmodel.InitializerViewModelFactory(*initializers)
