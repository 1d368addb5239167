/*
 * Declares an empty class with no members, state or behavior.
 */
package com.solrebex.libbase.base

class BaseListPageExternalSyntheticBackport0 {
}
