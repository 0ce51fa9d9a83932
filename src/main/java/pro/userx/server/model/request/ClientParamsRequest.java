/*
 * Holds an event name and its attribute map, unchanged, for sending.
 */
package pro.userx.server.model.request;

import java.util.HashMap;

/**
 * A client event: its name and its attributes.
 */
public final class ClientParamsRequest {
    private final String firstArg;
    private final HashMap<String, String> secondArg;

    public ClientParamsRequest(String firstArg, HashMap<String, String> secondArg) {
        this.firstArg = firstArg;
        // Stores the caller's map itself, so later changes to that map show through getSecondArg.
        this.secondArg = secondArg;
    }

    public String getFirstArg() {
        return firstArg;
    }

    public HashMap<String, String> getSecondArg() {
        return secondArg;
    }
}
