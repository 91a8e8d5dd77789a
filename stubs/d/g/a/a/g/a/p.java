// Stand-in for DBFlow 4.2.4 Select (shrunk d.g.a.a.g.a.p): the selected columns, "*" when none.
package d.g.a.a.g.a;

public class p {
    private final d.g.a.a.g.a.a.a_2[] properties;

    public p(d.g.a.a.g.a.a.a_2... properties) {
        this.properties = properties;
    }

    String columns() {
        if (properties.length == 0) {
            return "*";
        }
        StringBuilder columns = new StringBuilder();
        for (d.g.a.a.g.a.a.a_2 property : properties) {
            columns.append(columns.length() == 0 ? "" : ",").append(property.getQuery());
        }
        return columns.toString();
    }
}
