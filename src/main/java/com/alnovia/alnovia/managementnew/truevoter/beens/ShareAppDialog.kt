/*
 * Shows a bottom sheet of share buttons that builds a promotional text message and passes it to
 * Utility.shareMsg, or opens the referral screen. The registration record is read from DBAdapter
 * once, when the dialog is constructed. The view binding is created in onCreateView, so
 * onViewCreated and onClick depend on it having run first. On a share tap, the type field picks
 * one of two template families and the checked language radio button picks the Hindi, English or
 * Marathi text. Placeholder tokens are then replaced with the user's name, address and a fixed
 * link. The two share buttons differ in which tokens they fill and in the mode number sent to
 * shareMsg.
 */
package com.alnovia.alnovia.managementnew.truevoter.beens

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.alnovia.alnovia.R
import com.alnovia.alnovia.activities.ActivityAppReferal
import com.alnovia.alnovia.activities.Utility
import com.alnovia.alnovia.databinding.ShareDialogBinding
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter
import sec.maharashtra.appregistration.AppRegistrationBeens

/**
 * All state comes through the constructor: context1 is used for database access and for sharing,
 * type picks the message family, number1 is passed to shareMsg, name1 fills EM_NAME and title1
 * fills the *PN* line.
 */
class ShareAppDialog(
    var context1: Context,
    type1: Int,
    name1: String,
    number1: String,
    title1: String?
) :
    BottomSheetDialogFragment(), View.OnClickListener {

    /**
     * The adapter is built from context1 during construction, before the fragment is attached, so
     * it does not depend on the fragment lifecycle.
     */
    var dbAdapter: DBAdapter = DBAdapter(context1)

    lateinit var sharedialogbinding: ShareDialogBinding
    /**
     * The registration record is read once here as the instance is created. Its firstName,
     * lastName and address are copied into every message, so a change to the stored record after
     * this point does not show up in this dialog.
     */
    var reg: AppRegistrationBeens = dbAdapter.appRegiData
    /**
     * A value of 1 picks the long directory announcement. Every other value picks the shorter
     * voter-list message that contains SHARE_LINK.
     */
    var type: Int = type1
    /**
     * Replaces the EM_NAME token, which only the whatsappW4bShare branch does.
     */
    var name: String = name1
    var number: String = number1
    /**
     * Nullable. A null or empty title deletes the *PN* token instead of replacing it with a
     * sentence.
     */
    var title: String? = title1

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment host attaches the returned root view itself.
        // Attaching it here as well would add it to the container twice.
        sharedialogbinding = DataBindingUtil.inflate(
            inflater,
            R.layout.share_dialog,
            container,
            false
        )
        // sharedialogbinding is assigned before this return, and onViewCreated and onClick read it
        // as a lateinit, so they must run after this method.
        return sharedialogbinding.root
    }

    /**
     * All four views share this one listener. onClick tells them apart by comparing the clicked
     * view against the binding's views.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        sharedialogbinding.allShare.setOnClickListener(this)
        sharedialogbinding.whatsappShare.setOnClickListener(this)
        sharedialogbinding.whatsappW4bShare.setOnClickListener(this)
        sharedialogbinding.txtvReferral.setOnClickListener(this)
    }

    /**
     * Dispatches by identity against the binding's views. A view that matches none of the three
     * branches is ignored.
     */
    override fun onClick(v: View?) {
        if (v == sharedialogbinding.whatsappShare) {
            // Starts empty. If no language radio button is checked, every chain below resolves to
            // "" and the replacements leave it empty, so shareMsg receives an empty message.
            var smsLang = ""
            // Type 1 uses the announcement text. The radio buttons are tested in the order Hindi,
            // English, Marathi, so the first checked one wins.
            if (type == 1) {
                smsLang = if (sharedialogbinding.rdbHindi.isChecked) {
                    "विषय: दिशा सिटिज़न पॉकेट डायरेक्टरी – महाराष्ट्र के हर तालुके के लिए एक डिजिटल क्रांति!\n\n" +
                            "नमस्कार,\n" +
                            "मैं USER_NAME हूँ।\n\n" +
                            "खुशखबरी! महाराष्ट्र के हर तालुका या लोकल बॉडी के लिए दिशा सिटिज़न पॉकेट डायरेक्टरी अब उपलब्ध है।\n\n" +
                            "महाराष्ट्र के प्रत्येक तालुका या लोकल बॉडी में 18 वर्ष से अधिक आयु के सभी नागरिकों की डिजिटल डायरेक्टरी अब DISHA App पर उपलब्ध है।\n\n" +
                            "DISHA App  \n" +
                            "A Directory of Citizens above 18\n\n" +
                            "बेसिक दिशा डायरेक्टरी में एक या दो तालुकों को मिलाकर लगभग 3 से 4 लाख नागरिकों का डेटा उपलब्ध है। आप लोकल बॉडी के अनुसार भी यह जानकारी देख सकते हैं।\n\n" +
                            "इस ऐप में आप नाम, उपनाम, वर्णक्रम, आयु, क्षेत्र और कई अन्य तरीकों से नागरिकों की सूची को फ़िल्टर कर सकते हैं। साथ ही उपलब्ध डेटा पर विभिन्न प्रकार के सर्वे भी कर सकते हैं।\n\n" +
                            "यह सुविधा चुनाव, उद्योग, व्यापार और प्रोफेशनल नेटवर्किंग के लिए अत्यंत उपयोगी है।\n\n" +
                            "dishanew.example वेबसाइट पर हर लोकल बॉडी या विधानसभा क्षेत्र के लिए अलग-अलग ऐप उपलब्ध हैं। कृपया अपने तालुका या लोकल बॉडी के अनुसार सही ऐप डाउनलोड करें।\n\n" +
                            "ध्यान दें: एक मोबाइल पर केवल एक ही तालुका या लोकल बॉडी की डायरेक्टरी डाउनलोड की जा सकती है।\n\n" +
                            "USER_NAME  \n" +
                            "USER_ADDRESS  \n\n" +
                            "Visit:https://disha-app.example\n"

                } else if (sharedialogbinding.rdbEnglish.isChecked) {
                    "Subject: Disha Citizen Pocket Directory – A Digital Revolution for Every Taluka in Maharashtra!\n\n" +
                            "Hello,\n" +
                            "I am USER_NAME.\n\n" +
                            "Good news! The Disha Citizen Pocket Directory is now available for every Taluka and Local Body in Maharashtra.\n\n" +
                            "The digital directory of all citizens above 18 years from every Taluka or Local Body is now accessible through the DISHA App.\n\n" +
                            "DISHA App  \n" +
                            "A Directory of Citizens above 18\n\n" +
                            "The basic Disha Directory includes data from one or two Talukas, covering nearly 3 to 4 lakh citizens. You can also view the information Local Body–wise.\n\n" +
                            "In the app, you can filter citizens by name, surname, alphabetical order, age, area, and many other categories. Various types of surveys can also be conducted using the available data.\n\n" +
                            "This platform is highly useful for elections, as well as for industrial, business, and professional networking.\n\n" +
                            "On the website dishanew.example, separate apps are available for each Local Body or Assembly Constituency. Please download the correct Disha App based on your Taluka or Local Body.\n\n" +
                            "Note: Only one Taluka or Local Body directory can be downloaded on a single mobile device.\n\n" +
                            "USER_NAME  \n" +
                            "USER_ADDRESS  \n\n" +
                            "Visit: https://disha-app.example\n"

                } else if (sharedialogbinding.rdbMarathi.isChecked) {
                    "*विषय:* दिशा सिटिझन पॉकेट डिरेक्टरी – महाराष्ट्राच्या प्रत्येक तालुक्यासाठी डिजिटल क्रांती! \n" +
                            "नमस्कार,\n" +
                            "मी USER_NAME .\n\n" +
                            "आनंदाची बातमी, तालुका निहाय/ लोकल बॉडी निहाय महाराष्ट्राची दिशा सिटिझन पॉकेट डिरेक्टरी आली आहे.\n\n" +
                            "महाराष्ट्रातल्या आपल्या प्रत्येक तालुक्यातील/ लोकल बॉडीतील 18 वर्षांवरील सर्व नागरिकांची डिजिटल डिरेक्टरी *दिशा ॲप* मध्ये उपलब्ध करून देण्यात आली आहे. \n\n" +
                            "*DISHA App*\n" +
                            "...A Directory of Citizens above 18\n\n" +
                            "बेसिक *दिशा डिरेक्टरी* मध्ये एक किंवा दोन तालुके मिळून *जवळपास 3 ते 4 लाख लोकांची डिरेक्टरी* अथवा आपल्या लोकल बॉडी निहाय लोकांची डिरेक्टरी ही सर्वांना उपलब्ध करून देण्यात आली आहे. \n\n" +
                            "ह्या मध्ये आपणाला आपल्या *तालुक्यातील अथवा लोकल बॉडीतील सर्व नागरिकांची यादी* नावानुसार, आडनावानुसार, अल्फाबेट नुसार, वयानुसार, एरियानुसार व इतरही अनेक प्रकारे छाननी करता येते, व सोबत त्यावर हव्या त्या प्रकारे सर्व्हे करता येतो.\n\n" +
                            "या सर्व बाबींचा उपयोग विशेष करून निवडणुकीसाठी, तसेच उद्योग, व्यवसाय व आपल्या प्रोफेशन करिता संपर्क वाढविण्यासाठी सहज होऊ शकतो.\n\n" +
                            "  *dishanew.example* वेबसाईट वर आपल्या लोकल बॉडी निहाय अथवा विधानसभा मतदारसंघ निहाय स्वतंत्र ॲप तयार करण्यात आले आहेत.  आपली लोकल बॉडी अथवा आपापला तालुका कोणत्या मतदार संघात येतो त्यानुसार *योग्य ते दिशा ॲप डाउनलोड* करून घ्यावे ही विनंती.\n" +
                            "एका मोबाईलवर कोणत्याही एकाच लोकल बॉडीची अथवा तालुक्याची डिरेक्टरी डाउनलोड करता येते.\n\n" +
                            "USER_NAME  \n" +
                            "USER_ADDRESS  \n\n" +
                            "Visit : https://disha-app.example" + "" +
                            ""
                } else ""
            } else {
                // For any type other than 1, the voter-list text is used. Only this family
                // contains SHARE_LINK, so the link replacement below only has an effect here.
                smsLang = if (sharedialogbinding.rdbHindi.isChecked) {
                    "नमस्कार, मैं USER_NAME\n\n" +
                            "अगर आप अपने विधानसभा क्षेत्र के 3-4 लाख मतदाताओं की पूरी सूची को आसानी से मैनेज करना, देखना या सर्वेक्षण करना चाहते हैं, तो यह अब बेहद आसान है!\n\n" +
                            "अपने मोबाइल पर दिशा ऐप इंस्टॉल करें और मतदाता सूची को अगले पांच वर्षों तक अपनी जेब में रखें। \n\n" +
                            "दिशा ऐप के फायदेः\n\n" +
                            "*1.पूरी मतदाता सूची आपके पास \n" +
                            "*2.सर्वेक्षण के आसान उपकरण\n" + "*3.निःशुल्क उपलब्धता\n" +
                            "*4.आपकी ज़रूरत के अनुसार अतिरिक्त प्रीमियम सुविधाएँ\n\n" +

                            "अभी इंस्टॉल करें और दूसरों को भी इसका उपयोग करने के लिए कहें।\n" +
                            "अपने क्षेत्र के लिए Disha App पाने के लिए SHARE_LINK पर तिरें।"

                } else if (sharedialogbinding.rdbEnglish.isChecked) {
                    "Hello, I am USER_NAME\n\n" +
                            "If you want to easily manage, view, or conduct surveys on the entire list of 3-4 lakh voters in your assembly constituency, it's now simple!\n\n" +
                            "Install the Disha App on your mobile and keep the voters' list always in your pocket for the next five years.\n " +
                            "\n\n" +

                            "Benefits of the Disha App:\n\n" +
                            "*1.Complete voters' list at your fingertips \n" +
                            "*2.Easy survey tools\n" +
                            "*3.Free access\n" +
                            "*4.Additional premium features based on your needs\n\n" +

                            "Install it now and encourage others to do the same.\n" +
                            "Click on disha-app.example to get the SHARE_LINK for your co ency today!"

                } else if (sharedialogbinding.rdbMarathi.isChecked) {
                    "नमस्कार, मी  USER_NAME\n\n" +
                            "जर आपण आपल्या विधानसभा मतदारसंघातील संपूर्ण 3-4 लाख मतदारांची यादी सहज हाताळायची, पाहायची किंवा त्यावर विविध प्रकारचे सर्वेक्षण करायचे असतील, तर आता ते सोपे झाले आहे !\n\n" +
                            "दिशा अॅप आपल्या मोबाइलवर इन्स्टॉल करा आणि मतदारांची यादी कायम आपल्या खिशात ठेवा, अगदी पाच वर्षांसाठी \n\n" +
                            "दिशा अॅपचे फायदेः\n\n" +
                            "*1.संपूर्ण यादी सहज उपलब्ध \n" +
                            "*2.विविध प्रकारचे सर्वेक्षण करण्याची सुविधा\n" +
                            "*3.फ्री अॅक्सेस\n" +
                            "*4.प्रीमियम फीचर्सही आपल्या गरजेनुसार वापरता येतील.\n\n" +

                            "आता इन्स्टॉल करा आणि इतरांनाही सांगा.\n" +
                            "SHARE_LINK वर क्लिक करून आपल्या मतदारसंघासाठी दिशा अॅप मिळवा."
                } else ""
            }

            smsLang = smsLang.replace("USER_NAME", reg.firstName + " " + reg.lastName)
                .replace("SHARE_LINK", "https://disha-app.example/")
                .replace(
                    "AC_NO",
                    "288"
                )

            // Fills the signature's address line, which only appears in the type 1 announcement.
            // For other types this call leaves the text unchanged.
            smsLang = smsLang.replace(
                "USER_ADDRESS",
                reg.address
            )

            // Both type cases pass mode 1 and the same number. The last argument is what separates
            // this button from the whatsappW4bShare path, which passes 2.
            if (type == 1) Utility.shareMsg(context1, smsLang, number, 1)
            else Utility.shareMsg(context1, smsLang, number, 1)
        } else if (v == sharedialogbinding.whatsappW4bShare) {
            // This branch picks text the same way as whatsappShare. It then also fills EM_NAME and
            // *PN*, and finally sends with mode 2.
            var smsLang = ""
            if (type == 1) {
                smsLang = if (sharedialogbinding.rdbHindi.isChecked) {
                    "विषय: दिशा सिटिज़न पॉकेट डायरेक्टरी – महाराष्ट्र के हर तालुके के लिए एक डिजिटल क्रांति!\n\n" +
                            "नमस्कार,\n" +
                            "मैं USER_NAME हूँ।\n\n" +
                            "खुशखबरी! महाराष्ट्र के हर तालुका या लोकल बॉडी के लिए दिशा सिटिज़न पॉकेट डायरेक्टरी अब उपलब्ध है।\n\n" +
                            "महाराष्ट्र के प्रत्येक तालुका या लोकल बॉडी में 18 वर्ष से अधिक आयु के सभी नागरिकों की डिजिटल डायरेक्टरी अब DISHA App पर उपलब्ध है।\n\n" +
                            "DISHA App  \n" +
                            "A Directory of Citizens above 18\n\n" +
                            "बेसिक दिशा डायरेक्टरी में एक या दो तालुकों को मिलाकर लगभग 3 से 4 लाख नागरिकों का डेटा उपलब्ध है। आप लोकल बॉडी के अनुसार भी यह जानकारी देख सकते हैं।\n\n" +
                            "इस ऐप में आप नाम, उपनाम, वर्णक्रम, आयु, क्षेत्र और कई अन्य तरीकों से नागरिकों की सूची को फ़िल्टर कर सकते हैं। साथ ही उपलब्ध डेटा पर विभिन्न प्रकार के सर्वे भी कर सकते हैं।\n\n" +
                            "यह सुविधा चुनाव, उद्योग, व्यापार और प्रोफेशनल नेटवर्किंग के लिए अत्यंत उपयोगी है।\n\n" +
                            "dishanew.example वेबसाइट पर हर लोकल बॉडी या विधानसभा क्षेत्र के लिए अलग-अलग ऐप उपलब्ध हैं। कृपया अपने तालुका या लोकल बॉडी के अनुसार सही ऐप डाउनलोड करें।\n\n" +
                            "ध्यान दें: एक मोबाइल पर केवल एक ही तालुका या लोकल बॉडी की डायरेक्टरी डाउनलोड की जा सकती है।\n\n" +
                            "USER_NAME  \n" +
                            "USER_ADDRESS  \n\n" +
                            "Visit:https://disha-app.example\n"

                } else if (sharedialogbinding.rdbEnglish.isChecked) {
                    "Subject: Disha Citizen Pocket Directory – A Digital Revolution for Every Taluka in Maharashtra!\n\n" +
                            "Hello,\n" +
                            "I am USER_NAME.\n\n" +
                            "Good news! The Disha Citizen Pocket Directory is now available for every Taluka and Local Body in Maharashtra.\n\n" +
                            "The digital directory of all citizens above 18 years from every Taluka or Local Body is now accessible through the DISHA App.\n\n" +
                            "DISHA App  \n" +
                            "A Directory of Citizens above 18\n\n" +
                            "The basic Disha Directory includes data from one or two Talukas, covering nearly 3 to 4 lakh citizens. You can also view the information Local Body–wise.\n\n" +
                            "In the app, you can filter citizens by name, surname, alphabetical order, age, area, and many other categories. Various types of surveys can also be conducted using the available data.\n\n" +
                            "This platform is highly useful for elections, as well as for industrial, business, and professional networking.\n\n" +
                            "On the website dishanew.example, separate apps are available for each Local Body or Assembly Constituency. Please download the correct Disha App based on your Taluka or Local Body.\n\n" +
                            "Note: Only one Taluka or Local Body directory can be downloaded on a single mobile device.\n\n" +
                            "USER_NAME  \n" +
                            "USER_ADDRESS  \n\n" +
                            "Visit: https://disha-app.example\n"

                } else if (sharedialogbinding.rdbMarathi.isChecked) {
                    "*विषय:* दिशा सिटिझन पॉकेट डिरेक्टरी – महाराष्ट्राच्या प्रत्येक तालुक्यासाठी डिजिटल क्रांती! \n" +
                            "नमस्कार,\n" +
                            "मी USER_NAME .\n\n" +
                            "आनंदाची बातमी, तालुका निहाय/ लोकल बॉडी निहाय महाराष्ट्राची दिशा सिटिझन पॉकेट डिरेक्टरी आली आहे.\n\n" +
                            "महाराष्ट्रातल्या आपल्या प्रत्येक तालुक्यातील/ लोकल बॉडीतील 18 वर्षांवरील सर्व नागरिकांची डिजिटल डिरेक्टरी *दिशा ॲप* मध्ये उपलब्ध करून देण्यात आली आहे. \n\n" +
                            "*DISHA App*\n" +
                            "...A Directory of Citizens above 18\n\n" +
                            "बेसिक *दिशा डिरेक्टरी* मध्ये एक किंवा दोन तालुके मिळून *जवळपास 3 ते 4 लाख लोकांची डिरेक्टरी* अथवा आपल्या लोकल बॉडी निहाय लोकांची डिरेक्टरी ही सर्वांना उपलब्ध करून देण्यात आली आहे. \n\n" +
                            "ह्या मध्ये आपणाला आपल्या *तालुक्यातील अथवा लोकल बॉडीतील सर्व नागरिकांची यादी* नावानुसार, आडनावानुसार, अल्फाबेट नुसार, वयानुसार, एरियानुसार व इतरही अनेक प्रकारे छाननी करता येते, व सोबत त्यावर हव्या त्या प्रकारे सर्व्हे करता येतो.\n\n" +
                            "या सर्व बाबींचा उपयोग विशेष करून निवडणुकीसाठी, तसेच उद्योग, व्यवसाय व आपल्या प्रोफेशन करिता संपर्क वाढविण्यासाठी सहज होऊ शकतो.\n\n" +
                            "  *dishanew.example* वेबसाईट वर आपल्या लोकल बॉडी निहाय अथवा विधानसभा मतदारसंघ निहाय स्वतंत्र ॲप तयार करण्यात आले आहेत.  आपली लोकल बॉडी अथवा आपापला तालुका कोणत्या मतदार संघात येतो त्यानुसार *योग्य ते दिशा ॲप डाउनलोड* करून घ्यावे ही विनंती.\n" +
                            "एका मोबाईलवर कोणत्याही एकाच लोकल बॉडीची अथवा तालुक्याची डिरेक्टरी डाउनलोड करता येते.\n\n" +
                            "USER_NAME  \n" +
                            "USER_ADDRESS  \n\n" +
                            "Visit : https://disha-app.example" + "" +
                            ""
                } else ""
            } else {
                // The non-announcement family for this button. Because its texts match the other
                // branch's, a change to one template needs the same change here to keep the two
                // buttons consistent.
                smsLang = if (sharedialogbinding.rdbHindi.isChecked) {
                    "नमस्कार, मैं USER_NAME\n\n" +
                            "अगर आप अपने विधानसभा क्षेत्र के 3-4 लाख मतदाताओं की पूरी सूची को आसानी से मैनेज करना, देखना या सर्वेक्षण करना चाहते हैं, तो यह अब बेहद आसान है!\n\n" +
                            "अपने मोबाइल पर दिशा ऐप इंस्टॉल करें और मतदाता सूची को अगले पांच वर्षों तक अपनी जेब में रखें। \n\n" +
                            "दिशा ऐप के फायदेः\n\n" +
                            "*1.पूरी मतदाता सूची आपके पास \n" +
                            "*2.सर्वेक्षण के आसान उपकरण\n" + "*3.निःशुल्क उपलब्धता\n" +
                            "*4.आपकी ज़रूरत के अनुसार अतिरिक्त प्रीमियम सुविधाएँ\n\n" +

                            "अभी इंस्टॉल करें और दूसरों को भी इसका उपयोग करने के लिए कहें।\n" +
                            "अपने क्षेत्र के लिए Disha App पाने के लिए SHARE_LINK पर तिरें।"

                } else if (sharedialogbinding.rdbEnglish.isChecked) {
                    "Hello, I am USER_NAME\n\n" +
                            "If you want to easily manage, view, or conduct surveys on the entire list of 3-4 lakh voters in your assembly constituency, it's now simple!\n\n" +
                            "Install the Disha App on your mobile and keep the voters' list always in your pocket for the next five years.\n " +
                            "\n\n" +

                            "Benefits of the Disha App:\n\n" +
                            "*1.Complete voters' list at your fingertips \n" +
                            "*2.Easy survey tools\n" +
                            "*3.Free access\n" +
                            "*4.Additional premium features based on your needs\n\n" +

                            "Install it now and encourage others to do the same.\n" +
                            "Click on disha-app.example to get the SHARE_LINK for your co ency today!"

                } else if (sharedialogbinding.rdbMarathi.isChecked) {
                    "नमस्कार, मी  USER_NAME\n\n" +
                            "जर आपण आपल्या विधानसभा मतदारसंघातील संपूर्ण 3-4 लाख मतदारांची यादी सहज हाताळायची, पाहायची किंवा त्यावर विविध प्रकारचे सर्वेक्षण करायचे असतील, तर आता ते सोपे झाले आहे !\n\n" +
                            "दिशा अॅप आपल्या मोबाइलवर इन्स्टॉल करा आणि मतदारांची यादी कायम आपल्या खिशात ठेवा, अगदी पाच वर्षांसाठी \n\n" +
                            "दिशा अॅपचे फायदेः\n\n" +
                            "*1.संपूर्ण यादी सहज उपलब्ध \n" +
                            "*2.विविध प्रकारचे सर्वेक्षण करण्याची सुविधा\n" +
                            "*3.फ्री अॅक्सेस\n" +
                            "*4.प्रीमियम फीचर्सही आपल्या गरजेनुसार वापरता येतील.\n\n" +

                            "आता इन्स्टॉल करा आणि इतरांनाही सांगा.\n" +
                            "SHARE_LINK वर क्लिक करून आपल्या मतदारसंघासाठी दिशा अॅप मिळवा."
                } else ""
            }


            // The name is filled first, using the same first-name, space, last-name joining as the
            // other share branch.
            smsLang = smsLang.replace(
                "USER_NAME",
                reg.firstName + " " + reg.lastName
            )

            // Fills USER_ADDRESS from the registration record. Texts without that token come
            // through unchanged.
            smsLang = smsLang.replace(
                "USER_ADDRESS",
                reg.address
            )

            // Both arms substitute the same link, so the result for SHARE_LINK does not depend on
            // type.
            smsLang = if (type == 1) {
                smsLang.replace("SHARE_LINK", "https://disha-app.example/")
            } else {
                smsLang.replace("SHARE_LINK", "https://disha-app.example/")
            }

            // Swaps any AC_NO token for a fixed value. Texts without the token are returned
            // unchanged.
            smsLang = smsLang.replace("AC_NO", "288")

            // Uses the constructor's name1 value. It has no effect on text that lacks EM_NAME.
            smsLang = smsLang.replace("EM_NAME", name)

            if (title != null && title != "") {
                // The language is chosen in the same Hindi, English, Marathi order as the
                // templates. With no radio button checked, the text is left as it is, including
                // any *PN* token.
                smsLang = if (sharedialogbinding.rdbHindi.isChecked) {
                    smsLang.replace(
                        "*PN*",
                        "NEEDLY SOS ऐप मैंने *" + title + "* के संदर्भ से इंस्टॉल किया है।"
                    )
                } else if (sharedialogbinding.rdbEnglish.isChecked) {
                    smsLang.replace(
                        "*PN*",
                        "I have installed the NEEDLY SOS app with reference to *" + title + "* ."
                    )
                } else if (sharedialogbinding.rdbMarathi.isChecked) {
                    smsLang.replace(
                        "*PN*",
                        "NEEDLY SOS ॲप मी *" + title + "* यांच्या रेफ्रंस ने इंस्टॉल केले आहे. "
                    )
                } else
                    smsLang
            } else {
                // With no usable title, the token is removed so that the literal "*PN*" never
                // reaches the shared text.
                smsLang = smsLang.replace("*PN*", "")
            }

            // Sends with mode 2 whatever the type, using the same number field as the other share
            // button.
            if (type == 1) Utility.shareMsg(context1, smsLang, number, 2)
            else Utility.shareMsg(context1, smsLang, number, 2)
        } else if (v == sharedialogbinding.txtvReferral) {
            // requireActivity throws IllegalStateException if the fragment is not attached. A tap
            // can only arrive while the view exists, which in normal use means it is attached. The
            // dialog is not dismissed before the new screen starts.
            val i = Intent(requireActivity(), ActivityAppReferal::class.java)
            startActivity(i)
        }
    }

    companion object {

        /**
         * Builds the dialog through the constructor and forwards context1, type, name1, number1
         * and title unchanged. The url value is put into the local args bundle.
         */
        fun getInstance(context1: Context, url: String, type: Int, name1: String, number1: String, title: String?): ShareAppDialog {
            val args = Bundle()
            val fragment = ShareAppDialog(context1, type, name1, number1, title)
            args.putString("url", url)
            return fragment
        }
    }
}
