// Stand-in for DBFlow 4.2.4 ITransaction: work run inside one database transaction.
package d.g.a.a.h.a.a;

public interface ITransaction {
    void execute(d.g.a.a.h.a.f_2 database);
}
