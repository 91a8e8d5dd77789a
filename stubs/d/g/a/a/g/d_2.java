// Stand-in for DBFlow 4.2.4 SQLiteType (shrunk d.g.a.a.g.d_2): column types for AlterTableMigration.
package d.g.a.a.g;

public enum d_2 {
    /**
     * DBFlow's SQLiteType also has REAL and BLOB. This stub has only these two.
     */
    INTEGER,
    TEXT
}
