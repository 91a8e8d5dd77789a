/*
 * Groups four nested schema pieces for NoteEntity. CreateHandler and ReminderDefaultsMigration
 * extend d.g.a.a.g.b.b_2 and receive a database in a(). NoteTable and ReminderColumnsTable extend
 * d.g.a.a.g.b.a_2 over NoteEntity and fill in b(). ReminderColumnsTable names five columns, and
 * ReminderDefaultsMigration builds one statement for each of the same five names, in the same
 * order.
 */
package app.db.schema;

import app.data.entity.NoteEntity;
import app.data.entity.SimpleNoteAdapter;

import d.g.a.a.g.a.m;
import d.g.a.a.g.a.s;

import kotlin.jvm.internal.Intrinsics;

public final class NoteSchema {
    static {
        new NoteSchema();
    }

    public static final class CreateHandler extends d.g.a.a.g.b.b_2 {
        /**
         * Does no work for a non-null database; its only effect is the null check.
         */
        @Override
        public void a(d.g.a.a.h.a.f_2 database) {
            if (database != null) {
                return;
            }
            Intrinsics.checkNotNullParameter(database, "database");
            throw null;
        }
    }

    public static final class NoteTable extends d.g.a.a.g.b.a_2<NoteEntity> {
        public NoteTable() {
            super(NoteEntity.class);
        }

        /**
         * Empty, so this table adds no columns here.
         */
        @Override
        public void b() {
        }
    }

    /**
     * ReminderColumnsTable adds the reminder columns to the note table.
     */
    public static final class ReminderColumnsTable extends d.g.a.a.g.b.a_2<NoteEntity> {
        public ReminderColumnsTable() {
            super(NoteEntity.class);
        }

        /**
         * dateAdded and reminderDate are paired with TEXT, and the other three with INTEGER.
         * isReminderActive is INTEGER here even though ReminderDefaultsMigration compares it with
         * a Boolean.
         */
        @Override
        public void b() {
            a(d.g.a.a.g.d_2.TEXT, "dateAdded");
            a(d.g.a.a.g.d_2.TEXT, "reminderDate");
            a(d.g.a.a.g.d_2.INTEGER, "isReminderActive");
            a(d.g.a.a.g.d_2.INTEGER, "repeatFrequency");
            a(d.g.a.a.g.d_2.INTEGER, "repeatInterval");
        }
    }

    /**
     * ReminderDefaultsMigration fills the reminder columns with their default values.
     */
    public static final class ReminderDefaultsMigration extends d.g.a.a.g.b.b_2 {
        /**
         * Five statements, one per column added by ReminderColumnsTable, each built from an update
         * of NoteEntity and an equality condition and run on database. A null database throws
         * before any of them runs.
         */
        @Override
        public void a(d.g.a.a.h.a.f_2 database) {
            if (database == null) {
                Intrinsics.checkNotNullParameter(database, "database");
                throw null;
            }

            // The value in each condition follows the column type from ReminderColumnsTable. The
            // two TEXT columns are compared with a String, isReminderActive with false, and the
            // two repeat columns with 0.
            s dateAddedUpdate = new s<>(NoteEntity.class);
            m<String> condition1 = SimpleNoteAdapter.dateAddedProperty.a("");
            Intrinsics.checkNotNullExpressionValue(condition1, "SimpleNote_Table.dateAdded.eq(\"\")");
            d.g.a.a.e.b_2.a(dateAddedUpdate, condition1)
                    .a(database);

            s reminderDateUpdate = new s<>(NoteEntity.class);
            m<String> condition2 = SimpleNoteAdapter.reminderDateProperty.a("");
            // If a property returns no condition, the check throws after the dateAdded statement
            // has already run against database. The same holds for each later column.
            Intrinsics.checkNotNullExpressionValue(condition2, "SimpleNote_Table.reminderDate.eq(\"\")");
            d.g.a.a.e.b_2.a(reminderDateUpdate, condition2)
                    .a(database);

            s reminderActiveUpdate = new s<>(NoteEntity.class);
            m<Boolean> condition3 = SimpleNoteAdapter.isReminderActiveProperty.a(false);
            Intrinsics.checkNotNullExpressionValue(condition3, "SimpleNote_Table.isReminderActive.eq(false)");
            d.g.a.a.e.b_2.a(reminderActiveUpdate, condition3)
                    .a(database);

            s repeatFrequencyUpdate = new s<>(NoteEntity.class);
            m<Integer> condition4 = SimpleNoteAdapter.repeatFrequencyProperty.a(0);
            Intrinsics.checkNotNullExpressionValue(condition4, "SimpleNote_Table.repeatFrequency.eq(0)");
            d.g.a.a.e.b_2.a(repeatFrequencyUpdate, condition4)
                    .a(database);

            s repeatIntervalUpdate = new s<>(NoteEntity.class);
            m<Integer> condition5 = SimpleNoteAdapter.repeatIntervalProperty.a(0);
            Intrinsics.checkNotNullExpressionValue(condition5, "SimpleNote_Table.repeatInterval.eq(0)");
            d.g.a.a.e.b_2.a(repeatIntervalUpdate, condition5)
                    .a(database);
        }
    }
}
