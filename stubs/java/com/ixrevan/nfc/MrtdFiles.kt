// Stand-in for the SDK maker's NFC module (com.ixrevan.nfc.MrtdFiles): not served.
// The chip files to read, by name; by default the MRZ data (DG1), the face image (DG2) and the security object.
package com.ixrevan.nfc

data class MrtdFiles(val files: List<String> = listOf("DG1", "DG2", "SOD"))
