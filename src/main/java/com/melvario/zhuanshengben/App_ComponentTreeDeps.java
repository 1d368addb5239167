/*
 * Declares an empty package-private class with no fields or methods.
 */
package com.melvario.zhuanshengben;

class App_ComponentTreeDeps {
}
