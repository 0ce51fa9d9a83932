/*
 * Result callback whose kind is fixed at construction, 1 for the no-argument constructor and 0
 * otherwise. In either kind, onResult only casts the value to AdResult.
 */
package app.ads;

public final class ResultHandler implements ResultCallback {
    public final int kind;

    public ResultHandler() {
        this.kind = 1;
    }

    @Override
    public final void onResult(Object value) {
        switch (kind) {
            case 0: {
                AdResult result = (AdResult) value;
                return;
            }
            default: {
                AdResult result = (AdResult) value;
                return;
            }
        }
    }

    // Any argument selects kind 0.
    public ResultHandler(int variant) {
        this.kind = 0;
    }
}
