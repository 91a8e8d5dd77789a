// Stand-in for DBFlow 4.2.4 com.raizlabs.android.dbflow.config.DatabaseHolder: which database
// holds which model class, and databases by name. GeneratedDatabaseHolder (app code) fills it.
package com.raizlabs.android.dbflow.config;

import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * This holder keeps no type converters and no lookup by database class, unlike DBFlow's holder.
 */
public class DatabaseHolder {
    private final Map<Class<?>, d.g.a.a.b.b_2> databaseForTable = new HashMap<>();
    private final Map<String, d.g.a.a.b.b_2> databaseByName = new LinkedHashMap<>();

    /** Null when no database of that name is registered. */
    public d.g.a.a.b.b_2 getDatabase(String name) {
        return databaseByName.get(name);
    }

    public d.g.a.a.b.b_2 getDatabaseForTable(Class<?> table) {
        return databaseForTable.get(table);
    }

    public void putDatabaseForTable(Class<?> table, d.g.a.a.b.b_2 database) {
        databaseForTable.put(table, database);
        databaseByName.put(database.getDatabaseName(), database);
    }

    public Collection<d.g.a.a.b.b_2> getDatabaseDefinitions() {
        return databaseByName.values();
    }
}
