package com.ixrevan.sns.core.data.model

class SNSApplicantNotFoundException(message: String? = null) : Exception(message)
