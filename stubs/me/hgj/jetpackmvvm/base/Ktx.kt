// Stand-in for JetpackMVVM, which no registry serves.
package me.hgj.jetpackmvvm.base

import android.app.ActivityThread
import android.app.Application

object Ktx {
    val app: Application get() = ActivityThread.currentApplication()
}
