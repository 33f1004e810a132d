package reflect

/**
 * A KClassifier that also exposes a name, typed by the classified class.
 */
interface KClass<out T : Any> : Classifier, KClassifier {
    fun name(): String
}
