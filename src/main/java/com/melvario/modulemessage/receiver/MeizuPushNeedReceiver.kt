/*
 * Declares a receiver that takes all its behavior from the agoo Meizu push receiver and adds
 * nothing.
 */
package com.melvario.modulemessage.receiver

import org.android.agoo.mezu.MeizuPushReceiver

class MeizuPushNeedReceiver : MeizuPushReceiver()
