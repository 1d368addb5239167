/*
 * Bundles one page's items with a Boolean last flag as a data class.
 */
package com.solrebex.libbase.base

data class BaseListPage<T>(val content:List<T>,val last:Boolean)
