/*
 * Immutable wrapper around one Value. Value is an abstract base whose only subtype here,
 * LoadedState, carries the two flags, so readers test the subtype before reading them.
 */
package uistate;

/**
 * What a ViewHost knows about the user and the device when its screen is built.
 */
public final class UiState {
    public final Value state;

    public UiState(Value state) {
        this.state = state;
    }

    public Value getState() {
        return state;
    }

    /**
     * Cannot be instantiated itself; each state is a nested subclass.
     */
    public abstract static class Value {
        /** Whether a user is signed in, and whether the device has a network connection. */
        public static final class LoadedState extends Value {
            public final boolean authenticated;
            public final boolean connected;

            public LoadedState(boolean authenticated, boolean connected) {
                this.authenticated = authenticated;
                this.connected = connected;
            }
        }
    }
}
