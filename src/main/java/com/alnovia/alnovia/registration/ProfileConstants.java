/*
 * Holds shared string constants for the registration screens: short key strings and three Marathi
 * share-message templates whose angle-bracket placeholders are not filled in here.
 */
package com.alnovia.alnovia.registration;

public class ProfileConstants {
    /**
     * These fields are key strings. A lookup matches the value text, not the field name, so a
     * value such as link_regitration must keep its exact spelling.
     */
    public static String PROFILE_PREF = "profile_prefs";


    public static String U_FNAME = "ufname";
    public static String U_LNAME = "ulname";
    public static String U_MOBILE = "uMobile";

    public static String LINK_ROLE = "linkrole";

    public static String LINK_REGISTRATION = "link_regitration";

    public static String SENIOUR_NO = "seniour_no";


    public static String TEAM_SHARE_LINK = "नमस्कार 🙏\n" +
            "<FN LN>, आपल्याला आमच्या टीममध्ये <Role> या रोलसाठी Add करण्यात आले आहे.\n\n" +
            "📍 Ward / Division Number: <Ward/Division>\n\n" +
            "🗳️ Booth Number: <bNo>\n\n" +
            "कृपया खाली दिलेल्या लिंकवर क्लिक करून आपल्या अ\u200dॅक्टिव्हिटीची सुरुवात करा.\n\n" +
            "🔹 Link (Join):\n" +
            "👉 <Link>\n\n" +
            "*टीप :* लिंकवर क्लिक केल्यास अगोदर app-download.example ह्या वेबसाईट वरून अँप डाउनलोड होईल. एकवेळ अँप डाउनलोड झाल्यावर ह्या लिंक ला पुन्हा क्लिक करूनच ॲप इंस्टॉल करा, जेणेकरून आपण योग्य पद्धतीने माझ्या सोबत जुडाल.\n \n" +
            "धन्यवाद 🙏\n" +
            "<Candidate name>\n" +
            "Mobile Number\n" +
            "<Localbody Name>\n" +
            "वॉर्ड/गट नंबर : <ward> \n" +
            "गण नंबर : <gan>";




    /**
     * This template matches TEAM_SHARE_LINK except in two places. Its booth line holds a fixed
     * note instead of a <bNo> placeholder, and it has no app-download note.
     */
    public static String SHARE_LINK = "नमस्कार 🙏\n" +
            "<FN LN>, आपल्याला आमच्या टीममध्ये <Role> या रोलसाठी Add करण्यात आले आहे.\n\n" +
            "📍 Ward / Division Number: <Ward/Division>\n\n" +
            "🗳️ Booth Number: (Note* assign असतील तर दिसेल नाही तर ही field hide असेल)\n\n" +
            "कृपया खाली दिलेल्या लिंकवर क्लिक करून आपल्या अ\u200dॅक्टिव्हिटीची सुरुवात करा.\n\n" +
            "🔹 Link (Join):\n" +
            "👉 <Link>\n\n" +
            "धन्यवाद 🙏\n" +
            "<Candidate name>\n" +
            "Mobile Number\n" +
            "<Localbody Name>\n" +
            "वॉर्ड/गट नंबर : <ward> \n" +
            "गण नंबर : <gan>";

    /**
     * This is the volunteer invitation template. It is written from the candidate's side and has
     * no <FN LN> or <Role> placeholder. It keeps the same <Link> and location placeholders and the
     * download note.
     */
    public static String VALENTEER_SHARE_LINK = "नमस्कार,\n" +
            "मी <Candidate name>\n" +
            "<Localbody Name>\n" +
            "वॉर्ड/गट नंबर : <ward>\n" +
            "गण नंबर : <gan>\n\n" +
            "कृपया माझ्या लिंकला join करून, माझ्या टीममध्ये Volunteer म्हणून join व्हा.\n\n" +
            "Volunteer ची भूमिका :\n" +
            "1️⃣ मतदार यादीतील शोध घेणे  \n" +
            "2️⃣ मतदारांना WhatsApp / Text Message द्वारे संदेश पाठवणे  \n\n" +
            "🔹 Join Link:\n" +
            "👉 <Link>\n\n" +
            "*टीप :* लिंकवर क्लिक केल्यास अगोदर app-download.example ह्या वेबसाईट वरून अँप डाउनलोड होईल. एकवेळ अँप डाउनलोड झाल्यावर ह्या लिंक ला पुन्हा क्लिक करूनच ॲप इंस्टॉल करा, जेणेकरून आपण योग्य पद्धतीने माझ्या सोबत जुडाल.";



}
