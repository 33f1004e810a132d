/*
 * Plain pair of QuestionItem lists for questions and confirmations, without Parcelable support.
 */
package app.data

data class KycDataResponse(val questions: List<QuestionItem>, val confirmations: List<QuestionItem>)
