/*
 * Declares the single operation the scheduled job calls to invalidate surveys automatically.
 */
package com.dortera.scp.job.service;

public interface ScpSurveyInvalidJobService {

    /**
     * 自动失效问卷
     */
    void autoInvalid();

}
