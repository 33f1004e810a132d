package reflect

/**
 * A further supertype of [KClass] besides [KClassifier] (kotlin.reflect's KClass also extends
 * KDeclarationContainer and KAnnotatedElement); the code calls no member of it.
 */
interface Classifier
