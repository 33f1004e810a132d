/*
 * Mutable pairing of a PhoneContact with an integer x and y position. The constructor assigns all
 * three fields directly, and each field has a plain getter and setter. Nothing here limits the
 * coordinate range or checks the contact for null.
 */
package com.welvevan.data.models;

public class ContactPosition {
    public PhoneContact getContact() {
        return contact;
    }

    public int getPositionX() {
        return positionX;
    }

    public int getPositionY() {
        return positionY;
    }

    public void setContact(PhoneContact contact) {
        this.contact = contact;
    }

    public void setPositionX(int positionX) {
        this.positionX = positionX;
    }

    public void setPositionY(int positionY) {
        this.positionY = positionY;
    }

    private PhoneContact contact;
    private int positionX;
    private int positionY;

    public ContactPosition(PhoneContact contact, int positionX, int positionY) {
        this.contact = contact;
        this.positionX = positionX;
        this.positionY = positionY;
    }
}
