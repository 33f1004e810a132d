/*
 * Selects the certificate layout: Full has its own layout, while Small and Message share the small
 * one.
 */
package com.welvevan.presentation.components.certificate_layout;

public enum CertificateLayoutType {
    Full,
    Small,
    Message
}
