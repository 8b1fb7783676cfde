package com.alnovia.alnovia.registration.bean;

/**
 * Body of Auth/update-user-localbody-wardno: the local body, the ward (or the zilla parishad
 * division), the AC number, whether the whole ward is covered (1) or a part (0), and the
 * electoral college (0 when none).
 */
public class UpdateUserRequest {

    private int localBodyMasterId;
    private int wardNo;
    private int acNo;
    private int isFullWard;
    private int eCollegeId;

    public UpdateUserRequest(int localBodyMasterId, int wardNo, int acNo, int isFullWard) {
        this(localBodyMasterId, wardNo, acNo, isFullWard, 0);
    }

    public UpdateUserRequest(int localBodyMasterId, int wardNo, int acNo, int isFullWard, int eCollegeId) {
        this.localBodyMasterId = localBodyMasterId;
        this.wardNo = wardNo;
        this.acNo = acNo;
        this.isFullWard = isFullWard;
        this.eCollegeId = eCollegeId;
    }
}
