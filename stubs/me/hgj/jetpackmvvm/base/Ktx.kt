// Stand-in for the JetpackMVVM library, which no registry serves: the running Application.
package me.hgj.jetpackmvvm.base

import android.app.ActivityThread
import android.app.Application

object Ktx {
    val app: Application get() = ActivityThread.currentApplication()
}
