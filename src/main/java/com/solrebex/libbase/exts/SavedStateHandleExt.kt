/*
 * Property delegates backed by a SavedStateHandle. stateHandle reads and writes a plain value
 * under its key, while stateHandleMutableLiveData hands out the handle's own MutableLiveData for
 * the property's name, so writes to it are saved as well.
 */
package com.solrebex.libbase.exts

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import kotlin.properties.ReadOnlyProperty
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * A property kept in the SavedStateHandle under key, or under the property's name.
 */
fun <T> SavedStateHandle.stateHandle(initialValue: T, key: String? = null) =
    object : ReadWriteProperty<Any, T> {
        @Suppress("UNCHECKED_CAST")
        override fun getValue(thisRef: Any, property: KProperty<*>): T {
            val k = key ?: property.name
            // contains separates a missing key from a stored null, so a null set on purpose is
            // returned as null rather than initialValue.
            return if (contains(k)) get<T>(k) as T else initialValue
        }

        override fun setValue(thisRef: Any, property: KProperty<*>, value: T) = set(key ?: property.name, value)
    }

/**
 * The SavedStateHandle's live data under the property's name.
 */
fun <T> SavedStateHandle.stateHandleMutableLiveData(initialValue: T): ReadOnlyProperty<Any, MutableLiveData<T>> =
    ReadOnlyProperty { _, property -> getLiveData(property.name, initialValue) }

/**
 * Renamed for Java because the extension form above compiles to the same static method signature.
 */
@JvmName("stateHandleMutableLiveDataOf")
fun <T> stateHandleMutableLiveData(savedStateHandle: SavedStateHandle, initialValue: T) =
    savedStateHandle.stateHandleMutableLiveData(initialValue)
