/*
 * Holds a person's phone, name parts, birth details and passport details as strings. Gson binds
 * the fields to JSON using the names given in SerializedName, and the getters and setters expose
 * them to other code. writeToParcel and the Parcel constructor move all eleven strings between
 * Android components in one fixed order.
 */
package com.welvevan.data.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class PersonalInfo implements Parcelable {
    /**
     * Each SerializedName fixes the JSON key Gson reads and writes, so a Java field can be renamed
     * without changing the wire format.
     */
    @SerializedName("phone")
    private String phone;
    @SerializedName("surname")
    private String surname;
    @SerializedName("name")
    private String name;
    @SerializedName("patronymic")
    private String patronymic;
    /**
     * Birth and passport dates are kept as raw strings; no format is checked or parsed here.
     */
    @SerializedName("birthdate")
    private String birthDate;
    @SerializedName("birth_country")
    private String birthCountry;
    @SerializedName("birth_city")
    private String birthCity;
    @SerializedName("passport")
    private String passportNumber;
    @SerializedName("passport_date")
    private String passportIssueDate;
    /**
     * Several JSON keys differ from the field names: the department code uses "passport_div" and
     * the issuing authority uses "passport_info". Match on the annotation, not the field name,
     * when mapping.
     */
    @SerializedName("passport_div")
    private String departmentCode;
    @SerializedName("passport_info")
    private String passportIssuedBy;

    /**
     * Gson uses this no-argument constructor when one is present, so fields start null and are
     * then filled from JSON or through setters.
     */
    public PersonalInfo() {
    }

    public String getBirthCity() {
        return birthCity;
    }

    public String getBirthCountry() {
        return birthCountry;
    }

    public String getBirthDate() {
        return birthDate;
    }

    public String getDepartmentCode() {
        return departmentCode;
    }

    public String getName() {
        return name;
    }

    public String getPassportIssueDate() {
        return passportIssueDate;
    }

    public String getPassportIssuedBy() {
        return passportIssuedBy;
    }

    public String getPassportNumber() {
        return passportNumber;
    }

    public String getPatronymic() {
        return patronymic;
    }

    public String getPhone() {
        return phone;
    }

    public String getSurname() {
        return surname;
    }

    public void setBirthCity(String birthCity) {
        this.birthCity = birthCity;
    }

    public void setBirthCountry(String birthCountry) {
        this.birthCountry = birthCountry;
    }

    public void setBirthDate(String birthDate) {
        this.birthDate = birthDate;
    }

    public void setDepartmentCode(String departmentCode) {
        this.departmentCode = departmentCode;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPassportIssueDate(String passportIssueDate) {
        this.passportIssueDate = passportIssueDate;
    }

    public void setPassportIssuedBy(String passportIssuedBy) {
        this.passportIssuedBy = passportIssuedBy;
    }

    public void setPassportNumber(String passportNumber) {
        this.passportNumber = passportNumber;
    }

    public void setPatronymic(String patronymic) {
        this.patronymic = patronymic;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setSurname(String surname) {
        this.surname = surname;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order follows field declaration order. The Parcel constructor reads the same
        // eleven strings in the same sequence, so any change must be made in both.
        dest.writeString(this.phone);
        dest.writeString(this.surname);
        dest.writeString(this.name);
        dest.writeString(this.patronymic);
        dest.writeString(this.birthDate);
        dest.writeString(this.birthCountry);
        dest.writeString(this.birthCity);
        dest.writeString(this.passportNumber);
        dest.writeString(this.passportIssueDate);
        dest.writeString(this.departmentCode);
        dest.writeString(this.passportIssuedBy);
    }

    /**
     * Reads strings by position. A missing or reordered read shifts every later value into the
     * wrong field.
     */
    protected PersonalInfo(Parcel in) {
        this.phone = in.readString();
        this.surname = in.readString();
        this.name = in.readString();
        this.patronymic = in.readString();
        this.birthDate = in.readString();
        this.birthCountry = in.readString();
        this.birthCity = in.readString();
        this.passportNumber = in.readString();
        this.passportIssueDate = in.readString();
        this.departmentCode = in.readString();
        this.passportIssuedBy = in.readString();
    }

    public static final Creator<PersonalInfo> CREATOR = new Creator<PersonalInfo>() {
        @Override
        public PersonalInfo createFromParcel(Parcel source) {
            return new PersonalInfo(source);
        }

        @Override
        public PersonalInfo[] newArray(int size) {
            return new PersonalInfo[size];
        }
    };
}
