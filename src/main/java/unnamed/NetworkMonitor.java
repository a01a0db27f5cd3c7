package unnamed;

/** WorkManager internals copied into the tree: smallest declaration for the network request controller (the real library does the work). */
public class NetworkMonitor implements Monitor {
    public NetworkMonitor(android.net.ConnectivityManager manager) {
    }
}
