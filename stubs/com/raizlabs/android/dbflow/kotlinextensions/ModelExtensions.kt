// Stand-in for DBFlow 4.2.4 kotlinextensions (ModelExtensions.kt): save any registered model
// through its ModelAdapter (c(model, db) = save(model, db)).
package com.raizlabs.android.dbflow.kotlinextensions

import com.raizlabs.android.dbflow.config.FlowManager
import d.g.a.a.h.a.f_2 as DatabaseWrapper

inline fun <reified T : Any> T.save(databaseWrapper: DatabaseWrapper = FlowManager.g(T::class.java)): Boolean =
    FlowManager.c(T::class.java).c(this, databaseWrapper)
