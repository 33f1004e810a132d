/*
 * Describes a remote action for kotlinx.serialization, nesting its required document sets and a
 * review block.
 */
package com.ixrevan.sns.core.data.model.remote

import com.ixrevan.sns.core.data.model.DocumentType
import com.ixrevan.sns.core.data.model.FlowActionType
import com.ixrevan.sns.core.data.model.VideoRequiredType
import kotlinx.serialization.Serializable

/**
 * No property has a default, so decoding fails when any key is missing, including requiredIdDocs
 * or review.
 */
@Serializable
internal data class RemoteAction(
    val id: String,
    val applicantId: String,
    val type: FlowActionType,
    val createdAt: String,
    val externalActionId: String,
    val requiredIdDocs: RequiredIdDocs,
    val review: Review
) {
    @Serializable
    internal data class RequiredIdDocs(
        val docSets: List<DocSetsItem>
    ) {
        /**
         * types stays a list of raw strings, while idDocSetType and videoRequired use typed
         * models.
         */
        @Serializable
        internal data class DocSetsItem(
            val idDocSetType: DocumentType,
            val types: List<String>,
            val videoRequired: VideoRequiredType
        )
    }

    /**
     * Every field defaults to null, so a partial or empty review object still decodes.
     */
    @Serializable
    internal data class Review(
        val reprocessing: Boolean? = null,
        val notificationFailureCnt: Int? = null,
        val reviewStatus: String? = null,
        val autoChecked: Boolean? = null,
        val createDate: String? = null
    )
}
