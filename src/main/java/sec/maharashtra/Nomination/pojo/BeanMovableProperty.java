/*
 * Collects one set of movable-asset details as Strings: a free-text detail, a first name, last
 * name and father's name, then cash, a bank and amount, shares with a company name and value,
 * savings with an institution and amount, a vehicle's type, registration number, manufacturer and
 * purchase value, jewellery type, weight and value, a policy type and sum, and other property.
 * Each setter only assigns its field, with no parsing or checks.
 */
package sec.maharashtra.Nomination.pojo;

import java.io.Serializable;

/**
 * Serializable without a declared serialVersionUID, so the stream id follows the class shape and
 * changes whenever a field is added, dropped or retyped.
 */
public class BeanMovableProperty implements Serializable {
    private String movablePropertydetail;
    private String firstname;
    private String lastname;
    private String fatherName;
    private String cash;
    private String bankName;
    /**
     * Each asset kind keeps its own money field (amount, value, amountInsti, valuePurchase,
     * jewelleryvalue, sum), so setting one leaves the others untouched.
     */
    private String amount;
    private String share;
    private String companyName;
    private String value;
    private String saving;
    private String institution;
    private String amountInsti;
    private String vehicleType;
    private String regNo;
    private String manufacturer;
    private String valuePurchase;
    private String jewellerytype;
    /**
     * Weight is plain text with no unit attached; whatever unit the caller writes stays inside the
     * string.
     */
    private String weight;
    private String jewelleryvalue;
    private String policyType;
    private String sum;
    private String otherproperty;

    public void setMovablePropertydetail(String movablePropertydetail) {
        this.movablePropertydetail = movablePropertydetail;
    }

    public void setFirstname(String firstname) {
        this.firstname = firstname;
    }

    public void setLastname(String lastname) {
        this.lastname = lastname;
    }

    public void setFatherName(String fatherName) {
        this.fatherName = fatherName;
    }

    public void setCash(String cash) {
        this.cash = cash;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setShare(String share) {
        this.share = share;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public void setSaving(String saving) {
        this.saving = saving;
    }

    public void setInstitution(String institution) {
        this.institution = institution;
    }

    public void setAmountInsti(String amountInsti) {
        this.amountInsti = amountInsti;
    }

    public void setVehicleType(String vehicleType) {
        this.vehicleType = vehicleType;
    }

    public void setRegNo(String regNo) {
        this.regNo = regNo;
    }

    public void setManufacturer(String manufacturer) {
        this.manufacturer = manufacturer;
    }

    public void setValuePurchase(String valuePurchase) {
        this.valuePurchase = valuePurchase;
    }

    public void setJewellerytype(String jewellerytype) {
        this.jewellerytype = jewellerytype;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public void setJewelleryvalue(String jewelleryvalue) {
        this.jewelleryvalue = jewelleryvalue;
    }

    public void setPolicyType(String policyType) {
        this.policyType = policyType;
    }

    public void setSum(String sum) {
        this.sum = sum;
    }

    public void setOtherproperty(String otherproperty) {
        this.otherproperty = otherproperty;
    }
}
