package connection.routing

import okhttp3.Route

import java.util.LinkedHashSet

/** A blacklist of failed routes. */
class RouteDatabase {
    /**
     * Insertion-ordered set; adding a route that is already marked leaves one entry, and removing
     * an unmarked route does nothing.
     */
    private val failedRoutes = LinkedHashSet<Route>()

    /** Forgets that `route` has failed.  */
    @Synchronized
    fun forget(route: Route){
        failedRoutes.remove(route)
    }

    /** Records a failure connecting to `route`.  */
    @Synchronized
    fun markFailed(route: Route){
        failedRoutes.add(route)
    }

    /**
     * Returns true if `route` has failed.
     */
    @Synchronized
    fun isFailed(route: Route): Boolean {
        return failedRoutes.contains(route)
    }
}
