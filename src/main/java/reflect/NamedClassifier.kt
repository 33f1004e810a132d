package reflect

/**
 * A Marker that also exposes a name, typed by the classified class.
 */
interface NamedClassifier<out T : Any> : Classifier, Marker {
    fun name(): String
}
