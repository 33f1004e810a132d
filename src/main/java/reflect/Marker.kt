package reflect

/**
 * Empty tag interface; used as the classifier type returned by Type2.
 */
interface Marker {
}
