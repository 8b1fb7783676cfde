/*
 * Holds one voter's personal details together with an address and its coordinate data, all as
 * private Strings with one getter and one setter each. No field has a default, so each stays null
 * until set. Coordinates come as a single location point plus two pairs of northeast and southwest
 * corners, one set prefixed geometry and one prefixed viewport, with each corner split into
 * separate latitude and longitude strings. Nothing here converts, checks or relates these values.
 * The class is not Serializable and carries no Gson annotations, so a Gson mapping uses the field
 * names as keys.
 */
package com.alnovia.alnovia.managementnew.truevoter.beens;

public class VoterAddressKeyBeen {
    private String    address;
    /**
     * age is text, so numeric comparisons need parsing by the caller, and an unset age stays null
     * rather than zero.
     */
    private String    age;
    private String    districtId;
    private String    formattedAddress;
    private String    gender;
    /**
     * The location point is filled by two separate setter calls. A bean can therefore hold a
     * latitude with a null longitude, so readers should check both before using the point.
     */
    private String    geometryLocationLat;
    private String    addressId;
    private String    geometryLocationLng;
    /**
     * Each corner is stored as separate latitude and longitude strings. Nothing checks that the
     * northeast values lie above the southwest ones, so a swapped pair passes through unchanged.
     */
    private String    geometryNortheastLat;
    private String    geometryNortheastLng;
    private String    geometrySouthwestLat;
    private String    geometrySouthwestLng;
    private String    locationType;
    private String    partNo;
    private String    qualification;
    /**
     * The viewport corners are kept apart from the geometry corners, and setting one set neither
     * fills nor updates the other.
     */
    private String    viewportNortheastLat;
    private String    viewportNortheastLng;
    private String    viewportSouthwestLat;
    private String    viewportSouthwestLng;
    private String    voterName;
    private String    voterRelation;


    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public String getDistrictId() {
        return districtId;
    }

    public void setDistrictId(String districtId) {
        this.districtId = districtId;
    }

    public String getFormattedAddress() {
        return formattedAddress;
    }

    public void setFormattedAddress(String formattedAddress) {
        this.formattedAddress = formattedAddress;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    /**
     * Returns the raw string. Converting it with Double.parseDouble throws NullPointerException
     * when the value is unset and NumberFormatException when the text is not numeric.
     */
    public String getGeometryLocationLat() {
        return geometryLocationLat;
    }

    public void setGeometryLocationLat(String geometryLocationLat) {
        this.geometryLocationLat = geometryLocationLat;
    }

    /**
     * addressId is plain text with no generation or uniqueness check, so two beans may carry the
     * same id.
     */
    public String getAddressId() {
        return addressId;
    }

    public void setAddressId(String addressId) {
        this.addressId = addressId;
    }

    public String getGeometryLocationLng() {
        return geometryLocationLng;
    }

    public void setGeometryLocationLng(String geometryLocationLng) {
        this.geometryLocationLng = geometryLocationLng;
    }

    public String getGeometryNortheastLat() {
        return geometryNortheastLat;
    }

    public void setGeometryNortheastLat(String geometryNortheastLat) {
        this.geometryNortheastLat = geometryNortheastLat;
    }

    public String getGeometryNortheastLng() {
        return geometryNortheastLng;
    }

    public void setGeometryNortheastLng(String geometryNortheastLng) {
        this.geometryNortheastLng = geometryNortheastLng;
    }

    public String getGeometrySouthwestLat() {
        return geometrySouthwestLat;
    }

    public void setGeometrySouthwestLat(String geometrySouthwestLat) {
        this.geometrySouthwestLat = geometrySouthwestLat;
    }

    public String getGeometrySouthwestLng() {
        return geometrySouthwestLng;
    }

    public void setGeometrySouthwestLng(String geometrySouthwestLng) {
        this.geometrySouthwestLng = geometrySouthwestLng;
    }

    public String getLocationType() {
        return locationType;
    }

    public void setLocationType(String locationType) {
        this.locationType = locationType;
    }

    /**
     * partNo is text, so part numbers compare as strings: 10 sorts before 9 unless the caller
     * parses them first.
     */
    public String getPartNo() {
        return partNo;
    }

    public void setPartNo(String partNo) {
        this.partNo = partNo;
    }

    public String getQualification() {
        return qualification;
    }

    public void setQualification(String qualification) {
        this.qualification = qualification;
    }

    public String getViewportNortheastLat() {
        return viewportNortheastLat;
    }

    public void setViewportNortheastLat(String viewportNortheastLat) {
        this.viewportNortheastLat = viewportNortheastLat;
    }

    public String getViewportNortheastLng() {
        return viewportNortheastLng;
    }

    public void setViewportNortheastLng(String viewportNortheastLng) {
        this.viewportNortheastLng = viewportNortheastLng;
    }

    public String getViewportSouthwestLat() {
        return viewportSouthwestLat;
    }

    public void setViewportSouthwestLat(String viewportSouthwestLat) {
        this.viewportSouthwestLat = viewportSouthwestLat;
    }

    public String getViewportSouthwestLng() {
        return viewportSouthwestLng;
    }

    public void setViewportSouthwestLng(String viewportSouthwestLng) {
        this.viewportSouthwestLng = viewportSouthwestLng;
    }

    public String getVoterName() {
        return voterName;
    }

    public void setVoterName(String voterName) {
        this.voterName = voterName;
    }

    public String getVoterRelation() {
        return voterRelation;
    }

    public void setVoterRelation(String voterRelation) {
        this.voterRelation = voterRelation;
    }
}
