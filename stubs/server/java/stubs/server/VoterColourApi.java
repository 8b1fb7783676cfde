// Stand-in server for the app's back end: the voters' colour marks of a ward (NotDefineVoterActivity,
// DefineVotersActivity), kept as kind "voterColour", one per user, ward and serial (the latest wins):
//  - SOAP PollingDataWebService.asmx UserStatus(data) (routed by OfficerModulesApi): data is
//    "userName*ward*serialInWard*colour" records joined by "#"; answered "1" per record kept, "0" when a
//    field is missing, joined by "*" in the order sent.
//  - SOAP Service20616.asmx GetUserStatus(localbody, Ward, userNo encrypted, booth) (routed by
//    PublicVoterServicesApi): the marks of that ward by the number as "serial*colour*serial*colour...",
//    "3" when there are none, "6" for an unreadable number.
package stubs.server;

import com.google.gson.JsonObject;

final class VoterColourApi {
    private VoterColourApi() {
    }

    static final String COLOUR = "voterColour";

    static synchronized String userStatus(Store s, String data) {
        StringBuilder out = new StringBuilder();
        for (String record : (data == null ? "" : data).split("#")) {
            String[] f = record.split("\\*", -1);
            boolean ok = f.length >= 4 && !f[0].trim().isEmpty() && !f[1].trim().isEmpty() && !f[2].trim().isEmpty() && !f[3].trim().isEmpty();
            if (ok) {
                JsonObject row = null;
                for (JsonObject m : s.list(COLOUR)) {
                    if (f[0].trim().equals(J.s(m, "user")) && f[1].trim().equals(J.s(m, "wardNo")) && f[2].trim().equals(J.s(m, "serialNo"))) row = m;
                }
                if (row == null) row = s.add(COLOUR, J.o("user", f[0].trim(), "wardNo", f[1].trim(), "serialNo", f[2].trim()));
                row.addProperty("colour", f[3].trim());
                s.touch(row);
            }
            out.append(out.length() == 0 ? "" : "*").append(ok ? "1" : "0");
        }
        return out.toString();
    }

    static synchronized String userColours(Store s, String ward, String mobile) {
        if (mobile == null) return "6";
        StringBuilder out = new StringBuilder();
        for (JsonObject m : s.list(COLOUR)) {
            if (!mobile.trim().equals(J.s(m, "user")) || !String.valueOf(ward).trim().equals(J.s(m, "wardNo"))) continue;
            out.append(out.length() == 0 ? "" : "*").append(J.s(m, "serialNo")).append('*').append(J.s(m, "colour"));
        }
        return out.length() == 0 ? "3" : out.toString();
    }
}
