// Stand-in for an unserved library's route type (renamed network.SocketAdapter), named only by the unreferenced app.navigation.NavigationEntry; a compile-only shape, nothing runs it.
package network;

public interface SocketAdapter {
}
