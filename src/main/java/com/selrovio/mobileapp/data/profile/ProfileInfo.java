/*
 * Stores one profile of the member's account as a Room row of the "users" table, with one private
 * field per column and a getter and setter for each. Several fields use column names that differ
 * from their field names, so the schema follows the ColumnInfo names. Two helper methods turn the
 * contact address into a billing-address check and a one-line text. Both helpers treat null, empty
 * and whitespace-only parts the same way, through the private isEmpty.
 */
package com.selrovio.mobileapp.data.profile;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.util.List;

/**
 * A profile of the member's account (the member himself or a linked family member):
 * contact information, groups, home club and devices.
 */
@Entity(tableName = "users")
public class ProfileInfo {

    /**
     * id of the profile
     */
    @PrimaryKey
    @ColumnInfo(name = "id")
    private int userId;

    /**
     * true for the account's primary profile
     */
    @ColumnInfo(name = "is_primary")
    private boolean primary;

    /**
     * true for a secondary profile of the account
     */
    @ColumnInfo(name = "is_secondary")
    private boolean secondary;

    /**
     * Like most fields here, this column has a getter and setter pair, which Room uses to read and
     * write the private field.
     */
    @ColumnInfo(name = "login")
    private String login;

    @ColumnInfo(name = "userpic")
    private String userpic;

    /**
     * The column name, not the field name, is what the table uses, so renaming the field leaves
     * the schema alone while renaming the column changes it.
     */
    @ColumnInfo(name = "email")
    private String email;

    @ColumnInfo(name = "first_name")
    private String firstName;

    @ColumnInfo(name = "middle_name")
    private String middleName;

    @ColumnInfo(name = "last_name")
    private String lastName;

    /**
     * address1, city, state and zip are the parts areAddressFieldsValid requires; address2 is
     * optional there.
     */
    @ColumnInfo(name = "address1")
    private String address1;

    @ColumnInfo(name = "address2")
    private String address2;

    @ColumnInfo(name = "city")
    private String city;

    @ColumnInfo(name = "state")
    private String state;

    @ColumnInfo(name = "zip")
    private String zip;

    /**
     * number of the member's access card (barcode)
     */
    @ColumnInfo(name = "access_card_number")
    private String accessCardNumber;

    /**
     * Stored as plain text; nothing in this class parses it.
     */
    @ColumnInfo(name = "date_of_birth")
    private String dateOfBirth;

    @ColumnInfo(name = "gender")
    private String gender;

    @ColumnInfo(name = "cell_phone")
    private String cellPhone;

    @ColumnInfo(name = "home_phone")
    private String homePhone;

    @ColumnInfo(name = "work_phone")
    private String workPhone;

    @ColumnInfo(name = "other_phone")
    private String otherPhone;

    @ColumnInfo(name = "emergency_phone")
    private String emergencyPhone;

    @ColumnInfo(name = "emergency_contact")
    private String emergencyContact;

    @ColumnInfo(name = "emergency_relation")
    private String emergencyRelation;

    @ColumnInfo(name = "special_needs")
    private String specialNeeds;

    /**
     * ids of the profile's favorite locations
     */
    @ColumnInfo(name = "favorite_locations")
    private List<Integer> favoriteLocations;

    @ColumnInfo(name = "user_groups")
    private List<UserGroup> userGroups;

    /**
     * whether the club capacity message is shown to the member
     */
    @ColumnInfo(name = "is_club_capacity_msg")
    private boolean clubCapacityMsg;

    /**
     * id of the member's home club location
     */
    @ColumnInfo(name = "entity_id")
    private String entityId;

    /**
     * the package price level of the member (member or non-member prices)
     */
    @ColumnInfo(name = "user_package_price")
    private String userPackagePrice;

    /**
     * the identity the member's devices are registered with for push notifications
     */
    @ColumnInfo(name = "twilio_Identity")
    private String deviceRegistrationId;

    /**
     * The column name keeps its own capitalization, which the table schema uses as written.
     */
    @ColumnInfo(name = "device_Registered")
    private boolean deviceRegistered;

    /**
     * the picture of the member taken in the app
     */
    @ColumnInfo(name = "mobileUserPic")
    private String mobileUserPic;

    /**
     * The "id" column maps to this field, so getUserId and setUserId read and write the table's
     * primary key.
     */
    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public boolean isPrimary() {
        return primary;
    }

    public void setPrimary(boolean primary) {
        this.primary = primary;
    }

    public boolean isSecondary() {
        return secondary;
    }

    public void setSecondary(boolean secondary) {
        this.secondary = secondary;
    }

    public String getLogin() {
        return login;
    }

    public void setLogin(String login) {
        this.login = login;
    }

    public String getUserpic() {
        return userpic;
    }

    public void setUserpic(String userpic) {
        this.userpic = userpic;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getMiddleName() {
        return middleName;
    }

    public void setMiddleName(String middleName) {
        this.middleName = middleName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getAddress1() {
        return address1;
    }

    public void setAddress1(String address1) {
        this.address1 = address1;
    }

    public String getAddress2() {
        return address2;
    }

    public void setAddress2(String address2) {
        this.address2 = address2;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getZip() {
        return zip;
    }

    public void setZip(String zip) {
        this.zip = zip;
    }

    public String getAccessCardNumber() {
        return accessCardNumber;
    }

    public void setAccessCardNumber(String accessCardNumber) {
        this.accessCardNumber = accessCardNumber;
    }

    public String getDateOfBirth() {
        return dateOfBirth;
    }

    public void setDateOfBirth(String dateOfBirth) {
        this.dateOfBirth = dateOfBirth;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getCellPhone() {
        return cellPhone;
    }

    public void setCellPhone(String cellPhone) {
        this.cellPhone = cellPhone;
    }

    public String getHomePhone() {
        return homePhone;
    }

    public void setHomePhone(String homePhone) {
        this.homePhone = homePhone;
    }

    public String getWorkPhone() {
        return workPhone;
    }

    public void setWorkPhone(String workPhone) {
        this.workPhone = workPhone;
    }

    public String getOtherPhone() {
        return otherPhone;
    }

    public void setOtherPhone(String otherPhone) {
        this.otherPhone = otherPhone;
    }

    public String getEmergencyPhone() {
        return emergencyPhone;
    }

    public void setEmergencyPhone(String emergencyPhone) {
        this.emergencyPhone = emergencyPhone;
    }

    public String getEmergencyContact() {
        return emergencyContact;
    }

    public void setEmergencyContact(String emergencyContact) {
        this.emergencyContact = emergencyContact;
    }

    public String getEmergencyRelation() {
        return emergencyRelation;
    }

    public void setEmergencyRelation(String emergencyRelation) {
        this.emergencyRelation = emergencyRelation;
    }

    public String getSpecialNeeds() {
        return specialNeeds;
    }

    public void setSpecialNeeds(String specialNeeds) {
        this.specialNeeds = specialNeeds;
    }

    public List<Integer> getFavoriteLocations() {
        return favoriteLocations;
    }

    public void setFavoriteLocations(List<Integer> favoriteLocations) {
        this.favoriteLocations = favoriteLocations;
    }

    public List<UserGroup> getUserGroups() {
        return userGroups;
    }

    public void setUserGroups(List<UserGroup> userGroups) {
        this.userGroups = userGroups;
    }

    public boolean isClubCapacityMsg() {
        return clubCapacityMsg;
    }

    public void setClubCapacityMsg(boolean clubCapacityMsg) {
        this.clubCapacityMsg = clubCapacityMsg;
    }

    public String getEntityId() {
        return entityId;
    }

    public void setEntityId(String entityId) {
        this.entityId = entityId;
    }

    public String getUserPackagePrice() {
        return userPackagePrice;
    }

    public void setUserPackagePrice(String userPackagePrice) {
        this.userPackagePrice = userPackagePrice;
    }

    public String getDeviceRegistrationId() {
        return deviceRegistrationId;
    }

    public void setDeviceRegistrationId(String deviceRegistrationId) {
        this.deviceRegistrationId = deviceRegistrationId;
    }

    public boolean isDeviceRegistered() {
        return deviceRegistered;
    }

    public void setDeviceRegistered(boolean deviceRegistered) {
        this.deviceRegistered = deviceRegistered;
    }

    public String getMobileUserPic() {
        return mobileUserPic;
    }

    public void setMobileUserPic(String mobileUserPic) {
        this.mobileUserPic = mobileUserPic;
    }

    /**
     * @return true when the contact address is complete enough to be a billing address
     * (street, city, state and zip)
     */
    public boolean areAddressFieldsValid() {
        // Whitespace-only parts count as missing, so for example a zip of "  " makes the address
        // invalid even though it is not null.
        return !isEmpty(address1) && !isEmpty(city) && !isEmpty(state) && !isEmpty(zip);
    }

    /**
     * @return the contact address on one line: "street, street 2, city, state zip"
     */
    public String getFormattedAddress() {
        // Example: address1 "A", address2 null, city "B", state "C", zip "1" gives "A, B, C 1". If
        // every part is empty, the result is an empty string.
        StringBuilder builder = new StringBuilder();
        append(builder, address1, ", ");
        append(builder, address2, ", ");
        append(builder, city, ", ");
        append(builder, state, ", ");
        // The zip follows the state after a space instead of a comma; if it is the only part
        // present, it appears with no leading space.
        append(builder, zip, " ");
        return builder.toString();
    }

    /**
     * Empty parts are skipped entirely, and the separator goes in front of a part only when
     * something is already in the builder, so the text never starts with a separator or has
     * doubled ones.
     */
    private static void append(StringBuilder builder, String part, String separator) {
        if (isEmpty(part)) {
            return;
        }
        if (builder.length() > 0) {
            builder.append(separator);
        }
        // Each part is trimmed, so any spaces around the stored values do not reach the joined
        // text.
        builder.append(part.trim());
    }

    /**
     * Null, empty and whitespace-only text all count as empty.
     */
    private static boolean isEmpty(String text) {
        return text == null || text.trim().isEmpty();
    }
}
