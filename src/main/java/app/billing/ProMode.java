/*
 * Entitlement record for the pro_mode table; id defaults to 1, so fresh instances share one key.
 */
package app.billing;

public final class ProMode extends d.g.a.a.h.a_2 {
    public boolean isEntitled;

    public int id = 1;

    public ProMode() {
    }

    public ProMode(boolean entitled) {
        this.isEntitled = entitled;
    }

    public final void setEntitled(boolean entitled) {
        this.isEntitled = entitled;
    }
}
