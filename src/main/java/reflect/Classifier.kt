package reflect

/**
 * What a type is made from: a class or a type parameter. NamedClassifier adds its name.
 */
interface Classifier
