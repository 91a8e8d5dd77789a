// Stand-in for DBFlow 4.2.4 Transaction and Transaction.Builder: Builder.a() = build, a() = execute.
// Runs synchronously in one SQLite transaction; an error is logged and rolled back, not rethrown.
package d.g.a.a.h.a.a;

import android.util.Log;

public final class Transaction {
    private final ITransaction transaction;
    private final d.g.a.a.b.b_2 databaseDefinition;

    Transaction(Builder builder) {
        this.transaction = builder.transaction;
        this.databaseDefinition = builder.databaseDefinition;
    }

    /**
     * Runs the work at once on the calling thread, whereas DBFlow's execute() hands the
     * transaction to its queue.
     */
    public void a() {
        d.g.a.a.h.a.f_2 database = databaseDefinition.getWritableDatabase();
        database.beginTransaction();
        try {
            transaction.execute(database);
            database.setTransactionSuccessful();
        } catch (RuntimeException e) {
            Log.e("DBFlow", "An exception occurred while executing a transaction", e);
        } finally {
            database.endTransaction();
        }
    }

    public static final class Builder {
        final ITransaction transaction;
        final d.g.a.a.b.b_2 databaseDefinition;

        public Builder(ITransaction transaction, d.g.a.a.b.b_2 databaseDefinition) {
            this.transaction = transaction;
            this.databaseDefinition = databaseDefinition;
        }

        public Transaction a() {
            return new Transaction(this);
        }
    }
}
