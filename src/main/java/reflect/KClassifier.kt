package reflect

/**
 * Empty tag interface; used as the classifier type returned by KType.
 */
interface KClassifier {
}
