/*
 * Describes a type by its nullability, classifier and type argument projections.
 */
package reflect

interface KType {
    fun isMarkedNullable(): Boolean
    fun getClassifier(): KClassifier
    fun getArguments(): List<KTypeProjection>
}
