package reflect

/**
 * Describes a type use: nullability, classifier and ordered type arguments.
 */
interface Type2 {
    fun isMarkedNullable(): Boolean
    fun getClassifier(): Marker
    fun getArguments(): List<TypeProjection>
}
