/*
 * Registers one database, named SIMPLENOTESDB at version 1, with six model adapters and four
 * migrations. All of the work happens in the constructor. Every adapter receives the same database
 * object and this holder, and every migration is keyed to version 1.
 */
package com.raizlabs.android.dbflow.config;

import app.billing.AugmentedSkuDetailsAdapter;
import app.billing.ProModeAdapter;
import app.billing.PurchaseAdapter;
import app.data.entity.BoardTable;
import app.data.entity.ChecklistItemTable;
import app.data.entity.SimpleNoteAdapter;
import app.db.schema.NoteSchema;

/**
 * The app's DBFlow registration, what DBFlow's annotation processor would have generated:
 * one database, SIMPLENOTESDB, with its six tables and NoteSchema's migrations (run in this
 * order; ReminderColumnsTable adds the reminder columns before ReminderDefaultsMigration fills
 * them). FlowManager.a(Context) loads this class by name.
 */
public final class GeneratedDatabaseHolder extends DatabaseHolder {

    public GeneratedDatabaseHolder() {
        // Version 1 is also the key each migration below is registered under.
        d.g.a.a.b.b_2 database = new d.g.a.a.b.b_2("SIMPLENOTESDB", 1);
        // Board, note and checklist tables come first, then the three billing tables for products,
        // purchases and the pro_mode row.
        database.addModelAdapter(new BoardTable(database), this);
        database.addModelAdapter(new SimpleNoteAdapter(database), this);
        database.addModelAdapter(new ChecklistItemTable(database), this);
        database.addModelAdapter(new AugmentedSkuDetailsAdapter(database), this);
        database.addModelAdapter(new PurchaseAdapter(database), this);
        database.addModelAdapter(new ProModeAdapter(database), this);
        database.addMigration(1, new NoteSchema.CreateHandler());
        database.addMigration(1, new NoteSchema.NoteTable());
        database.addMigration(1, new NoteSchema.ReminderColumnsTable());
        database.addMigration(1, new NoteSchema.ReminderDefaultsMigration());
    }
}
