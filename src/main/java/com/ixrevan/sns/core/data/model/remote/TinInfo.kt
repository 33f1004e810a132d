package com.ixrevan.sns.core.data.model.remote

/**
 * The taxpayer number rules of a country, shown with the TIN field.
 */
class TinInfo
