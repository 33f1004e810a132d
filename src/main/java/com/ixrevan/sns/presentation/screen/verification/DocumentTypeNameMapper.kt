/*
 * Turns a document into its type's name, for use as a text label.
 */
package com.ixrevan.sns.presentation.screen.verification

import com.ixrevan.sns.core.data.model.Document

object DocumentTypeNameMapper : (Document) -> CharSequence {

    override fun invoke(document: Document): CharSequence {
        return document.type.name()
    }

}
