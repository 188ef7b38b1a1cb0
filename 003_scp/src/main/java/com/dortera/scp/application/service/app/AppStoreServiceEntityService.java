/*
 * Declares a lookup returning store service entity data for one outlet code.
 */
package com.dortera.scp.application.service.app;

import com.dortera.scp.application.facade.vo.param.app.AppStoreServiceEntityRespVO;

public interface AppStoreServiceEntityService {

    AppStoreServiceEntityRespVO query(String outletCode);
}
