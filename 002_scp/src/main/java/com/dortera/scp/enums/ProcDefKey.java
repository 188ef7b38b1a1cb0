/*
 * Declares the process-definition keys, each paired with a readable description.
 */
package com.dortera.scp.enums;

public enum ProcDefKey {
    FEEDBACK_PROCESS("门店反馈");

    private String desc;

    ProcDefKey(String desc){
        this.desc=desc;
    }
    public String getDesc(){
        return desc;
    }
}
