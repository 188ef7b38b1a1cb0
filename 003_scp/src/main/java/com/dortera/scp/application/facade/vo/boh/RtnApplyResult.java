/*
 * Collects the outcome of a batch of store return applications, keeping each accepted parameter in
 * one list and each rejected parameter, paired with its error text, in the other.
 */
package com.dortera.scp.application.facade.vo.boh;

import lombok.Data;

import java.util.ArrayList;
import java.util.List;

@Data
public class RtnApplyResult {

    /**
     * Both lists start empty rather than null, so callers can add to them straight away.
     */
    private List<StoreRtnApplyParam> successList = new ArrayList<>();

    private List<FailedRtnApply> failedList = new ArrayList<>();

    @Data
    public static class FailedRtnApply {

        private StoreRtnApplyParam param;

        private String errorMessage;

        /**
         * This explicit constructor stops Lombok from generating another, so each failure record
         * is created with both values.
         */
        public FailedRtnApply(StoreRtnApplyParam param, String errorMessage) {
            this.param = param;
            this.errorMessage = errorMessage;
        }
    }
}
