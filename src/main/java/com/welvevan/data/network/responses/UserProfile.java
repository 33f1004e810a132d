/*
 * Holds a user's profile as parsed by Gson, or as built locally from a UserViewModel through from.
 * Annotated fields take their values from the named keys. The unannotated ones rely on Gson's
 * default naming, which matches keys equal to the field names. Accessors only store and return
 * values, with no validation, so primitives read 0 or false and references read null when a key is
 * missing.
 */
package com.welvevan.data.network.responses;

import com.welvevan.common.models.MemberRole;
import com.welvevan.data.models.UserViewModel;

public class UserProfile extends BaseResponse {

    /**
     * The JSON key is "username" although the field and its accessors are called id, so getId
     * returns whatever the server sends as the username.
     */
    @com.google.gson.annotations.SerializedName("username")
    private String id;

    @com.google.gson.annotations.SerializedName("first_name")
    private String firstName;

    @com.google.gson.annotations.SerializedName("last_name")
    private String lastName;

    /**
     * No annotation: under default naming Gson matches the key "gender", and a missing key leaves
     * 0.
     */
    private int gender;

    @com.google.gson.annotations.SerializedName("photo_url")
    private String avatar;

    private String nickname;

    @com.google.gson.annotations.SerializedName("country_code")
    private String countryCode;

    /**
     * Unannotated, like gender, nickname, isFriend, token and profitLoss, so it is read from the
     * key "password". If this object is ever serialized by Gson, it is also written out under that
     * key whenever it is not null.
     */
    private String password;

    @com.google.gson.annotations.SerializedName("last_seen")
    private long lastSeen;

    /**
     * Default naming expects the exact key "isFriend", not a snake_case form like the annotated
     * keys around it; without it the flag stays false.
     */
    private boolean isFriend;

    @com.google.gson.annotations.SerializedName("atom")
    private String atom;

    @com.google.gson.annotations.SerializedName("papyrus")
    private String papyrus;

    @com.google.gson.annotations.SerializedName("mcduck")
    private String mcDuck;

    /**
     * Keys "vnc" and "ca" fill venice and californiaActionStatus; both ints stay 0 when absent.
     */
    @com.google.gson.annotations.SerializedName("vnc")
    private int venice;

    @com.google.gson.annotations.SerializedName("ca")
    private int californiaActionStatus;

    @com.google.gson.annotations.SerializedName("model")
    private String model;

    @com.google.gson.annotations.SerializedName("os_name")
    private String osName;

    @com.google.gson.annotations.SerializedName("os_version")
    private String osVersion;

    @com.google.gson.annotations.SerializedName("app_version")
    private String appVersion;

    @com.google.gson.annotations.SerializedName("brand")
    private String brand;

    @com.google.gson.annotations.SerializedName("active")
    private long active;

    @com.google.gson.annotations.SerializedName("is_deleted")
    private boolean isDeleted;

    /**
     * Filled from the key "dns"; getDomain and setDomain work on this value.
     */
    @com.google.gson.annotations.SerializedName("dns")
    private String domain;

    /**
     * Unannotated, so its key is "token", while refreshToken below is read from "refresh_token".
     */
    private String token;

    @com.google.gson.annotations.SerializedName("refresh_token")
    private String refreshToken;

    @com.google.gson.annotations.SerializedName("is_photo_changed")
    private boolean isPhotoChanged;

    /**
     * Read from the key "role" and exposed through getMemberType and setMemberType.
     */
    @com.google.gson.annotations.SerializedName("role")
    private MemberRole type;

    /**
     * Kept as a String rather than a number and has no annotation, so Gson matches it on the key
     * "profitLoss".
     */
    private String profitLoss;

    /**
     * Stays 0 when "invites_left" is missing, so a zero count cannot be told from an absent key.
     */
    @com.google.gson.annotations.SerializedName("invites_left")
    private int invitesLeft;

    /**
     * Copies id, first name, last name and avatar from the UserViewModel and sets the role from
     * type. Every other field keeps its default, so tokens, device fields and counters are null, 0
     * or false in the result. A null user throws NullPointerException at the first getter call.
     */
    public static UserProfile from(UserViewModel user, MemberRole type) {
        UserProfile userProfile = new UserProfile();
        userProfile.setId(user.getId());
        userProfile.setFirstName(user.getFirstName());
        userProfile.setLastName(user.getLastName());
        userProfile.setAvatar(user.getAvatar());
        userProfile.setMemberType(type);
        return userProfile;
    }

    public MemberRole getMemberType() {
        return type;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public String getToken() {
        return token;
    }

    public long getActive() {
        return active;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public String getAtom() {
        return atom;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getBrand() {
        return brand;
    }

    public int getCaliforniaActionStatus() {
        return californiaActionStatus;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public String getDomain() {
        return domain;
    }

    public String getFirstName() {
        return firstName;
    }

    public int getGender() {
        return gender;
    }

    public String getId() {
        return id;
    }

    public int getInvitesLeft() {
        return invitesLeft;
    }

    public String getLastName() {
        return lastName;
    }

    public long getLastSeen() {
        return lastSeen;
    }

    public String getMcDuck() {
        return mcDuck;
    }

    public String getModel() {
        return model;
    }

    public String getNickname() {
        return nickname;
    }

    public String getOsName() {
        return osName;
    }

    public String getOsVersion() {
        return osVersion;
    }

    public String getPapyrus() {
        return papyrus;
    }

    public String getPassword() {
        return password;
    }

    public String getProfitLoss() {
        return profitLoss;
    }

    public int getVenice() {
        return venice;
    }

    /**
     * Filled from "is_deleted" and false when that key is missing.
     */
    public boolean isDeleted() {
        return isDeleted;
    }

    public boolean isFriend() {
        return isFriend;
    }

    public boolean isPhotoChanged() {
        return isPhotoChanged;
    }

    public void setActive(long active) {
        this.active = active;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public void setAtom(String atom) {
        this.atom = atom;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public void setCaliforniaActionStatus(int californiaActionStatus) {
        this.californiaActionStatus = californiaActionStatus;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public void setDeleted(boolean deleted) {
        isDeleted = deleted;
    }

    public void setDomain(String domain) {
        this.domain = domain;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setFriend(boolean friend) {
        isFriend = friend;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setInvitesLeft(int invitesLeft) {
        this.invitesLeft = invitesLeft;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setLastSeen(long lastSeen) {
        this.lastSeen = lastSeen;
    }

    public void setMcDuck(String mcDuck) {
        this.mcDuck = mcDuck;
    }

    public void setMemberType(MemberRole type) {
        this.type = type;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setOsName(String osName) {
        this.osName = osName;
    }

    public void setOsVersion(String osVersion) {
        this.osVersion = osVersion;
    }

    public void setPapyrus(String papyrus) {
        this.papyrus = papyrus;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setPhotoChanged(boolean photoChanged) {
        isPhotoChanged = photoChanged;
    }

    public void setProfitLoss(String profitLoss) {
        this.profitLoss = profitLoss;
    }

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setVenice(int venice) {
        this.venice = venice;
    }

}
