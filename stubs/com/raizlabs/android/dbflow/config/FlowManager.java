// Stand-in for DBFlow 4.2.4 com.raizlabs.android.dbflow.config.FlowManager, with the shrunk member
// names the app calls: a(Context) = init, b() = destroy, a() = checkDatabaseHolder,
// field b = globalDatabaseHolder, c(Class) = getModelAdapter, g(Class) = getWritableDatabaseForTable.
package com.raizlabs.android.dbflow.config;

import android.content.Context;

public final class FlowManager {

    /** globalDatabaseHolder: the registration loaded from GeneratedDatabaseHolder; null until init. */
    public static DatabaseHolder b;

    private static Context context;

    private FlowManager() {
    }

    /**
     * This returns null before init, while DBFlow's getContext throws IllegalStateException when
     * no configuration has been set.
     */
    public static Context getContext() {
        return context;
    }

    /** init: loads the app's GeneratedDatabaseHolder by name, as DBFlow does. Databases open on first use. */
    public static synchronized void a(Context ctx) {
        Context app = ctx.getApplicationContext() != null ? ctx.getApplicationContext() : ctx;
        if (b != null) {
            if (context == app) {
                return;
            }
            b(); // a new application (a new test) gets its own databases
        }
        context = app;
        try {
            b = (DatabaseHolder) Class.forName("com.raizlabs.android.dbflow.config.GeneratedDatabaseHolder")
                    .getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            context = null;
            throw new IllegalStateException("Could not load GeneratedDatabaseHolder", e);
        }
    }

    /** destroy: closes every database and forgets the registration, so init can run again. */
    public static synchronized void b() {
        if (b != null) {
            for (d.g.a.a.b.b_2 database : b.getDatabaseDefinitions()) {
                database.close();
            }
        }
        b = null;
        context = null;
    }

    /** checkDatabaseHolder */
    public static void a() {
        if (b == null) {
            throw new IllegalStateException("The global database holder is not initialized. Ensure you call FlowManager.init() before accessing the database.");
        }
    }

    public static d.g.a.a.b.b_2 getDatabaseForTable(Class<?> table) {
        a();
        d.g.a.a.b.b_2 database = b.getDatabaseForTable(table);
        if (database == null) {
            throw new d.g.a.a.h.d_2("Model object: " + table.getName() + " is not registered with a Database. Did you forget an annotation?");
        }
        return database;
    }

    /** getModelAdapter */
    public static <T> d.g.a.a.h.f_2<T> c(Class<T> table) {
        d.g.a.a.h.f_2<T> adapter = getDatabaseForTable(table).getModelAdapterForTable(table);
        if (adapter == null) {
            throw new d.g.a.a.h.d_2("Cannot find ModelAdapter for " + table.getName());
        }
        return adapter;
    }

    /** getWritableDatabaseForTable */
    public static d.g.a.a.h.a.f_2 g(Class<?> table) {
        return getDatabaseForTable(table).getWritableDatabase();
    }
}
