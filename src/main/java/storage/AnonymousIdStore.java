/*
 * Static helper that reduces a server list to one server per country code.
 */
package storage;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import online.alrarel.domain.model.Server;

public final class AnonymousIdStore {

    /**
     * Keeps the first server of each country, in list order; connecting uses only the country.
     */
    public static ArrayList<Server> distinctServers(List<Server> servers) {
        ArrayList<Server> distinct = new ArrayList<>();
        HashSet<String> countryCodes = new HashSet<>();
        for (Server server : servers) {
            // HashSet.add returns false for a code already seen, so later servers of that country
            // are dropped; for example, DE Berlin, DE Munich, FR Paris gives Berlin and Paris. A
            // null code counts as one code.
            if (countryCodes.add(server.getCountryCode())) {
                distinct.add(server);
            }
        }
        return distinct;
    }
}
