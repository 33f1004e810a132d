package com.ixrevan.sns.core.data.model

/**
 * Names of the applicant data fields, as the server names them.
 */
@Suppress("EnumEntryName")
enum class FieldName(val value: String) {
    email("email"),
    phone("phone"),
    country("country"),
    state("state"),
    town("town"),
    street("street"),
    subStreet("subStreet"),
    buildingNumber("buildingNumber"),
    flatNumber("flatNumber"),
    postCode("postCode")
}
