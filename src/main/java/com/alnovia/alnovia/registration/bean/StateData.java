/*
 * One element of StateResponse's list; a missing key leaves stateId at 0 and stateName null.
 */
package com.alnovia.alnovia.registration.bean;

/**
 * A state of Auth/get-states.
 */
public class StateData {

    private int stateId;
    private String stateName;

    public int getStateId() {
        return stateId;
    }

    public String getStateName() {
        return stateName;
    }
}
